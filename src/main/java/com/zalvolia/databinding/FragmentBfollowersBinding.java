/*
 * Exposes the views of the fragment_bfollowers layout as final fields and offers static ways to
 * obtain a binding for it. The inflate overloads create the view tree from
 * R.layout.fragment_bfollowers, while bind wraps a view that already came from that layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call into ViewDataBinding; the concrete subclass supplies the four views.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;

public abstract class FragmentBfollowersBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView followersRecyclerview;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the views exactly as the subclass found them; the fields are final, so a binding always
   * points at one view tree.
   */
  protected FragmentBfollowersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, RecyclerView followersRecyclerview, LinearLayout llLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.followersRecyclerview = followersRecyclerview;
    this.llLayout = llLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentBfollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root at once; false leaves that to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBfollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here ensures the returned binding always matches fragment_bfollowers.
    return ViewDataBinding.<FragmentBfollowersBinding>inflateInternal(inflater, R.layout.fragment_bfollowers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBfollowersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBfollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, so the root view carries no container layout parameters.
    return ViewDataBinding.<FragmentBfollowersBinding>inflateInternal(inflater, R.layout.fragment_bfollowers, null, false, component);
  }

  public static FragmentBfollowersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBfollowersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's base result; the view should be the root inflated from
    // fragment_bfollowers.
    return (FragmentBfollowersBinding)bind(component, view, R.layout.fragment_bfollowers);
  }
}
