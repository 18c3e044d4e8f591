/*
 * Holds the two views of the item_about_education layout and offers static ways to inflate that
 * layout or attach to a view already inflated from it. Each overload without a component fetches
 * DataBindingUtil's default component and delegates to the deprecated overload that takes one.
 * Those overloads hand the layout id to ViewDataBinding.inflateInternal or to bind. A concrete
 * subclass supplies the views through the protected constructor, whose parameters arrive in the
 * same order as the fields.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView;

public abstract class ItemAboutEducationBinding extends ViewDataBinding {
  @NonNull
  public final RBRegularTextView tvContent;

  @NonNull
  public final View view;

  protected ItemAboutEducationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RBRegularTextView tvContent, View view) {
    // The base class receives the component, root and local field count unchanged. This class only
    // keeps the two view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.view = view;
  }

  @NonNull
  public static ItemAboutEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // Whatever component DataBindingUtil holds as default is passed on, and it may be null, which
    // the next overload accepts.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAboutEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a hierarchy itself.
    return ViewDataBinding.<ItemAboutEducationBinding>inflateInternal(inflater, R.layout.item_about_education, null, false, component);
  }

  @NonNull
  public static ItemAboutEducationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAboutEducationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root is used only
    // as the parent for inflation.
    return ViewDataBinding.<ItemAboutEducationBinding>inflateInternal(inflater, R.layout.item_about_education, root, attachToRoot, component);
  }

  public static ItemAboutEducationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAboutEducationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for an existing view by this layout id. The cast holds only when that
    // lookup yields a binding of this type.
    return (ItemAboutEducationBinding)bind(component, view, R.layout.item_about_education);
  }
}
