/*
 * Connects a CameraOptionsFragment to its views. The constructor finds the coordinator layout and
 * the recycler view by id in the given root view and stores them in the fragment's fields. unbind
 * clears those fields again and drops the fragment reference.
 */
package com.zalvolia.cg_notification_chat.media;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvolia.R;

public class CameraOptionsFragment_ViewBinding implements Unbinder {
  private CameraOptionsFragment target;

  public CameraOptionsFragment_ViewBinding(CameraOptionsFragment target, View source) {
    this.target = target;

    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CameraOptionsFragment target = this.target;
    // A second unbind throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.recyclerView = null;
  }
}
