/*
 * Gives typed access to the views of the variant_view_details layout: a CheckBox, an ImageView and
 * four TextViews. The constructor stores each view in a final field. The static inflate and bind
 * methods create the binding from the layout resource or from an existing view. Methods without a
 * component argument supply DataBindingUtil's default component and delegate to the deprecated
 * overloads, which call ViewDataBinding.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public abstract class VariantViewDetailsBinding extends ViewDataBinding {
  /**
   * Stock CheckBox; its checked state is read and set directly by callers through this field.
   */
  @NonNull
  public final CheckBox checkboxStock;

  /**
   * Delete icon; click handling is attached by callers, since the binding declares none.
   */
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView offerPrice;

  @NonNull
  public final TextView sizesLeftPieces;

  @NonNull
  public final TextView variantColour;

  @NonNull
  public final TextView variantId;

  /**
   * Parameters arrive in field order; a subclass passing the views must keep that order.
   */
  protected VariantViewDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxStock, ImageView imgDelete, TextView offerPrice, TextView sizesLeftPieces,
      TextView variantColour, TextView variantId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxStock = checkboxStock;
    this.imgDelete = imgDelete;
    this.offerPrice = offerPrice;
    this.sizesLeftPieces = sizesLeftPieces;
    this.variantColour = variantColour;
    this.variantId = variantId;
  }

  @NonNull
  public static VariantViewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VariantViewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates variant_view_details under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<VariantViewDetailsBinding>inflateInternal(inflater, R.layout.variant_view_details, root, attachToRoot, component);
  }

  @NonNull
  public static VariantViewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VariantViewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no container layout params.
    return ViewDataBinding.<VariantViewDetailsBinding>inflateInternal(inflater, R.layout.variant_view_details, null, false, component);
  }

  public static VariantViewDetailsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VariantViewDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from variant_view_details.
    return (VariantViewDetailsBinding)bind(component, view, R.layout.variant_view_details);
  }
}
