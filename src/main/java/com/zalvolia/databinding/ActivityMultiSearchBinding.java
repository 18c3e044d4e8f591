package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalvolia.R;
import com.zalvolia.customclasses.CustomTextView;

/**
 * Abstract binding for R.layout.activity_multi_search with one bindable String, searchText, held
 * in mSearchText.
 */
public abstract class ActivityMultiSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrowImg;

  @NonNull
  public final ImageView filterImg;

  @NonNull
  public final FrameLayout frameLayoutHelper;

  @NonNull
  public final CustomTextView searchEt;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CardView topView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read by getSearchText; only the subclass setter writes it, and nothing in the bindings uses it
   * to update a view.
   */
  @Bindable
  protected String mSearchText;

  /**
   * Argument order must match the slots the subclass reads; the two ImageViews share a type, so a
   * swap would compile silently.
   */
  protected ActivityMultiSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrowImg, ImageView filterImg, FrameLayout frameLayoutHelper,
      CustomTextView searchEt, TabLayout tabLayout, CardView topView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrowImg = backArrowImg;
    this.filterImg = filterImg;
    this.frameLayoutHelper = frameLayoutHelper;
    this.searchEt = searchEt;
    this.tabLayout = tabLayout;
    this.topView = topView;
    this.viewPager = viewPager;
  }

  /**
   * Subclasses store the value; null is allowed.
   */
  public abstract void setSearchText(@Nullable String searchText);

  @Nullable
  public String getSearchText() {
    return mSearchText;
  }

  @NonNull
  public static ActivityMultiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You shouldn't use this method directly in
   * your code. Use the three-arg method inflate(LayoutInflater, ViewGroup, boolean) instead.
   */
  @NonNull
  @Deprecated
  public static ActivityMultiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Requires activity_multi_search to remain a data binding layout so inflateInternal returns
    // this type.
    return ViewDataBinding.<ActivityMultiSearchBinding>inflateInternal(inflater, R.layout.activity_multi_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMultiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You shouldn't use this method directly in
   * your code. Use the one-arg method inflate(LayoutInflater) instead.
   */
  @NonNull
  @Deprecated
  public static ActivityMultiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMultiSearchBinding>inflateInternal(inflater, R.layout.activity_multi_search, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_multi_search layout.
   */
  public static ActivityMultiSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to bind the view received as an argument.
   * You shouldn't use this method directly in your code. Use the one-arg method bind(View)
   * instead.
   */
  @Deprecated
  public static ActivityMultiSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMultiSearchBinding)bind(component, view, R.layout.activity_multi_search);
  }
}
