/*
 * Attaches the views of a cool-deal posting screen to fields of PostCoolDealActivity and detaches
 * them again. The constructor looks up each view by resource id under a root view and writes it
 * into the matching activity field. unbind later clears those same fields. The binding holds the
 * activity in its own target field between these two steps, so unbind must come after construction
 * and can succeed only once.
 */
package com.zalvolia.NewPost;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvolia.R;
import com.zalvolia.Utils.CustomFontEditText;
import com.zalvolia.Utils.CustomFontTextView;
import com.zalvolia.customclasses.CustomTextView;

public class PostCoolDealActivity_ViewBinding implements Unbinder {
  private PostCoolDealActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs, or the required lookups below fail.
   */
  public PostCoolDealActivity_ViewBinding(PostCoolDealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws if the id is absent under source or the view is not of
   * the given class, and the quoted string names the field in that error. The lookups run in
   * order, so the first missing view stops binding and leaves the later fields unset.
   */
  public PostCoolDealActivity_ViewBinding(PostCoolDealActivity target, View source) {
    this.target = target;

    target.scroll_vew_section = Utils.findRequiredViewAsType(source, R.id.scroll_vew_section, "field 'scroll_vew_section'", ScrollView.class);
    target.sub_categories = Utils.findRequiredViewAsType(source, R.id.sub_categories, "field 'sub_categories'", AppCompatSpinner.class);
    target.custom_fields = Utils.findRequiredViewAsType(source, R.id.custom_fields, "field 'custom_fields'", LinearLayout.class);
    // The nine labels and the nine value fields below are bound independently. Nothing here links
    // label n to its labeln_value except the naming of their ids.
    target.label1 = Utils.findRequiredViewAsType(source, R.id.label1, "field 'label1'", CustomFontTextView.class);
    target.label2 = Utils.findRequiredViewAsType(source, R.id.label2, "field 'label2'", CustomFontTextView.class);
    target.label3 = Utils.findRequiredViewAsType(source, R.id.label3, "field 'label3'", CustomFontTextView.class);
    target.label4 = Utils.findRequiredViewAsType(source, R.id.label4, "field 'label4'", CustomFontTextView.class);
    target.label5 = Utils.findRequiredViewAsType(source, R.id.label5, "field 'label5'", CustomFontTextView.class);
    target.label6 = Utils.findRequiredViewAsType(source, R.id.label6, "field 'label6'", CustomFontTextView.class);
    target.label7 = Utils.findRequiredViewAsType(source, R.id.label7, "field 'label7'", CustomFontTextView.class);
    target.label8 = Utils.findRequiredViewAsType(source, R.id.label8, "field 'label8'", CustomFontTextView.class);
    target.label9 = Utils.findRequiredViewAsType(source, R.id.label9, "field 'label9'", CustomFontTextView.class);
    target.label1_value = Utils.findRequiredViewAsType(source, R.id.label1_value, "field 'label1_value'", CustomFontEditText.class);
    target.label2_value = Utils.findRequiredViewAsType(source, R.id.label2_value, "field 'label2_value'", CustomFontEditText.class);
    target.label3_value = Utils.findRequiredViewAsType(source, R.id.label3_value, "field 'label3_value'", CustomFontEditText.class);
    target.label4_value = Utils.findRequiredViewAsType(source, R.id.label4_value, "field 'label4_value'", CustomFontEditText.class);
    target.label5_value = Utils.findRequiredViewAsType(source, R.id.label5_value, "field 'label5_value'", CustomFontEditText.class);
    target.label6_value = Utils.findRequiredViewAsType(source, R.id.label6_value, "field 'label6_value'", CustomFontEditText.class);
    target.label7_value = Utils.findRequiredViewAsType(source, R.id.label7_value, "field 'label7_value'", CustomFontEditText.class);
    target.label8_value = Utils.findRequiredViewAsType(source, R.id.label8_value, "field 'label8_value'", CustomFontEditText.class);
    target.label9_value = Utils.findRequiredViewAsType(source, R.id.label9_value, "field 'label9_value'", CustomFontEditText.class);
    target.cooldeal_subject = Utils.findRequiredViewAsType(source, R.id.cooldeal_subject, "field 'cooldeal_subject'", EditText.class);
    target.subjectcounterText = Utils.findRequiredViewAsType(source, R.id.subjectcounterText, "field 'subjectcounterText'", TextView.class);
    target.date_validity = Utils.findRequiredViewAsType(source, R.id.date_validity, "field 'date_validity'", CustomFontTextView.class);
    target.cooldeals_description = Utils.findRequiredViewAsType(source, R.id.cooldeals_description, "field 'cooldeals_description'", EditText.class);
    target.description_counterText = Utils.findRequiredViewAsType(source, R.id.description_counterText, "field 'description_counterText'", TextView.class);
    target.cooldeals_image = Utils.findRequiredViewAsType(source, R.id.cooldeals_image, "field 'cooldeals_image'", ImageView.class);
    // The field name differs from the id here (selectedImagesList against selected_images_list),
    // so renaming either one means editing this line as well; the same holds for
    // imageInformationText.
    target.selectedImagesList = Utils.findRequiredViewAsType(source, R.id.selected_images_list, "field 'selectedImagesList'", RecyclerView.class);
    target.imageInformationText = Utils.findRequiredViewAsType(source, R.id.image_information_text, "field 'imageInformationText'", TextView.class);
    // This view is checked against the project's CustomTextView, a different class from the
    // CustomFontTextView labels, so changing its type in the layout needs a matching change here.
    target.submit_succss_cooldeals = Utils.findRequiredViewAsType(source, R.id.submit_succss_cooldeals, "field 'submit_succss_cooldeals'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field before nulling the views, so a second unbind
    // call hits the null check and throws IllegalStateException instead of running twice.
    PostCoolDealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the activity no longer holds these
    // views after unbind. Any field added to the constructor must be added to this list too.
    target.scroll_vew_section = null;
    target.sub_categories = null;
    target.custom_fields = null;
    target.label1 = null;
    target.label2 = null;
    target.label3 = null;
    target.label4 = null;
    target.label5 = null;
    target.label6 = null;
    target.label7 = null;
    target.label8 = null;
    target.label9 = null;
    target.label1_value = null;
    target.label2_value = null;
    target.label3_value = null;
    target.label4_value = null;
    target.label5_value = null;
    target.label6_value = null;
    target.label7_value = null;
    target.label8_value = null;
    target.label9_value = null;
    target.cooldeal_subject = null;
    target.subjectcounterText = null;
    target.date_validity = null;
    target.cooldeals_description = null;
    target.description_counterText = null;
    target.cooldeals_image = null;
    target.selectedImagesList = null;
    target.imageInformationText = null;
    target.submit_succss_cooldeals = null;
  }
}
