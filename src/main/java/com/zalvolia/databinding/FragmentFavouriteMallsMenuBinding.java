/*
 * Declares typed handles for the Spinner and the RecyclerView in fragment_favourite_malls_menu,
 * along with the static inflate and bind entry points for that layout. Every inflate overload ends
 * in inflateInternal and every bind overload ends in the library bind, both with
 * R.layout.fragment_favourite_malls_menu. Both return an instance whose two fields the subclass
 * fills from the inflated tree. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;

/**
 * Binding for fragment_favourite_malls_menu: it exposes each view with an id as a final field.
 */
public abstract class FragmentFavouriteMallsMenuBinding extends ViewDataBinding {
  @NonNull
  public final Spinner menuSpinner;

  @NonNull
  public final RecyclerView storesRV;

  /**
   * The subclass passes menuSpinner from slot 1 and storesRV from slot 2, so the parameter order
   * here must match its cast list.
   */
  protected FragmentFavouriteMallsMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Spinner menuSpinner
      , RecyclerView storesRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuSpinner = menuSpinner;
    this.storesRV = storesRV;
  }

  @NonNull
  public static FragmentFavouriteMallsMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavouriteMallsMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout params and the tree is not added to it.
    return ViewDataBinding.<FragmentFavouriteMallsMenuBinding>inflateInternal(inflater, R.layout.fragment_favourite_malls_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavouriteMallsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavouriteMallsMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent null and attachToRoot false, as in the four-argument form.
    return ViewDataBinding.<FragmentFavouriteMallsMenuBinding>inflateInternal(inflater, R.layout.fragment_favourite_malls_menu, null, false, component);
  }

  public static FragmentFavouriteMallsMenuBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from fragment_favourite_malls_menu, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavouriteMallsMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that the library builds for this view.
    return (FragmentFavouriteMallsMenuBinding)bind(component, view, R.layout.fragment_favourite_malls_menu);
  }
}
