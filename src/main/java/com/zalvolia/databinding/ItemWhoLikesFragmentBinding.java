/*
 * Declares the typed view handles and the bindable user variable for one row in a who-likes list.
 * The row holds a profile image, a SpinKitView loader, a follow layout with its text, and a
 * profile-name text. The inflate overloads all pass R.layout.item_who_likes_fragment to
 * inflateInternal, using DataBindingUtil.getDefaultComponent() when no component is given. The
 * concrete subclass implements setUser and maps the LikesUsersModel onto these views.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.zalvolia.R;
import com.zalvolia.customclasses.CustomTextView;
import com.zalvolia.modelclasses.LikesUsersModel;

/**
 * Callers get an instance through inflate or bind, set a LikesUsersModel with setUser, and let the
 * subclass update the views on the next rebind.
 */
public abstract class ItemWhoLikesFragmentBinding extends ViewDataBinding {
  /**
   * Receives the posted user's image through CustomBindingAdapters.setImage.
   */
  @NonNull
  public final ImageView imgProfile;

  /**
   * Shown while the user's isInProcess is true and gone otherwise.
   */
  @NonNull
  public final SpinKitView llLoader;

  /**
   * Its selected state follows the user's isFollow value.
   */
  @NonNull
  public final RelativeLayout lytFollow;

  /**
   * Shows "Following" or "Follow". Its text colour and visibility follow isFollow and isInProcess.
   */
  @NonNull
  public final CustomTextView tvFollow;

  /**
   * Shows the posted user's full name.
   */
  @NonNull
  public final CustomTextView tvProfileName;

  /**
   * Set only through setUser in the subclass, which also marks the binding dirty.
   */
  @Bindable
  protected LikesUsersModel mUser;

  /**
   * The view arguments are stored in the same order the subclass takes them from its six-slot
   * bindings array.
   */
  protected ItemWhoLikesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgProfile, SpinKitView llLoader, RelativeLayout lytFollow, CustomTextView tvFollow,
      CustomTextView tvProfileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.llLoader = llLoader;
    this.lytFollow = lytFollow;
    this.tvFollow = tvFollow;
    this.tvProfileName = tvProfileName;
  }

  /**
   * The concrete subclass stores user, sets its dirty bit, notifies listeners and requests a
   * rebind.
   */
  public abstract void setUser(LikesUsersModel user);

  /**
   * Returns whatever was last passed to setUser, or null if it was never called.
   */
  public LikesUsersModel getUser() {
    return mUser;
  }

  @NonNull
  public static ItemWhoLikesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_who_likes_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemWhoLikesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout under root and returns the binding typed as this class.
    return ViewDataBinding.<ItemWhoLikesFragmentBinding>inflateInternal(inflater, R.layout.item_who_likes_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWhoLikesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the detached overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_who_likes_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemWhoLikesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemWhoLikesFragmentBinding>inflateInternal(inflater, R.layout.item_who_likes_fragment, null, false, component);
  }

  public static ItemWhoLikesFragmentBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemWhoLikesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view against R.layout.item_who_likes_fragment and casts
    // it.
    return (ItemWhoLikesFragmentBinding)bind(component, view, R.layout.item_who_likes_fragment);
  }
}
