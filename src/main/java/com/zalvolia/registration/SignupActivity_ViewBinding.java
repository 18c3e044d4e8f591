/*
 * Binds the signup screen's views into fields of SignupActivity and wires click handlers for the
 * date-of-birth field, two hint texts and the two gender radio buttons. The constructor must run
 * after the activity's layout is in place, because every lookup is required and fails if the id is
 * absent or has a different view type. The five click-source fields keep the clicked views so that
 * unbind can detach their listeners after the activity's fields are cleared. unbind reverses
 * everything and may be called only once per binding.
 */
package com.zalvolia.registration;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.zalvolia.R;
import com.zalvolia.Utils.CustomFontEditText;

public class SignupActivity_ViewBinding implements Unbinder {
  private SignupActivity target;

  private View dobClick;

  private View hint1Click;

  private View hint2Click;

  private View maleClick;

  private View femaleClick;

  public SignupActivity_ViewBinding(SignupActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SignupActivity_ViewBinding(final SignupActivity target, View source) {
    this.target = target;

    View view;
    target.tv_sync = Utils.findRequiredViewAsType(source, R.id.tv_sync, "field 'tv_sync'", TextView.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_dob, "field 'tv_dob' and method 'clickOnDob'");
    target.tv_dob = Utils.castView(view, R.id.tv_dob, "field 'tv_dob'", EditText.class);
    // Kept so unbind can remove this listener; by then target.tv_dob is already null.
    dobClick = view;
    // The debouncing wrapper from ButterKnife filters rapid repeat clicks before forwarding to the
    // activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnDob();
      }
    });
    target.tv_username_suggestions = Utils.findRequiredViewAsType(source, R.id.tv_username_suggestions, "field 'tv_username_suggestions'", LinearLayout.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", EditText.class);
    // Same pattern as the date field: the view is cast, stored, remembered for unbind and given a
    // forwarding click listener.
    view = Utils.findRequiredView(source, R.id.tv_hint1, "field 'tv_hint1' and method 'clickHInt1'");
    target.tv_hint1 = Utils.castView(view, R.id.tv_hint1, "field 'tv_hint1'", TextView.class);
    hint1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHInt1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hint2, "field 'tv_hint2' and method 'clickHIn2'");
    target.tv_hint2 = Utils.castView(view, R.id.tv_hint2, "field 'tv_hint2'", TextView.class);
    hint2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHIn2();
      }
    });
    // The radio buttons get plain click listeners; selection state is left to the activity's
    // handler methods.
    view = Utils.findRequiredView(source, R.id.check_male, "field 'maleCheckBox' and method 'clickOnCheckMale'");
    target.maleCheckBox = Utils.castView(view, R.id.check_male, "field 'maleCheckBox'", RadioButton.class);
    maleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnCheckMale();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_female, "field 'femaleCheck' and method 'clickOnCheckFeMale'");
    target.femaleCheck = Utils.castView(view, R.id.check_female, "field 'femaleCheck'", RadioButton.class);
    femaleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnCheckFeMale();
      }
    });
    target.mFirstNameEdt = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'mFirstNameEdt'", EditText.class);
    target.mLastNameEdt = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'mLastNameEdt'", EditText.class);
    target.mEmailEt = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEmailEt'", EditText.class);
    target.mPasswordEdt = Utils.findRequiredViewAsType(source, R.id.et_pswd, "field 'mPasswordEdt'", EditText.class);
    // Each remaining lookup is field-only with no click handler, so nothing needs remembering for
    // unbind.
    target.parantLayout = Utils.findRequiredViewAsType(source, R.id.signupParentLayou, "field 'parantLayout'", ScrollView.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.passwordLayout, "field 'passwordLayout'", TextInputLayout.class);
    target.showPassword = Utils.findRequiredViewAsType(source, R.id.showPassword, "field 'showPassword'", ImageView.class);
    target.phoneNumber_section = Utils.findRequiredViewAsType(source, R.id.phoneNumber_section, "field 'phoneNumber_section'", TextInputLayout.class);
    target.email_section = Utils.findRequiredViewAsType(source, R.id.email_section, "field 'email_section'", TextInputLayout.class);
    // The declared type here is the app's own edit text class, so the layout must use that class
    // for the cast to succeed.
    target.et_phoneNumer = Utils.findRequiredViewAsType(source, R.id.et_phoneNumer, "field 'et_phoneNumer'", CustomFontEditText.class);
  }

  @Override
  public void unbind() {
    SignupActivity target = this.target;
    // A second call finds target already null and throws, because the field is cleared before the
    // views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sync = null;
    target.tv_dob = null;
    target.tv_username_suggestions = null;
    target.tv_username = null;
    target.tv_hint1 = null;
    target.tv_hint2 = null;
    target.maleCheckBox = null;
    target.femaleCheck = null;
    target.mFirstNameEdt = null;
    target.mLastNameEdt = null;
    target.mEmailEt = null;
    target.mPasswordEdt = null;
    target.parantLayout = null;
    target.passwordLayout = null;
    target.showPassword = null;
    target.phoneNumber_section = null;
    target.email_section = null;
    target.et_phoneNumer = null;

    // Removing each listener drops the anonymous listener that holds the activity, and nulling the
    // field drops the view itself.
    dobClick.setOnClickListener(null);
    dobClick = null;
    hint1Click.setOnClickListener(null);
    hint1Click = null;
    hint2Click.setOnClickListener(null);
    hint2Click = null;
    maleClick.setOnClickListener(null);
    maleClick = null;
    femaleClick.setOnClickListener(null);
    femaleClick = null;
  }
}
