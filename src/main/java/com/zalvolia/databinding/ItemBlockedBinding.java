/*
 * Holds the views of the item_blocked layout and provides static ways to inflate that layout or
 * attach to an existing view. The views are a SimpleDraweeView, a SpinKitView, a RelativeLayout
 * and two text views of different custom types. Each overload without a component fetches
 * DataBindingUtil's default component and delegates to a deprecated overload, which passes
 * R.layout.item_blocked to inflateInternal or bind. A concrete subclass fills the fields through
 * the protected constructor.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView;
import com.zalvolia.customclasses.CustomTextView;

public abstract class ItemBlockedBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivProfilePic;

  @NonNull
  public final SpinKitView llLoader;

  @NonNull
  public final RelativeLayout rlUnBlock;

  @NonNull
  public final CustomTextView tvAction;

  @NonNull
  public final RBMediumTextView tvUserName;

  /**
   * Parameters are positional and must match the order used by ItemBlockedBindingImpl. Because
   * every view here has a distinct type, a misordered argument fails to compile rather than
   * binding the wrong view.
   */
  protected ItemBlockedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView ivProfilePic, SpinKitView llLoader, RelativeLayout rlUnBlock,
      CustomTextView tvAction, RBMediumTextView tvUserName) {
    // The base class takes the component, root and local field count. This class keeps only view
    // references.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfilePic = ivProfilePic;
    this.llLoader = llLoader;
    this.rlUnBlock = rlUnBlock;
    this.tvAction = tvAction;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards DataBindingUtil's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ItemBlockedBinding>inflateInternal(inflater, R.layout.item_blocked, null, false, component);
  }

  @NonNull
  public static ItemBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only inflated with root
    // as its parent.
    return ViewDataBinding.<ItemBlockedBinding>inflateInternal(inflater, R.layout.item_blocked, root, attachToRoot, component);
  }

  public static ItemBlockedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlockedBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding already tied to view by layout id. The cast assumes that binding is of
    // this type.
    return (ItemBlockedBinding)bind(component, view, R.layout.item_blocked);
  }
}
