/*
 * Base binding type for view_sizes_left_pieces, exposing its imgDelete image and its
 * sizesPiecesText text as final fields. Subclasses pass the two views to the constructor. The
 * static inflate and bind overloads resolve the layout through R.layout.view_sizes_left_pieces and
 * the library's inflateInternal or bind, using DataBindingUtil's default component when none is
 * given.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

/**
 * Binding for view_sizes_left_pieces: it exposes each view with an id as a final field.
 */
public abstract class ViewSizesLeftPiecesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView sizesPiecesText;

  protected ViewSizesLeftPiecesBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgDelete
      , TextView sizesPiecesText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both fields are final and assigned only here, so a binding's views never change after
    // construction.
    this.imgDelete = imgDelete;
    this.sizesPiecesText = sizesPiecesText;
  }

  @NonNull
  public static ViewSizesLeftPiecesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSizesLeftPiecesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSizesLeftPiecesBinding>inflateInternal(inflater, R.layout.view_sizes_left_pieces, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSizesLeftPiecesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSizesLeftPiecesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given: root is null and attachToRoot false, so the caller adds the returned
    // root view where needed.
    return ViewDataBinding.<ViewSizesLeftPiecesBinding>inflateInternal(inflater, R.layout.view_sizes_left_pieces, null, false, component);
  }

  public static ViewSizesLeftPiecesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSizesLeftPiecesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from this layout, which bind is told through the
    // layout id.
    return (ViewSizesLeftPiecesBinding)bind(component, view, R.layout.view_sizes_left_pieces);
  }
}
