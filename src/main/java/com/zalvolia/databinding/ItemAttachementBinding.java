/*
 * Holds an ImageView and a text view from the item_attachement layout and provides static ways to
 * inflate that layout or attach to an existing view. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * pass R.layout.item_attachement to inflateInternal or bind and cast the result to this type. A
 * concrete subclass supplies the views through the protected constructor.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView;

public abstract class ItemAttachementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RBRegularTextView tvName;

  protected ItemAttachementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, RBRegularTextView tvName) {
    // The base class receives the component, root and local field count. This class stores only
    // the two views.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemAttachementBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null, and the next overload accepts that.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root must be added to a
    // hierarchy by the caller.
    return ViewDataBinding.<ItemAttachementBinding>inflateInternal(inflater, R.layout.item_attachement, null, false, component);
  }

  @NonNull
  public static ItemAttachementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only guides
    // inflation.
    return ViewDataBinding.<ItemAttachementBinding>inflateInternal(inflater, R.layout.item_attachement, root, attachToRoot, component);
  }

  public static ItemAttachementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttachementBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing view by layout id. The cast is correct only when that
    // lookup returns a binding of this type.
    return (ItemAttachementBinding)bind(component, view, R.layout.item_attachement);
  }
}
