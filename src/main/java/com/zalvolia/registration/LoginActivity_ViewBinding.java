/*
 * Binds a LoginActivity's views and click handlers with ButterKnife utilities. The constructor
 * finds each required view by id under a source view, casts it and stores it in an activity field,
 * then attaches debounced click listeners for sign-up and help that call back into the activity.
 * unbind can run only once: it clears those fields and detaches both listeners through the view
 * references this class keeps.
 */
package com.zalvolia.registration;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.zalvolia.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tvSignUpView;

  private View tvHelpView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the given class; the string names the field
    // in that error.
    target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.et_pswd, "field 'mPasswordEt'", EditText.class);
    target.tv_country_code = Utils.findRequiredViewAsType(source, R.id.et_country, "field 'tv_country_code'", EditText.class);
    target.countryLayout = Utils.findRequiredViewAsType(source, R.id.countryLayout, "field 'countryLayout'", TextInputLayout.class);
    target.mMobileNumberEdt = Utils.findRequiredViewAsType(source, R.id.et_mobileNumber, "field 'mMobileNumberEdt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_signup, "field 'tvSignUp' and method 'clickOnSignUp'");
    target.tvSignUp = Utils.castView(view, R.id.tv_signup, "field 'tvSignUp'", TextView.class);
    // Kept so unbind can remove the listener later.
    tvSignUpView = view;
    // The debouncing listener suppresses rapid repeated clicks before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnSignUp();
      }
    });
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.showPassword = Utils.findRequiredViewAsType(source, R.id.showPassword, "field 'showPassword'", ImageView.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.passwordLayout, "field 'passwordLayout'", TextInputLayout.class);
    // Looked up only for its click handler; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'clickOnResetUp'");
    tvHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnResetUp();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPasswordEt = null;
    target.tv_country_code = null;
    target.countryLayout = null;
    target.mMobileNumberEdt = null;
    target.tvSignUp = null;
    target.btnLogin = null;
    target.showPassword = null;
    target.passwordLayout = null;

    tvSignUpView.setOnClickListener(null);
    tvSignUpView = null;
    tvHelpView.setOnClickListener(null);
    tvHelpView = null;
  }
}
