/*
 * Binds the brightness, contrast and saturation seek bars, icons and layouts of EditImageFragment
 * to its fields with ButterKnife, and releases them again on unbind.
 */
package com.zalvolia.NewPost;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvolia.R;

public class EditImageFragment_ViewBinding implements Unbinder {
  private EditImageFragment target;

  /**
   * Each lookup uses findRequiredViewAsType, which fails naming the quoted field when the id is
   * missing or the view has another type, so the source view must contain all nine ids.
   */
  public EditImageFragment_ViewBinding(EditImageFragment target, View source) {
    this.target = target;

    target.seekBarBrightness = Utils.findRequiredViewAsType(source, R.id.seekbar_brightness, "field 'seekBarBrightness'", SeekBar.class);
    target.seekBarContrast = Utils.findRequiredViewAsType(source, R.id.seekbar_contrast, "field 'seekBarContrast'", SeekBar.class);
    target.seekBarSaturation = Utils.findRequiredViewAsType(source, R.id.seekbar_saturation, "field 'seekBarSaturation'", SeekBar.class);
    target.mBrightnessImg = Utils.findRequiredViewAsType(source, R.id.brightness_img, "field 'mBrightnessImg'", ImageView.class);
    target.mContrastImg = Utils.findRequiredViewAsType(source, R.id.contrast_img, "field 'mContrastImg'", ImageView.class);
    target.mSaturationImg = Utils.findRequiredViewAsType(source, R.id.saturation_img, "field 'mSaturationImg'", ImageView.class);
    target.mBrightnessLayout = Utils.findRequiredViewAsType(source, R.id.brightness_layout, "field 'mBrightnessLayout'", LinearLayout.class);
    target.mContrastLayout = Utils.findRequiredViewAsType(source, R.id.contrast_layout, "field 'mContrastLayout'", LinearLayout.class);
    target.mSaturationLayout = Utils.findRequiredViewAsType(source, R.id.saturation_layout, "field 'mSaturationLayout'", LinearLayout.class);
  }

  /**
   * Runs once only: target is dropped first, so a second call finds null and throws
   * IllegalStateException, and every field is nulled so the fragment no longer holds the views.
   */
  @Override
  public void unbind() {
    EditImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekBarBrightness = null;
    target.seekBarContrast = null;
    target.seekBarSaturation = null;
    target.mBrightnessImg = null;
    target.mContrastImg = null;
    target.mSaturationImg = null;
    target.mBrightnessLayout = null;
    target.mContrastLayout = null;
    target.mSaturationLayout = null;
  }
}
