/*
 * Runs a form for adding or editing one education entry, with course, university, start and end
 * month, a yes/no radio pair that hides or shows the end date, and a visibility check-box pair.
 * newInstance passes an optional Education. When one is present, appendData fills the form and
 * switches the button to "Update"; otherwise the form starts in add mode with the end shown as
 * "Present". Done runs doValidation, and addData then builds or mutates the entry and asks
 * ProfileViewModel to add or update it. Network-status observers hand each successful result to
 * the host HelperActivity after a 500 ms delay, and a refresh-token result of 2 forces a logout.
 */
package com.zalvolia.cg_notification_chat.profile.edit_profile;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.cg_notification_chat.viewmodels.profile.ProfileViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.Education;
import com.zalvolia.databinding.FragmentEditEducationBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link EditEducationFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class EditEducationFragment extends Fragment implements IFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private ProfileViewModel viewModel;
    private boolean isSignup;
    /**
     * Null in add mode until addData creates it. In edit mode it is the instance passed in, and it
     * is mutated in place before the update is sent.
     */
    private Education education;
    private FragmentEditEducationBinding fragmentBinding;
    /**
     * One Calendar is shared by both date pickers. Each picker opens at its current value and
     * writes the chosen date back, so picking an end date also moves where the start picker opens.
     */
    private Calendar calendar;
    /**
     * Filled in setUp from today's date. The pickers read calendar directly, not these fields.
     */
    private int year, month, day;
    private DatePickerDialog datePickerDialog;
    private boolean isCheckedMe = false;
    private boolean isCheckedPublic = false;
    /**
     * True while Yes is selected. It becomes the entry's graduated flag and lets doValidation skip
     * the end date, which is then saved as "Present".
     */
    private boolean isCurrentyCompany = false;
    /**
     * Start date in epoch millis, set only when a start date is picked in this form. A value of 0
     * means the end picker has no lower bound, which is the case in edit mode until the start is
     * picked again.
     */
    private long oldMillis = 0L;

    public EditEducationFragment() {
        // Required empty public constructor
    }


    /**
     * param1 is null in add mode. issigup is stored as isSignup.
     */
    public static EditEducationFragment newInstance(Education param1, boolean issigup) {
        EditEducationFragment fragment = new EditEducationFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, param1);
        args.putBoolean(ARG_PARAM2, issigup);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);

        if (getArguments() != null) {
            education = getArguments().getParcelable(ARG_PARAM1);
            isSignup = getArguments().getBoolean(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_education, container, false);
        setUp();
        return fragmentBinding.getRoot();
    }

    private void setUp() {

        if (education != null) {
            appendData(education);
        }else {
            // Add-mode defaults. Yes is checked before the radio listener is attached below, so
            // that listener does not run for this default and the end-date views keep the
            // visibility the layout gives them.
            isCurrentyCompany = true;
            fragmentBinding.etWorkExpiery.setText("Present");
            fragmentBinding.radioYes.setChecked(true);
        }

        // calendar starts at the current moment, so the first picker opens on today.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        fragmentBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioYes) {

                    isCurrentyCompany = true;
                    fragmentBinding.etWorkExpiery.setText("Present");
                    fragmentBinding.tvWorkExpiry.setVisibility(View.GONE);
                    fragmentBinding.etWorkExpiery.setVisibility(View.GONE);

                } else if (checkedId == R.id.radioNo) {
                    isCurrentyCompany = false;
                    fragmentBinding.tvWorkExpiry.setVisibility(View.VISIBLE);
                    fragmentBinding.etWorkExpiery.setVisibility(View.VISIBLE);

                }
            }
        });

        // The two check boxes act as a pair: each click checks its own box and unchecks the other.
        // Only isCheckedPublic reaches the saved entry.
        fragmentBinding.checkMe.setOnClickListener(v -> {
            isCheckedMe = true;
            isCheckedPublic = false;
            fragmentBinding.checkMe.setChecked(true);
            fragmentBinding.checkPublic.setChecked(false);
        });

        fragmentBinding.checkPublic.setOnClickListener(v -> {
            isCheckedPublic = true;
            fragmentBinding.checkPublic.setChecked(true);
            fragmentBinding.checkMe.setChecked(false);
        });

        fragmentBinding.etWorkFrom.setOnClickListener(v -> {

            // The lambda's year, month and dayOfMonth parameters shadow the fields of the same
            // names.
            datePickerDialog = new DatePickerDialog(activity(), (view, year, month, dayOfMonth) -> {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Picker months are 0-based, like Calendar.MONTH, so choosing March (index 2)
                // formats as "-03" in yyyy-MM.
                fragmentBinding.etWorkFrom.setText(updateDate("yyyy-MM"));
                // Also records the picked date in oldMillis, which becomes the end picker's
                // minimum.
                getMilliSeconds("dd.MM.yyyy, HH:mm");


            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

            // The start cannot be later than today.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();
        });

        fragmentBinding.etWorkExpiery.setOnClickListener(v -> {
            datePickerDialog = new DatePickerDialog(activity(), (view, year, month, dayOfMonth) -> {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                fragmentBinding.etWorkExpiery.setText(updateDate("yyyy-MM"));
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

            // The end picker gets a lower bound only after a start date has been picked in this
            // form.
            if (oldMillis > 0) {
                datePickerDialog.getDatePicker().setMinDate(oldMillis);
            }
            datePickerDialog.show();
        });

        // tvDelete is made visible by appendData in edit mode. Deletion goes through the host's
        // dialog with the current entry.
        fragmentBinding.tvDelete.setOnClickListener(v -> {
            ((HelperActivity) activity()).openDeleteDailogBox(education);
        });

        fragmentBinding.ivClose.setOnClickListener(v -> activity().onBackPressed());
        fragmentBinding.tvDone.setOnClickListener(view -> {
            doValidation();
        });

        viewModel.getMessage().observe(this, message -> showSnackBar(message.getMessage(), message.getType()));

        viewModel.getNetworkCallStatus().observe(this, networkCall -> {
            switch (networkCall.getNetworkTag()) {
                case ProfileViewModel.NetworkTags.ADD_EDUCATION_EXPERIENCE:
                    updateUIForAddEducation(networkCall);
                    break;
                case ProfileViewModel.NetworkTags.UPDATE_EDUCATION_EXPERIENCE:
                    updateUIForUpdateEducation(networkCall);
                    break;
                case ProfileViewModel.NetworkTags.DELETE_EDUCATION_EXPERIENCE:
                    updateUIForDeleteEducation(networkCall);
                    break;
            }
        });

        viewModel.controlRefreshToken().observe(this, result -> {
            // A value of 2 is the only result that forces a logout; other values are ignored here.
            if (result == 2) {
                Utility.doForceLogout(activity());
            }
        });
    }

    /**
     * Checks course, university and start date in that order, then the end date only when Yes is
     * not selected. A toast names the first missing field, and addData runs only when every check
     * passes. Example: switching from Yes to No leaves "Present" in the end field, which is
     * rejected until a real month is picked.
     */
    private void doValidation() {
        if (!TextUtils.isEmpty(fragmentBinding.etCourse.getText().toString())) {
            if (!TextUtils.isEmpty(fragmentBinding.etUniversity.getText().toString())) {
                if (!TextUtils.isEmpty(fragmentBinding.etWorkFrom.getText().toString())) {
                    if (!isCurrentyCompany) {
                        if (!TextUtils.isEmpty(fragmentBinding.etWorkExpiery.getText().toString())
                                && !"Present".equals(fragmentBinding.etWorkExpiery.getText().toString())) {
                            addData();
                        } else {
                            Toast.makeText(activity(), "Please select the worked to", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        addData();
                    }


                } else {
                    Toast.makeText(activity(), "Please select the worked from", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity(), "Please enter your organization", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity(), "Please enter your designation", Toast.LENGTH_SHORT).show();
        }
    }


    private void addData() {

        // The mode comes from the button text. "Save" creates a new Education and adds it.
        // Anything else, such as the "Update" that appendData sets, mutates the existing entry and
        // updates it.
        if (fragmentBinding.tvDone.getText().equals("Save")) {

            education = new Education(fragmentBinding.etCourse.getText().toString(), fragmentBinding.etUniversity.getText().toString(),
                    isCurrentyCompany,
                    fragmentBinding.etWorkFrom.getText().toString(),
                    fragmentBinding.etWorkExpiery.getText().toString(),
                    isCheckedPublic);

            viewModel.addEducation(education);
        } else {

            education.setCourse(fragmentBinding.etCourse.getText().toString());
            education.setUniversity(fragmentBinding.etUniversity.getText().toString());
            education.setGraduated(isCurrentyCompany);
            education.setStudyFrom(fragmentBinding.etWorkFrom.getText().toString());
            // With Yes selected the end field holds "Present", and that string is saved as
            // studyTo.
            education.setStudyTo(fragmentBinding.etWorkExpiery.getText().toString());
            education.setPublic(isCheckedPublic);

            viewModel.updateEducation(education);

        }

    }

    /**
     * Copies non-empty fields into the form, sets the radio and check-box pairs from the entry,
     * and switches the buttons to edit mode. These setChecked calls run before the radio listener
     * is attached, so the end-date views are shown or hidden explicitly here.
     */
    private void appendData(Education education) {
        fragmentBinding.tvDone.setText("Update");
        fragmentBinding.tvDelete.setVisibility(View.VISIBLE);
        if (education.getCourse() != null && !education.getCourse().isEmpty()) {
            fragmentBinding.etCourse.setText(education.getCourse());
        }

        if (education.getUniversity() != null && !education.getUniversity().isEmpty()) {
            fragmentBinding.etUniversity.setText(education.getUniversity());
        }

        if (education.getStudyFrom() != null && !education.getStudyFrom().isEmpty()) {
            fragmentBinding.etWorkFrom.setText(education.getStudyFrom());
        }

        if (education.getStudyTo() != null && !education.getStudyTo().isEmpty()) {
            fragmentBinding.etWorkExpiery.setText(education.getStudyTo());
        }

        if (education.getGraduated()) {
            isCurrentyCompany = true;
            // When graduated is true, any stored end value is replaced by "Present".
            fragmentBinding.etWorkExpiery.setText("Present");
            fragmentBinding.radioYes.setChecked(true);
            fragmentBinding.radioNo.setChecked(false);
            fragmentBinding.tvWorkExpiry.setVisibility(View.GONE);
            fragmentBinding.etWorkExpiery.setVisibility(View.GONE);
        } else {
            isCurrentyCompany = false;
            fragmentBinding.radioNo.setChecked(true);
            fragmentBinding.radioYes.setChecked(false);
            fragmentBinding.tvWorkExpiry.setVisibility(View.VISIBLE);
            fragmentBinding.etWorkExpiery.setVisibility(View.VISIBLE);
        }

        if (education.getPublic()) {
            fragmentBinding.checkPublic.setChecked(true);
            fragmentBinding.checkMe.setChecked(false);
        } else {
            fragmentBinding.checkMe.setChecked(true);
            fragmentBinding.checkPublic.setChecked(false);
        }
        isCheckedPublic = education.getPublic();
    }

    private String updateDate(String format) {
        // Uses a fixed English UK locale so the formatted digits do not depend on the device
        // locale.
        return new SimpleDateFormat(format, new Locale("en", "UK")).format(calendar.getTime());
    }

    /**
     * Formats calendar with the given pattern and parses the result back, which drops seconds and
     * milliseconds. oldMillis therefore holds the picked date at the time of day calendar was
     * created, cut to the minute. A parse failure is only logged and leaves oldMillis unchanged.
     */
    private void getMilliSeconds(String oldPattern) {

        SimpleDateFormat formatter = new SimpleDateFormat(oldPattern, new Locale("en", "UK"));
        formatter.setLenient(false);
        String oldTime = formatter.format(calendar.getTime());
        Date oldDate = null;
        try {
            oldDate = formatter.parse(oldTime);
            oldMillis = oldDate.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    private void updateUIForDeleteEducation(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case SUCCESS:
                // The 500 ms delay before handing the result to the activity runs even if the user
                // has left, and nothing is handed over if activity() is null by then.
                new Handler().postDelayed(() -> {

                    if (activity() != null) {
                        ((HelperActivity) activity()).deleteEducation(education);
                    }
                }, 500);
                break;
        }
    }

    /**
     * On a successful update, waits 500 ms and then passes the edited entry to the host with true.
     * Nothing is passed if the fragment is no longer attached by then.
     */
    private void updateUIForUpdateEducation(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case SUCCESS:
                new Handler().postDelayed(() -> {

                    if (activity() != null) {
                        ((HelperActivity) activity()).updateEucationExperience(education, true);
                    }
                }, 500);
                break;
        }
    }

    /**
     * After a successful add, waits 500 ms and then reads the form into education again. It then
     * calls updateEducation with the result and tells the host with false. Unlike the update path,
     * this step reads fragmentBinding when the delay ends.
     */
    private void updateUIForAddEducation(NetworkCall networkCall) {

        switch (networkCall.getNetworkStatus()) {
            case SUCCESS:
                new Handler().postDelayed(() -> {

                    education.setCourse(fragmentBinding.etCourse.getText().toString());
                    education.setUniversity(fragmentBinding.etUniversity.getText().toString());
                    education.setGraduated(isCurrentyCompany);
                    education.setStudyFrom(fragmentBinding.etWorkFrom.getText().toString());
                    education.setStudyTo(fragmentBinding.etWorkExpiery.getText().toString());
                    education.setPublic(isCheckedPublic);

                    viewModel.updateEducation(education);
                    if (activity() != null) {
                        ((HelperActivity) activity()).updateEucationExperience(education, false);
                    }
                }, 500);
                break;
        }


    }

    /**
     * Deletes by the entry's id converted to a string, so education must be set, as it is in edit
     * mode.
     */
    public void deleteEducation() {
        viewModel.deleteEducation(String.valueOf(education.getId()));
    }


    @Override
    public void changeTitle(String title) {

    }

    @Override
    public void showSnackBar(String snackBarText, int type) {
        // Snack bars attach to the form's coordinatorLayout.
        Utility.showSnackBar(activity(), fragmentBinding.coordinatorLayout, snackBarText, type);
    }

    @Override
    public Activity activity() {
        return getActivity();
    }
}
