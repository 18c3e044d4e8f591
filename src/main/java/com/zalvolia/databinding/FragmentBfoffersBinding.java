/*
 * Holds typed, final references to the views of the fragment_bfoffers layout, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to a deprecated overload, which passes R.layout.fragment_bfoffers to ViewDataBinding.
 * The library then creates the concrete subclass, whose constructor supplies the views. The fields
 * are set once in the constructor and never change afterwards.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.customclasses.CustomTextView;

public abstract class FragmentBfoffersBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CardView gotToCreateOffer;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView imvOffer;

  @NonNull
  public final CustomTextView recomendedTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView titleTv;

  /**
   * Protected, so a binding is only built through a subclass; each view arrives already found and
   * cast, and is stored under the field of the same name.
   */
  protected FragmentBfoffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, CardView gotToCreateOffer, RelativeLayout headerLayout,
      ImageView imvOffer, CustomTextView recomendedTv, RecyclerView recyclerView,
      CustomTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.gotToCreateOffer = gotToCreateOffer;
    this.headerLayout = headerLayout;
    this.imvOffer = imvOffer;
    this.recomendedTv = recomendedTv;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  @NonNull
  public static FragmentBfoffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which stays null unless the app installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBfoffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<FragmentBfoffersBinding>inflateInternal(inflater, R.layout.fragment_bfoffers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBfoffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBfoffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentBfoffersBinding>inflateInternal(inflater, R.layout.fragment_bfoffers, null, false, component);
  }

  public static FragmentBfoffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBfoffersBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast; the view must be the root of a
    // fragment_bfoffers inflation, because that layout id selects which binding is created.
    return (FragmentBfoffersBinding)bind(component, view, R.layout.fragment_bfoffers);
  }
}
