/*
 * Declares twenty-two typed view references for the cool deals details layout and the static
 * factories that produce a binding for it. inflate builds a new tree from
 * R.layout.fragment_cool_deals_details through inflateInternal, optionally under a parent. bind
 * attaches to a view already inflated from that layout. Overloads without a component argument
 * supply DataBindingUtil's default component and forward to the deprecated overloads, so every
 * creation path ends in either inflateInternal or the generic bind.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;
import com.zalvolia.customclasses.CustomTextView;

public abstract class FragmentCoolDealsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button contactMe;

  @NonNull
  public final CustomTextView costTv;

  @NonNull
  public final ImageView dealImg;

  @NonNull
  public final ImageView dealMoreImg;

  @NonNull
  public final CustomTextView desTextTv;

  @NonNull
  public final View desView;

  @NonNull
  public final CustomTextView descriptionTv;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final CustomTextView headerNameTv;

  @NonNull
  public final View headerView;

  @NonNull
  public final LinearLayout imagesLayout;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final CustomTextView nameTv;

  @NonNull
  public final CustomTextView overViewTv;

  @NonNull
  public final ConstraintLayout paymentLayout;

  @NonNull
  public final View paymentView;

  @NonNull
  public final CustomTextView permissionTextTv;

  @NonNull
  public final CustomTextView permissionTv;

  @NonNull
  public final CustomTextView timeTv;

  @NonNull
  public final CustomTextView typeTv;

  @NonNull
  public final CustomTextView viewProfileTv;

  /**
   * Parameters follow field-name order, and the subclass must pass views in exactly this order.
   * Many parameters share a type: for example, desTextTv and descriptionTv are both
   * CustomTextView. Swapping them would still compile but wire the wrong view to each field.
   */
  protected FragmentCoolDealsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, Button contactMe, CustomTextView costTv,
      ImageView dealImg, ImageView dealMoreImg, CustomTextView desTextTv, View desView,
      CustomTextView descriptionTv, ConstraintLayout headerLayout, CustomTextView headerNameTv,
      View headerView, LinearLayout imagesLayout, ConstraintLayout nameLayout, CustomTextView nameTv,
      CustomTextView overViewTv, ConstraintLayout paymentLayout, View paymentView,
      CustomTextView permissionTextTv, CustomTextView permissionTv, CustomTextView timeTv,
      CustomTextView typeTv, CustomTextView viewProfileTv) {
    // The local field count is passed straight through, and the subclass supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.contactMe = contactMe;
    this.costTv = costTv;
    this.dealImg = dealImg;
    this.dealMoreImg = dealMoreImg;
    this.desTextTv = desTextTv;
    this.desView = desView;
    this.descriptionTv = descriptionTv;
    this.headerLayout = headerLayout;
    this.headerNameTv = headerNameTv;
    this.headerView = headerView;
    this.imagesLayout = imagesLayout;
    this.nameLayout = nameLayout;
    this.nameTv = nameTv;
    this.overViewTv = overViewTv;
    this.paymentLayout = paymentLayout;
    this.paymentView = paymentView;
    this.permissionTextTv = permissionTextTv;
    this.permissionTv = permissionTv;
    this.timeTv = timeTv;
    this.typeTv = typeTv;
    this.viewProfileTv = viewProfileTv;
  }

  @NonNull
  public static FragmentCoolDealsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null, and attachToParent decides whether the new root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoolDealsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoolDealsDetailsBinding>inflateInternal(inflater, R.layout.fragment_cool_deals_details, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCoolDealsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoolDealsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the returned root is not attached
    // anywhere.
    return ViewDataBinding.<FragmentCoolDealsDetailsBinding>inflateInternal(inflater, R.layout.fragment_cool_deals_details, null, false, component);
  }

  public static FragmentCoolDealsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoolDealsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind looks up the binding for this layout id on the given view, and the cast
    // narrows the result to this class.
    return (FragmentCoolDealsDetailsBinding)bind(component, view, R.layout.fragment_cool_deals_details);
  }
}
