package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvolia.R;
import com.zalvolia.customclasses.CustomTextView;

/**
 * Typed view holder for item_user_mention: the user image and two text views.
 */
public abstract class ItemUserMentionBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imgUser;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvUserName;

  /**
   * The three views come in a fixed order from the Impl constructor's bindings slots 1 to 3.
   */
  protected ItemUserMentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imgUser, CustomTextView tvName, CustomTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUser = imgUser;
    this.tvName = tvName;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemUserMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, root must be non-null for the view to be
    // added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_user_mention, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemUserMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserMentionBinding>inflateInternal(inflater, R.layout.item_user_mention, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserMentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_user_mention, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemUserMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root, which has no layout params yet.
    return ViewDataBinding.<ItemUserMentionBinding>inflateInternal(inflater, R.layout.item_user_mention, null, false, component);
  }

  public static ItemUserMentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemUserMentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails at runtime if the view was not inflated from item_user_mention.
    return (ItemUserMentionBinding)bind(component, view, R.layout.item_user_mention);
  }
}
