/*
 * Looks up the country picker screen's views, stores them in the activity's fields and wires the
 * cancel tap to clickOnCancel. unbind reverses all of it and works only once per binding.
 */
package com.zalvolia.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvolia.R;

public class CountryPickerActivity_ViewBinding implements Unbinder {
  private CountryPickerActivity target;

  private View cancelTVView;

  @UiThread
  public CountryPickerActivity_ViewBinding(CountryPickerActivity target) {
    // This form searches the whole window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountryPickerActivity_ViewBinding(final CountryPickerActivity target, View source) {
    this.target = target;

    View view;
    target.countryCodeRecyclerView = Utils.findRequiredViewAsType(source, R.id.country_code_recyclerview, "field 'countryCodeRecyclerView'", RecyclerView.class);
    target.noResultTextView = Utils.findRequiredViewAsType(source, R.id.textView_noresult, "field 'noResultTextView'", TextView.class);
    target.countrySearchEditText = Utils.findRequiredViewAsType(source, R.id.country_search_edittext, "field 'countrySearchEditText'", EditText.class);
    // Fails with the quoted text in its message if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.cancel_TV, "field 'cancelTextView' and method 'clickOnCancel'");
    target.cancelTextView = Utils.castView(view, R.id.cancel_TV, "field 'cancelTextView'", TextView.class);
    // Kept so unbind can detach the click listener.
    cancelTVView = view;
    // The debouncing listener drops a second tap that comes before the first is handled, so a
    // quick double tap calls clickOnCancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnCancel(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryPickerActivity target = this.target;
    // target is nulled below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryCodeRecyclerView = null;
    target.noResultTextView = null;
    target.countrySearchEditText = null;
    target.cancelTextView = null;

    cancelTVView.setOnClickListener(null);
    cancelTVView = null;
  }
}
