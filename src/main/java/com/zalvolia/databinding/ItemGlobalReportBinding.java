/*
 * Holds a typed reference to the one id-bearing view of item_global_report and provides static
 * ways to inflate that layout or bind a view already inflated from it. The overloads without a
 * component delegate to deprecated ones with DataBindingUtil.getDefaultComponent(). Those give the
 * layout id to the data binding library, which creates the concrete subclass and passes the
 * located view into the protected constructor.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

/**
 * Binding for item_global_report: it exposes each view with an id as a final field.
 */
public abstract class ItemGlobalReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvReport;

  /**
   * The local field count is forwarded to ViewDataBinding, and the single view is stored once in a
   * final field.
   */
  protected ItemGlobalReportBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReport = tvReport;
  }

  @NonNull
  public static ItemGlobalReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded to inflateInternal exactly as given, null included.
   */
  @NonNull
  @Deprecated
  public static ItemGlobalReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGlobalReportBinding>inflateInternal(inflater, R.layout.item_global_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGlobalReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and attachToRoot false, so the caller must attach the returned root itself.
   */
  @NonNull
  @Deprecated
  public static ItemGlobalReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGlobalReportBinding>inflateInternal(inflater, R.layout.item_global_report, null, false, component);
  }

  public static ItemGlobalReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding the library returns for this layout id and view is cast to this type.
   */
  @Deprecated
  public static ItemGlobalReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGlobalReportBinding)bind(component, view, R.layout.item_global_report);
  }
}
