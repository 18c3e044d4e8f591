/*
 * Gives typed access to the fragment_games layout, whose one id-bearing view is the TextView in
 * closeTv. An instance comes from inflating the layout or from binding a view that is already
 * inflated. Each factory overload ends in ViewDataBinding, either in inflateInternal or in bind,
 * with R.layout.fragment_games as the layout to build or match. A concrete subclass hands the
 * found views to the protected constructor.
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
 * Binding for fragment_games: it exposes each view with an id as a final field.
 */
public abstract class FragmentGamesBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, from the view the subclass located for the closeTv id.
   */
  @NonNull
  public final TextView closeTv;

  protected FragmentGamesBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView closeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeTv = closeTv;
  }

  @NonNull
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the DataBindingUtil default component, so callers need not know about components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the layout into root when attachToRoot is true, and otherwise only
    // uses root for layout parameters.
    return ViewDataBinding.<FragmentGamesBinding>inflateInternal(inflater, R.layout.fragment_games, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must place the returned root into a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGamesBinding>inflateInternal(inflater, R.layout.fragment_games, null, false, component);
  }

  public static FragmentGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind matches the view against this layout id, and the cast relies on that layout
    // producing this binding type.
    return (FragmentGamesBinding)bind(component, view, R.layout.fragment_games);
  }
}
