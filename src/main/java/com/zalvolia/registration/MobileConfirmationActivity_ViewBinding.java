/*
 * Fills the activity's five view fields by looking up required views of the expected types in a
 * given root, and sets them back to null on unbind. Each lookup goes through butterknife's
 * findRequiredViewAsType, which reports the named field when a view is missing or of the wrong
 * type. unbind works once; a second call throws IllegalStateException because the first call
 * clears target.
 */
package com.zalvolia.registration;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvolia.R;

public class MobileConfirmationActivity_ViewBinding implements Unbinder {
  private MobileConfirmationActivity target;

  /**
   * Uses the window's decor view as the root so that every id in the activity's content can be
   * found.
   */
  public MobileConfirmationActivity_ViewBinding(MobileConfirmationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MobileConfirmationActivity_ViewBinding(MobileConfirmationActivity target, View source) {
    this.target = target;

    target.mButtonNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mButtonNext'", Button.class);
    target.mOTPEdt = Utils.findRequiredViewAsType(source, R.id.et_otp, "field 'mOTPEdt'", EditText.class);
    target.tvInfo =  Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvResend =  Utils.findRequiredViewAsType(source, R.id.resend_tv, "field 'tvResend'", TextView.class);
    target.timerTV =  Utils.findRequiredViewAsType(source, R.id.timer_tv, "field 'timerTV'", TextView.class);
  }

  @Override
  public void unbind() {
    MobileConfirmationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonNext = null;
    target.mOTPEdt = null;
    target.tvInfo = null;
    target.tvResend = null;
    target.timerTV = null;
  }
}
