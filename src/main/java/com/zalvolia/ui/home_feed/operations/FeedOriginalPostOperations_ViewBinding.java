/*
 * Connects a FeedOriginalPostOperations object to the eight views it renders into. Each field is
 * assigned from the given root view at construction and cleared again in unbind, giving one bind
 * followed by at most one successful unbind.
 */
package com.zalvolia.ui.home_feed.operations;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvolia.R;

public class FeedOriginalPostOperations_ViewBinding implements Unbinder {
  private FeedOriginalPostOperations target;

  /**
   * Each lookup throws immediately, naming the field, if source lacks the id or the view has a
   * different type.
   */
  public FeedOriginalPostOperations_ViewBinding(FeedOriginalPostOperations target, View source) {
    this.target = target;

    target.llOrgPostUserDetails = Utils.findRequiredViewAsType(source, R.id.llOrgPostUserDetails, "field 'llOrgPostUserDetails'", LinearLayout.class);
    target.ivOrgPostUserImage = Utils.findRequiredViewAsType(source, R.id.ivOrgPostUserImage, "field 'ivOrgPostUserImage'", ImageView.class);
    target.ivOrgPostUserOnline = Utils.findRequiredViewAsType(source, R.id.ivOrgPostUserOnline, "field 'ivOrgPostUserOnline'", ImageView.class);
    target.tvOrgPostUserName = Utils.findRequiredViewAsType(source, R.id.tvOrgPostUserName, "field 'tvOrgPostUserName'", TextView.class);
    target.tvOrgLocationName = Utils.findRequiredViewAsType(source, R.id.tv_org_location_name, "field 'tvOrgLocationName'", TextView.class);
    target.tvOrgPostDateAndTime = Utils.findRequiredViewAsType(source, R.id.tvOrgPostDateAndTime, "field 'tvOrgPostDateAndTime'", TextView.class);
    target.followTv = Utils.findRequiredViewAsType(source, R.id.followTv, "field 'followTv'", TextView.class);
    target.tvOrgPostTextData = Utils.findRequiredViewAsType(source, R.id.tvOrgPostTextData, "field 'tvOrgPostTextData'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedOriginalPostOperations target = this.target;
    // A repeated call throws because the first call already nulled the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the target from holding these views after unbinding.
    target.llOrgPostUserDetails = null;
    target.ivOrgPostUserImage = null;
    target.ivOrgPostUserOnline = null;
    target.tvOrgPostUserName = null;
    target.tvOrgLocationName = null;
    target.tvOrgPostDateAndTime = null;
    target.followTv = null;
    target.tvOrgPostTextData = null;
  }
}
