/*
 * Holds the views of the item_about_header layout: two RecyclerViews, seven LinearLayouts and five
 * RBRegularTextViews. Static methods inflate that layout or attach to an existing view of it. The
 * inflate and bind overloads without a component fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass R.layout.item_about_header to inflateInternal
 * or bind. A concrete subclass builds the instance through the protected constructor, which copies
 * each view argument into the final field of the same name.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView;

public abstract class ItemAboutHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView educationRecyclerview;

  @NonNull
  public final RecyclerView experienceRecyclerview;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llDOB;

  @NonNull
  public final LinearLayout llEducation;

  @NonNull
  public final LinearLayout llExperience;

  @NonNull
  public final LinearLayout llHomeTown;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llRelation;

  @NonNull
  public final RBRegularTextView tvAddress;

  @NonNull
  public final RBRegularTextView tvDOB;

  @NonNull
  public final RBRegularTextView tvHomeTown;

  @NonNull
  public final RBRegularTextView tvNickName;

  @NonNull
  public final RBRegularTextView tvRelation;

  /**
   * Arguments are matched by position, and several share a type (seven LinearLayouts, five text
   * views). Swapping two of them in a caller still compiles but assigns the wrong view to a field.
   * ItemAboutHeaderBindingImpl depends on this exact order.
   */
  protected ItemAboutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView educationRecyclerview, RecyclerView experienceRecyclerview,
      LinearLayout llAddress, LinearLayout llDOB, LinearLayout llEducation,
      LinearLayout llExperience, LinearLayout llHomeTown, LinearLayout llNickName,
      LinearLayout llRelation, RBRegularTextView tvAddress, RBRegularTextView tvDOB,
      RBRegularTextView tvHomeTown, RBRegularTextView tvNickName, RBRegularTextView tvRelation) {
    // The base class receives the component, root and local field count. This class keeps only
    // view references and no variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.educationRecyclerview = educationRecyclerview;
    this.experienceRecyclerview = experienceRecyclerview;
    this.llAddress = llAddress;
    this.llDOB = llDOB;
    this.llEducation = llEducation;
    this.llExperience = llExperience;
    this.llHomeTown = llHomeTown;
    this.llNickName = llNickName;
    this.llRelation = llRelation;
    this.tvAddress = tvAddress;
    this.tvDOB = tvDOB;
    this.tvHomeTown = tvHomeTown;
    this.tvNickName = tvNickName;
    this.tvRelation = tvRelation;
  }

  @NonNull
  public static ItemAboutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, which may be null, to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAboutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is detached, and the caller must place
    // it in a hierarchy.
    return ViewDataBinding.<ItemAboutHeaderBinding>inflateInternal(inflater, R.layout.item_about_header, null, false, component);
  }

  @NonNull
  public static ItemAboutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAboutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. Otherwise root only serves
    // as the inflation parent.
    return ViewDataBinding.<ItemAboutHeaderBinding>inflateInternal(inflater, R.layout.item_about_header, root, attachToRoot, component);
  }

  public static ItemAboutHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAboutHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by layout id. The cast is valid only if
    // that lookup returns a binding of this type.
    return (ItemAboutHeaderBinding)bind(component, view, R.layout.item_about_header);
  }
}
