/*
 * Looks up fifteen views of an EditPostActivity by id and stores each in the activity's matching
 * field, then sets those fields back to null in unbind. The one-argument constructor searches the
 * activity window, so the layout must be set before it runs. The two-argument form searches any
 * root view it is given. A binding is single-use: unbind clears target and throws if it is called
 * again.
 */
package com.zalvolia.NewPost;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvolia.R;

/**
 * Binds the @BindView fields of EditPostActivity (the shared original post shown under an edited
 * share) from its layout, and clears them in unbind.
 */
public class EditPostActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private EditPostActivity target;

  public EditPostActivity_ViewBinding(EditPostActivity target) {
    // The decor view is the window's top view, so every id in the activity's content layout is
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public EditPostActivity_ViewBinding(EditPostActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is missing or the view
    // is not of the given class. A layout change that drops or retypes one of these views
    // therefore breaks the screen at bind time rather than later.
    target.postImg212 = Utils.findRequiredViewAsType(source, R.id.post_img_212, "field 'postImg212'", ImageView.class);
    target.postImg222 = Utils.findRequiredViewAsType(source, R.id.post_img_222, "field 'postImg222'", ImageView.class);
    target.twoImageLayoutSecond = Utils.findRequiredViewAsType(source, R.id.twoImageLayout_second, "field 'twoImageLayoutSecond'", LinearLayout.class);
    target.postImg312 = Utils.findRequiredViewAsType(source, R.id.post_img_312, "field 'postImg312'", ImageView.class);
    target.postImg322 = Utils.findRequiredViewAsType(source, R.id.post_img_322, "field 'postImg322'", ImageView.class);
    target.postImg332 = Utils.findRequiredViewAsType(source, R.id.post_img_332, "field 'postImg332'", ImageView.class);
    target.imageCountTvSecond = Utils.findRequiredViewAsType(source, R.id.imageCountTvSecond, "field 'imageCountTvSecond'", TextView.class);
    target.ThreeMoreImageLayoutSecond = Utils.findRequiredViewAsType(source, R.id.ThreeMoreImageLayout_second, "field 'ThreeMoreImageLayoutSecond'", LinearLayout.class);
    target.postImgeLayoutSecond = Utils.findRequiredViewAsType(source, R.id.post_imge_layout_second, "field 'postImgeLayoutSecond'", LinearLayout.class);
    target.textPostLayoutSecond = Utils.findRequiredViewAsType(source, R.id.text_post_layout_second, "field 'textPostLayoutSecond'", RelativeLayout.class);
    target.postEdtTextSecond = Utils.findRequiredViewAsType(source, R.id.post_edt_text_second, "field 'postEdtTextSecond'", TextView.class);
    target.llSecond = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'llSecond'", LinearLayout.class);
    target.postImgSecond = Utils.findRequiredViewAsType(source, R.id.post_img_second, "field 'postImgSecond'", ImageView.class);
    target.postVideoSecond = Utils.findRequiredViewAsType(source, R.id.post_video_second, "field 'postVideoSecond'", ImageView.class);
    target.ivPlayerViewSecond = Utils.findRequiredViewAsType(source, R.id.iv_player_view_second, "field 'ivPlayerViewSecond'", ImageView.class);
  }

  @Override
  public void unbind() {
    EditPostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above rejects any later call.
    this.target = null;

    // After this, code in the activity that reads these fields gets null.
    target.postImg212 = null;
    target.postImg222 = null;
    target.twoImageLayoutSecond = null;
    target.postImg312 = null;
    target.postImg322 = null;
    target.postImg332 = null;
    target.imageCountTvSecond = null;
    target.ThreeMoreImageLayoutSecond = null;
    target.postImgeLayoutSecond = null;
    target.textPostLayoutSecond = null;
    target.postEdtTextSecond = null;
    target.llSecond = null;
    target.postImgSecond = null;
    target.postVideoSecond = null;
    target.ivPlayerViewSecond = null;
  }
}
