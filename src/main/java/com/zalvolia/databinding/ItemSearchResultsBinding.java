/*
 * Declares the binding for a search result row with four view fields and three bindable inputs.
 * The views are a profile image, its frame, the root layout and the result text. The inputs are a
 * recent flag, the recent item text and a profile image address. The subclass implements the three
 * setters and maps the inputs onto the views. Instances come from inflating item_search_results or
 * from bind on an inflated view, and overloads without a component use the default one.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.zalvolia.R;
import com.zalvolia.customclasses.CustomTextView;

public abstract class ItemSearchResultsBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView imgProfile;

  @NonNull
  public final FrameLayout lytProfile;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomTextView searchResultTv;

  /**
   * A Boolean rather than boolean, so it can be null; the concrete binding unboxes null as false.
   */
  @Bindable
  protected Boolean mIsRecent;

  @Bindable
  protected String mRecentItem;

  @Bindable
  protected String mProfileImage;

  protected ItemSearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView imgProfile, FrameLayout lytProfile, ConstraintLayout rootLayout,
      CustomTextView searchResultTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.lytProfile = lytProfile;
    this.rootLayout = rootLayout;
    this.searchResultTv = searchResultTv;
  }

  /**
   * Each setter's value is returned unchanged by the getter that follows it, and is null before
   * any call.
   */
  public abstract void setIsRecent(@Nullable Boolean isRecent);

  @Nullable
  public Boolean getIsRecent() {
    return mIsRecent;
  }

  public abstract void setRecentItem(@Nullable String recentItem);

  @Nullable
  public String getRecentItem() {
    return mRecentItem;
  }

  public abstract void setProfileImage(@Nullable String profileImage);

  @Nullable
  public String getProfileImage() {
    return mProfileImage;
  }

  @NonNull
  public static ItemSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemSearchResultsBinding>inflateInternal(inflater, R.layout.item_search_results, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is created detached.
    return ViewDataBinding.<ItemSearchResultsBinding>inflateInternal(inflater, R.layout.item_search_results, null, false, component);
  }

  @NonNull
  public static ItemSearchResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_search_results.
    return (ItemSearchResultsBinding)bind(component, view, R.layout.item_search_results);
  }
}
