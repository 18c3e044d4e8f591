/*
 * Provides typed access to the fragment_message_forward layout. It exposes seven views: the root
 * CoordinatorLayout, a close ImageView, a ProgressBar, two RecyclerViews, a search EditText and a
 * send TextView. Callers obtain an instance by inflating that layout or by binding a view already
 * built from it. Each overload ends in ViewDataBinding with R.layout.fragment_message_forward. The
 * protected constructor takes the views in the same order as the fields are declared, and the
 * concrete subclass must pass them in exactly that order.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;

/**
 * Binding for fragment_message_forward: it exposes each view with an id as a final field.
 */
public abstract class FragmentMessageForwardBinding extends ViewDataBinding {
  /**
   * Receives the root view of the layout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * recyclerView and selectedRecyclerView share a type, so only the position of each argument in
   * the constructor keeps them apart.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RecyclerView selectedRecyclerView;

  @NonNull
  public final TextView tvSend;

  /**
   * The parameter order differs from the slot order the subclass uses, so a swap of the two
   * RecyclerView arguments would still compile.
   */
  protected FragmentMessageForwardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CoordinatorLayout coordinatorLayout
      , ImageView imgClose
      , ProgressBar progressBar
      , RecyclerView recyclerView
      , EditText searchEt
      , RecyclerView selectedRecyclerView
      , TextView tvSend) {
    // The base must be initialised before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.imgClose = imgClose;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
    this.selectedRecyclerView = selectedRecyclerView;
    this.tvSend = tvSend;
  }

  @NonNull
  public static FragmentMessageForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the DataBindingUtil default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root becomes the parent only when attachToRoot is true, and otherwise it supplies layout
    // parameters.
    return ViewDataBinding.<FragmentMessageForwardBinding>inflateInternal(inflater, R.layout.fragment_message_forward, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageForwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageForwardBinding>inflateInternal(inflater, R.layout.fragment_message_forward, null, false, component);
  }

  public static FragmentMessageForwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageForwardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding type from the layout id, and the cast relies on that.
    return (FragmentMessageForwardBinding)bind(component, view, R.layout.fragment_message_forward);
  }
}
