/*
 * Declares the typed view handles of the fragment_search_place layout: eleven final fields
 * covering the toolbar, search field, three progress bars, list and divider. Static factories
 * inflate the layout or bind an existing view. The layout declares no variables, so the class
 * holds only views, and the concrete subclass supplies them to the constructor.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.customclasses.CustomEditText;
import com.zalvolia.customclasses.CustomTextView;

public abstract class FragmentSearchPlaceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout llLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarDetails;

  @NonNull
  public final ProgressBar progressBarLoader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomEditText searchEt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvUserName;

  @NonNull
  public final View viewDivider;

  /**
   * Arguments follow the fields' alphabetical order, so the subclass must pass views in this same
   * sequence; each one is stored unchanged.
   */
  protected FragmentSearchPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView imgClose, RelativeLayout llLayout,
      ProgressBar progressBar, ProgressBar progressBarDetails, ProgressBar progressBarLoader,
      RecyclerView recyclerView, CustomEditText searchEt, Toolbar toolbar, CustomTextView tvUserName,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imgClose = imgClose;
    this.llLayout = llLayout;
    this.progressBar = progressBar;
    this.progressBarDetails = progressBarDetails;
    this.progressBarLoader = progressBarLoader;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
    this.toolbar = toolbar;
    this.tvUserName = tvUserName;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static FragmentSearchPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then forwards to the overload that passes the
    // layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_search_place, attaching it to root when attachToRoot is
    // true, and returns the binding for the inflated root.
    return ViewDataBinding.<FragmentSearchPlaceBinding>inflateInternal(inflater, R.layout.fragment_search_place, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<FragmentSearchPlaceBinding>inflateInternal(inflater, R.layout.fragment_search_place, null, false, component);
  }

  public static FragmentSearchPlaceBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_search_place.
    return (FragmentSearchPlaceBinding)bind(component, view, R.layout.fragment_search_place);
  }
}
