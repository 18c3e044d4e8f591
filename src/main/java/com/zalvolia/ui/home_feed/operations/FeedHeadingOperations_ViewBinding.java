/*
 * Generated ButterKnife binding that looks up each of the six header views by id in the given root
 * view and assigns it to the matching FeedHeadingOperations field. findRequiredViewAsType fails
 * when a required view is absent from the layout. unbind nulls those fields and the stored target,
 * so it can succeed only once per binding.
 */
package com.zalvolia.ui.home_feed.operations;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvolia.R;

public class FeedHeadingOperations_ViewBinding implements Unbinder {
  private FeedHeadingOperations target;

  public FeedHeadingOperations_ViewBinding(FeedHeadingOperations target, View source) {
    this.target = target;

    target.ivUserImage = Utils.findRequiredViewAsType(source, R.id.ivUserImage, "field 'ivUserImage'", ImageView.class);
    target.ivUserOnline = Utils.findRequiredViewAsType(source, R.id.ivUserOnline, "field 'ivUserOnline'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvPostDateAndTime = Utils.findRequiredViewAsType(source, R.id.tvPostDateAndTime, "field 'tvPostDateAndTime'", TextView.class);
    target.tvLocationName = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'tvLocationName'", TextView.class);
    target.ivMenuoptions = Utils.findRequiredViewAsType(source, R.id.ivMenuoptions, "field 'ivMenuoptions'", ImageView.class);
  }

  @Override
  public void unbind() {
    FeedHeadingOperations target = this.target;
    // The target is nulled on the first call, so a second unbind reaches this check and throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserImage = null;
    target.ivUserOnline = null;
    target.tvUserName = null;
    target.tvPostDateAndTime = null;
    target.tvLocationName = null;
    target.ivMenuoptions = null;
  }
}
