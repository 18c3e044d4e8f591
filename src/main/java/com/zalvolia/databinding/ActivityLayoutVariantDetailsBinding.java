/*
 * Gives typed access to the fourteen views with ids in activity_layout_variant_details. The
 * generated subclass looks the views up and passes them to the constructor, which stores each in a
 * final field. The static inflate overloads create the layout and return its binding, with or
 * without a parent, while bind wraps a view that is already inflated. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), which is whatever was set through
 * DataBindingUtil.setDefaultComponent, if anything.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.widgets.multispinner.MultiSelectionSpinner;

/**
 * Binding for activity_layout_variant_details: it exposes each view with an id as a final field.
 */
public abstract class ActivityLayoutVariantDetailsBinding extends ViewDataBinding {
  /**
   * Field names match the layout ids as written, capital letter included, and each field is set
   * once in the constructor.
   */
  @NonNull
  public final TextView OfferPriceValue;

  @NonNull
  public final EditText actualPrice;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText leftPieces;

  @NonNull
  public final LinearLayout llSizesPiecesValue;

  @NonNull
  public final EditText offerPercentage;

  @NonNull
  public final ImageView productImageSelection;

  @NonNull
  public final Button saveSizesPieces;

  @NonNull
  public final RecyclerView selectedImagesList;

  @NonNull
  public final TextView sizesPiecesTextview;

  /**
   * Declared as the custom MultiSelectionSpinner type, so the layout view with this id must be
   * that class.
   */
  @NonNull
  public final MultiSelectionSpinner spnItems;

  @NonNull
  public final Spinner spnSizes;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView title;

  /**
   * The generated subclass passes views in exactly this order. Reordering these parameters without
   * regenerating that subclass would put views into the wrong fields.
   */
  protected ActivityLayoutVariantDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView OfferPriceValue
      , EditText actualPrice
      , CheckBox checkbox
      , EditText leftPieces
      , LinearLayout llSizesPiecesValue
      , EditText offerPercentage
      , ImageView productImageSelection
      , Button saveSizesPieces
      , RecyclerView selectedImagesList
      , TextView sizesPiecesTextview
      , MultiSelectionSpinner spnItems
      , Spinner spnSizes
      , Button submitButton
      , TextView title) {
    // _localFieldCount is the number of observable fields the subclass watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.OfferPriceValue = OfferPriceValue;
    this.actualPrice = actualPrice;
    this.checkbox = checkbox;
    this.leftPieces = leftPieces;
    this.llSizesPiecesValue = llSizesPiecesValue;
    this.offerPercentage = offerPercentage;
    this.productImageSelection = productImageSelection;
    this.saveSizesPieces = saveSizesPieces;
    this.selectedImagesList = selectedImagesList;
    this.sizesPiecesTextview = sizesPiecesTextview;
    this.spnItems = spnItems;
    this.spnSizes = spnSizes;
    this.submitButton = submitButton;
    this.title = title;
  }

  /**
   * The parent, if given, supplies layout params. attachToRoot decides whether the inflated root
   * is also added to it.
   */
  @NonNull
  public static ActivityLayoutVariantDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but takes the component explicitly instead of the default.
   */
  @NonNull
  @Deprecated
  public static ActivityLayoutVariantDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the cast type always matches it.
    return ViewDataBinding.<ActivityLayoutVariantDetailsBinding>inflateInternal(inflater, R.layout.activity_layout_variant_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityLayoutVariantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLayoutVariantDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false: the view is returned detached.
    return ViewDataBinding.<ActivityLayoutVariantDetailsBinding>inflateInternal(inflater, R.layout.activity_layout_variant_details, null, false, component);
  }

  /**
   * For a view inflated elsewhere; it should be the root of activity_layout_variant_details.
   */
  public static ActivityLayoutVariantDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLayoutVariantDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here matching this binding's layout.
    return (ActivityLayoutVariantDetailsBinding)bind(component, view, R.layout.activity_layout_variant_details);
  }
}
