/*
 * Declares the views of the fragment_approve_tag layout as public final fields: a root
 * FrameLayout, a SuperRecyclerView, a skeleton LinearLayout, a ProgressBar and a no-network panel
 * with an error image and text. The static inflate and bind overloads all pass
 * R.layout.fragment_approve_tag to ViewDataBinding. Where no component is given they substitute
 * DataBindingUtil.getDefaultComponent(), so every route yields a binding for the same layout.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView;
import com.zalvolia.libs.superrecyclerview.SuperRecyclerView;

public abstract class FragmentApproveTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgError;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final FrameLayout postMainLayout;

  @NonNull
  public final ProgressBar prbMainLoader;

  @NonNull
  public final SuperRecyclerView recyclerView;

  @NonNull
  public final LinearLayout skeltonLayout;

  @NonNull
  public final RBMediumTextView tvError;

  /**
   * Each field is assigned once here from a view the subclass has already cast; the parameters are
   * in alphabetical field order, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentApproveTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgError, LinearLayout noNetworkLayout, FrameLayout postMainLayout,
      ProgressBar prbMainLoader, SuperRecyclerView recyclerView, LinearLayout skeltonLayout,
      RBMediumTextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgError = imgError;
    this.noNetworkLayout = noNetworkLayout;
    this.postMainLayout = postMainLayout;
    this.prbMainLoader = prbMainLoader;
    this.recyclerView = recyclerView;
    this.skeltonLayout = skeltonLayout;
    this.tvError = tvError;
  }

  @NonNull
  public static FragmentApproveTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApproveTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding; with attachToRoot false, the
    // view is built with root's layout parameters but is not added to root.
    return ViewDataBinding.<FragmentApproveTagBinding>inflateInternal(inflater, R.layout.fragment_approve_tag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApproveTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApproveTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot set to false.
    return ViewDataBinding.<FragmentApproveTagBinding>inflateInternal(inflater, R.layout.fragment_approve_tag, null, false, component);
  }

  public static FragmentApproveTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApproveTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from fragment_approve_tag for the cast to this type to hold.
    return (FragmentApproveTagBinding)bind(component, view, R.layout.fragment_approve_tag);
  }
}
