/*
 * Declares the binding for a people search row, with seven view fields and one bindable User. The
 * views are the profile picture, a loader, the follow area and its label, and three text lines.
 * The concrete subclass implements setUser and turns the user's fields into view state. Instances
 * come from the inflate overloads, which build item_search_people, or from bind on an existing
 * view. Overloads without a component use the default binding component.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.zalvolia.R;
import com.zalvolia.customclasses.CustomTextView;
import com.zalvolia.modelclasses.User;

public abstract class ItemSearchPeopleBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imgProfile;

  @NonNull
  public final SpinKitView llLoader;

  @NonNull
  public final RelativeLayout lytFollow;

  @NonNull
  public final CustomTextView tvFollow;

  @NonNull
  public final CustomTextView tvMutualFollowers;

  @NonNull
  public final CustomTextView tvProfileName;

  @NonNull
  public final CustomTextView tvStatus;

  /**
   * Holds the last value passed to setUser; it stays null until a user is set, and getUser returns
   * it unchanged.
   */
  @Bindable
  protected User mUser;

  protected ItemSearchPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imgProfile, SpinKitView llLoader, RelativeLayout lytFollow,
      CustomTextView tvFollow, CustomTextView tvMutualFollowers, CustomTextView tvProfileName,
      CustomTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.llLoader = llLoader;
    this.lytFollow = lytFollow;
    this.tvFollow = tvFollow;
    this.tvMutualFollowers = tvMutualFollowers;
    this.tvProfileName = tvProfileName;
    this.tvStatus = tvStatus;
  }

  /**
   * The concrete binding stores the user and schedules a rebind that rewrites every bound view.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ItemSearchPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ItemSearchPeopleBinding>inflateInternal(inflater, R.layout.item_search_people, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached row with no parent.
    return ViewDataBinding.<ItemSearchPeopleBinding>inflateInternal(inflater, R.layout.item_search_people, null, false, component);
  }

  @NonNull
  public static ItemSearchPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind finds for the view, so the view must come from
    // item_search_people.
    return (ItemSearchPeopleBinding)bind(component, view, R.layout.item_search_people);
  }
}
