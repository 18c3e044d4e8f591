package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvolia.R;

/**
 * Abstract binding for R.layout.activity_media_play; each public field holds the view for one id
 * in that layout, set once in the constructor and never reassigned.
 */
public abstract class ActivityMediaPlayBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvPagerCount;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Views must be passed in the order the layout's subclass maps them; a swapped argument of the
   * same type, such as the two ImageViews, would compile but bind the wrong view.
   */
  protected ActivityMediaPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, ImageView imgDownload, ImageView ivClose,
      TextView tvPagerCount, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.imgDownload = imgDownload;
    this.ivClose = ivClose;
    this.tvPagerCount = tvPagerCount;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMediaPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need no DataBindingComponent; with attachToRoot true
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You shouldn't use this method directly in
   * your code. Use the three-arg method inflate(LayoutInflater, ViewGroup, boolean) instead.
   */
  @NonNull
  @Deprecated
  public static ActivityMediaPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal looks up the generated binding for this layout id, so the layout must stay a
    // data binding layout or the cast result is unusable.
    return ViewDataBinding.<ActivityMediaPlayBinding>inflateInternal(inflater, R.layout.activity_media_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMediaPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You shouldn't use this method directly in
   * your code. Use the one-arg method inflate(LayoutInflater) instead.
   */
  @NonNull
  @Deprecated
  public static ActivityMediaPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMediaPlayBinding>inflateInternal(inflater, R.layout.activity_media_play, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_media_play layout; bind checks it against
   * that layout id.
   */
  public static ActivityMediaPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to bind the view received as an argument.
   * You shouldn't use this method directly in your code. Use the one-arg method bind(View)
   * instead.
   */
  @Deprecated
  public static ActivityMediaPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMediaPlayBinding)bind(component, view, R.layout.activity_media_play);
  }
}
