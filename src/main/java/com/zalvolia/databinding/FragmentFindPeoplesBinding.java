/*
 * Declares typed handles for the views in fragment_find_peoples, along with the static inflate and
 * bind entry points for that layout. The emptyDataLyt field holds an EmptyDataItemBinding for the
 * included empty_data_item layout rather than a plain view. Every inflate overload ends in
 * inflateInternal and every bind overload ends in the library bind, both with
 * R.layout.fragment_find_peoples. The subclass fills all eight fields from the tree. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;

/**
 * Binding for fragment_find_peoples: it exposes each view with an id as a final field, and holds
 * the binding of the included empty_data_item.
 */
public abstract class FragmentFindPeoplesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrowImg;

  /**
   * This is a whole child binding, so its own fields give access to the views inside the included
   * layout.
   */
  @NonNull
  public final EmptyDataItemBinding emptyDataLyt;

  @NonNull
  public final RecyclerView findPeopleRecyclerview;

  @NonNull
  public final LinearLayout lytRecents;

  @NonNull
  public final TextView recentsSearchEdtTv;

  @NonNull
  public final EditText searchEt;

  /**
   * The name is used as it stands; the subclass fills it from R.id.serachImg.
   */
  @NonNull
  public final ImageView serachImg;

  @NonNull
  public final TextView tvSearchAllResults;

  /**
   * Arguments arrive in field order, while the subclass takes each one from its slot: emptyDataLyt
   * from slot 8, searchEt from slot 2 and so on. The field list, this list and the subclass's
   * casts must change together.
   */
  protected FragmentFindPeoplesBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView backArrowImg
      , EmptyDataItemBinding emptyDataLyt
      , RecyclerView findPeopleRecyclerview
      , LinearLayout lytRecents
      , TextView recentsSearchEdtTv
      , EditText searchEt
      , ImageView serachImg
      , TextView tvSearchAllResults) {
    // The subclass passes 1 here, which is one observed object: the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrowImg = backArrowImg;
    this.emptyDataLyt = emptyDataLyt;
    this.findPeopleRecyclerview = findPeopleRecyclerview;
    this.lytRecents = lytRecents;
    this.recentsSearchEdtTv = recentsSearchEdtTv;
    this.searchEt = searchEt;
    this.serachImg = serachImg;
    this.tvSearchAllResults = tvSearchAllResults;
  }

  @NonNull
  public static FragmentFindPeoplesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindPeoplesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params.
    return ViewDataBinding.<FragmentFindPeoplesBinding>inflateInternal(inflater, R.layout.fragment_find_peoples, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindPeoplesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindPeoplesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with parent null and attachToRoot false.
    return ViewDataBinding.<FragmentFindPeoplesBinding>inflateInternal(inflater, R.layout.fragment_find_peoples, null, false, component);
  }

  public static FragmentFindPeoplesBinding bind(@NonNull View view) {
    // Binds a tree already inflated from fragment_find_peoples, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindPeoplesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (FragmentFindPeoplesBinding)bind(component, view, R.layout.fragment_find_peoples);
  }
}
