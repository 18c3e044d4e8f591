/*
 * Binds the four view fields of CameraViewActivity by id from a root view, and clears them again
 * on unbind. The one-argument constructor uses the window's decor view as that root. unbind works
 * once: the first call nulls target, so a second call throws IllegalStateException.
 */
package com.zalvolia.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvolia.R;

public class CameraViewActivity_ViewBinding implements Unbinder {
  private CameraViewActivity target;

  @UiThread
  public CameraViewActivity_ViewBinding(CameraViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraViewActivity_ViewBinding(CameraViewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted field name goes into that error message.
    target.mCameraView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'mCameraView'", FrameLayout.class);
    target.mBrightnessButton = Utils.findRequiredViewAsType(source, R.id.iv_brightness, "field 'mBrightnessButton'", ImageView.class);
    target.mHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.hs_effects_view, "field 'mHorizontalScrollView'", HorizontalScrollView.class);
    target.mLinearLayoutView = Utils.findRequiredViewAsType(source, R.id.ll_camera_effect, "field 'mLinearLayoutView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCameraView = null;
    target.mBrightnessButton = null;
    target.mHorizontalScrollView = null;
    target.mLinearLayoutView = null;
  }
}
