/*
 * Declares the binding type for activity_switch_profiles, which holds seven view references that
 * subclasses fill once through the protected constructor. Every static inflate method ends in
 * inflateInternal with the layout's resource id, and the bind methods attach to a view that was
 * already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;

/**
 * Binding for activity_switch_profiles: it exposes each view with an id as a final field.
 */
public abstract class ActivitySwitchProfilesBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelRequestButton;

  @NonNull
  public final FrameLayout frameLayoutProfiles;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final LinearLayout subLayout;

  @NonNull
  public final RecyclerView switchProfilesRecyclerView;

  @NonNull
  public final RecyclerView switchSubProfilesRecyclerView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument is
   * assigned to its field as given, in parameter order.
   */
  protected ActivitySwitchProfilesBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button cancelRequestButton
      , FrameLayout frameLayoutProfiles
      , LinearLayout mainLayout
      , LinearLayout statusLayout
      , LinearLayout subLayout
      , RecyclerView switchProfilesRecyclerView
      , RecyclerView switchSubProfilesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelRequestButton = cancelRequestButton;
    this.frameLayoutProfiles = frameLayoutProfiles;
    this.mainLayout = mainLayout;
    this.statusLayout = statusLayout;
    this.subLayout = subLayout;
    this.switchProfilesRecyclerView = switchProfilesRecyclerView;
    this.switchSubProfilesRecyclerView = switchSubProfilesRecyclerView;
  }

  @NonNull
  public static ActivitySwitchProfilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent lets inflation use that parent's layout params, and attachToRoot decides
    // whether the new root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchProfilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySwitchProfilesBinding>inflateInternal(inflater, R.layout.activity_switch_profiles, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwitchProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchProfilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back unattached and has no layout
    // params from a parent.
    return ViewDataBinding.<ActivitySwitchProfilesBinding>inflateInternal(inflater, R.layout.activity_switch_profiles, null, false, component);
  }

  public static ActivitySwitchProfilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwitchProfilesBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout. The cast narrows the general binding that
    // the base bind returns for this layout id.
    return (ActivitySwitchProfilesBinding)bind(component, view, R.layout.activity_switch_profiles);
  }
}
