/*
 * Declares twenty typed view references for the fragment_add_bio layout, plus inflate and bind
 * entry points keyed to that layout id. The views include two CustomEditTexts, two RecyclerViews,
 * four LinearLayouts and two plain Views. A concrete subclass locates the views and hands them to
 * the protected constructor, which stores each one unchanged. The static overloads that take no
 * component fill in DataBindingUtil's default component before reaching inflateInternal or the
 * base bind.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.customclasses.CustomEditText;
import com.zalvolia.customclasses.CustomTextView;

public abstract class FragmentAddBioBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText aboutEdt;

  @NonNull
  public final CustomTextView addBioTv;

  @NonNull
  public final CustomTextView addDetailsTv;

  @NonNull
  public final TextView btnNextSave;

  @NonNull
  public final RecyclerView educationRv;

  @NonNull
  public final CustomTextView livesIn;

  @NonNull
  public final TextView livesinData;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llEducation;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llYouAreFrom;

  @NonNull
  public final CustomTextView tvAddress;

  @NonNull
  public final CustomTextView tvEducation;

  @NonNull
  public final CustomTextView tvFrom;

  @NonNull
  public final CustomTextView tvStatus;

  /**
   * Typed only as View, so callers need a cast to use any widget-specific method.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final CustomTextView website;

  @NonNull
  public final CustomEditText websiteData;

  @NonNull
  public final RecyclerView workPlaceRv;

  /**
   * Parameters are in alphabetical name order. Eight share the type CustomTextView and four share
   * LinearLayout, so a subclass that swaps two of them still compiles but fills the wrong fields.
   */
  protected FragmentAddBioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText aboutEdt, CustomTextView addBioTv, CustomTextView addDetailsTv,
      TextView btnNextSave, RecyclerView educationRv, CustomTextView livesIn, TextView livesinData,
      LinearLayout llAddress, LinearLayout llEducation, LinearLayout llStatus,
      LinearLayout llYouAreFrom, CustomTextView tvAddress, CustomTextView tvEducation,
      CustomTextView tvFrom, CustomTextView tvStatus, View view, View view2, CustomTextView website,
      CustomEditText websiteData, RecyclerView workPlaceRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutEdt = aboutEdt;
    this.addBioTv = addBioTv;
    this.addDetailsTv = addDetailsTv;
    this.btnNextSave = btnNextSave;
    this.educationRv = educationRv;
    this.livesIn = livesIn;
    this.livesinData = livesinData;
    this.llAddress = llAddress;
    this.llEducation = llEducation;
    this.llStatus = llStatus;
    this.llYouAreFrom = llYouAreFrom;
    this.tvAddress = tvAddress;
    this.tvEducation = tvEducation;
    this.tvFrom = tvFrom;
    this.tvStatus = tvStatus;
    this.view = view;
    this.view2 = view2;
    this.website = website;
    this.websiteData = websiteData;
    this.workPlaceRv = workPlaceRv;
  }

  /**
   * Attaches the inflated root to root when attachToRoot is true, using the default component
   * fetched on this call.
   */
  @NonNull
  public static FragmentAddBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddBioBinding>inflateInternal(inflater, R.layout.fragment_add_bio, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root.
   */
  @NonNull
  public static FragmentAddBioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddBioBinding>inflateInternal(inflater, R.layout.fragment_add_bio, null, false, component);
  }

  /**
   * Wraps an already inflated view. The cast in the two-argument overload expects the view to come
   * from fragment_add_bio.
   */
  public static FragmentAddBioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddBioBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddBioBinding)bind(component, view, R.layout.fragment_add_bio);
  }
}
