/*
 * Lets the user create a work experience entry, or edit, update or delete an existing one, and
 * reports each result to HelperActivity. newInstance stores the Experience and the sign-up flag in
 * the arguments, and onCreate reads them back. onCreateView inflates the binding and calls setUp,
 * which fills the form and wires the listeners and LiveData observers. Done runs doValidation and
 * then addData, which calls addExperience or updateExperience on ProfileViewModel. Successful
 * network results come back through the view model's status LiveData and reach HelperActivity
 * after a half-second delay. Both date pickers share one Calendar, and oldMillis carries the
 * picked start date over to the end-date picker as its minimum.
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
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.Experience;
import com.zalvolia.databinding.FragmentEditWorkExperienceBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 * Use the {@link EditWorkExperience#newInstance} factory method to
 * create an instance of this fragment.
 */
public class EditWorkExperience extends Fragment implements IFragment {
    /**
     * Argument keys. param1 holds the Parcelable Experience to edit and param2 holds the sign-up
     * flag; both are written in newInstance and read in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Null means a new entry is being created; addData replaces it with a fresh Experience on
     * save, and the update and delete paths read it.
     */
    private Experience experience;
    private boolean isForSignup = false;

    private String mParam1;
    private String mParam2;
    private ProfileViewModel viewModel;

    private DatePickerDialog datePickerDialog;
    private int year;
    private int month;
    private int day;
    private Calendar calendar;
    /**
     * Start date in milliseconds, truncated to the minute. It stays 0 until a start date is picked
     * in the dialog, and while it is 0 the end-date picker gets no minimum.
     */
    private long oldMillis = 0;
    /**
     * Mirrors the two check boxes: true for public, false for the "me" choice. The default false
     * matches what appendData shows for a non-public entry.
     */
    private boolean isCheckedPublic = false;
    /**
     * True when the job is ongoing; the end field then holds "Present" and doValidation skips the
     * end-date check.
     */
    private boolean isCurrentyCompany = false;


    private FragmentEditWorkExperienceBinding fragmentBinding;

    public EditWorkExperience() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment EditWorkExperience.
     */
    public static EditWorkExperience newInstance(Experience experience,boolean isForSignup) {
        EditWorkExperience fragment = new EditWorkExperience();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, experience);
        args.putBoolean(ARG_PARAM2, isForSignup);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the view model and its LiveData live as long as this
        // fragment does.
        viewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        if (getArguments() != null) {
            experience = getArguments().getParcelable(ARG_PARAM1);
            isForSignup = getArguments().getBoolean(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_work_experience, container, false);
        // setUp reads fragmentBinding, so it must run after the inflation above.
        setUp();
        return fragmentBinding.getRoot();
    }

    private void setUp() {
        // Fields are filled before the radio listener is attached below, so the setChecked calls
        // here and in appendData don't fire it. appendData therefore sets the end-date views'
        // visibility itself, while for a new entry those views keep the layout's visibility.
        if (experience != null) {
            appendData(experience);
        } else {
            isCurrentyCompany = true;
            fragmentBinding.etWorkExpiery.setText("Present");
            fragmentBinding.radioYes.setChecked(true);
        }
        // Starts at the current time. Each picker's callback moves it to the picked day but keeps
        // the time of day, so the next picker of either kind opens on that day.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        fragmentBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // updating text and visibility when yes and no checked type
                if (checkedId == R.id.radioYes) {
                    isCurrentyCompany = true;
                    // The Yes branch fills the end text with "Present". Switching back to No
                    // clears it so an end date has to be picked.
                    fragmentBinding.etWorkExpiery.setText("Present");
                    fragmentBinding.tvWorkExpiry.setVisibility(View.GONE);
                    fragmentBinding.etWorkExpiery.setVisibility(View.GONE);
                } else if (checkedId == R.id.radioNo) {
                    isCurrentyCompany = false;
                    fragmentBinding.etWorkExpiery.setText("");
                    fragmentBinding.tvWorkExpiry.setVisibility(View.VISIBLE);
                    fragmentBinding.etWorkExpiery.setVisibility(View.VISIBLE);
                }
            }
        });
        // show check option when check change
        fragmentBinding.checkMe.setOnClickListener(v -> {
            isCheckedPublic = false;
            fragmentBinding.checkMe.setChecked(true);
            fragmentBinding.checkPublic.setChecked(false);
        });
        // show check option when check change
        fragmentBinding.checkPublic.setOnClickListener(v -> {
            isCheckedPublic = true;
            fragmentBinding.checkPublic.setChecked(true);
            fragmentBinding.checkMe.setChecked(false);
        });
        fragmentBinding.etWorkFrom.setOnClickListener(v -> {
            // The start date is shown as year and month only; for example, picking 15 March 2021
            // shows "2021-03". getMilliSeconds then records the date so the end picker can't go
            // earlier.
            datePickerDialog = new DatePickerDialog(activity(), (view, year, month, dayOfMonth) -> {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                fragmentBinding.etWorkFrom.setText(updateDate("yyyy-MM"));
                getMilliSeconds("dd.MM.yyyy, HH:mm");
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            // Blocks start dates in the future.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();
        });

        fragmentBinding.etWorkExpiery.setOnClickListener(v -> {
            datePickerDialog = new DatePickerDialog(activity(), (view, year, month, dayOfMonth) -> {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                fragmentBinding.etWorkExpiery.setText(updateDate("yyyy-MM"));
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));

            // Only a start date picked in this session sets a minimum; a start date loaded from an
            // existing entry does not.
            if(oldMillis>0) {
                datePickerDialog.getDatePicker().setMinDate(oldMillis);
            }
            datePickerDialog.show();
        });
        fragmentBinding.tvDelete.setOnClickListener(v->{});
        // Close leaves without saving by handing off to the activity's back handling.
        fragmentBinding.ivClose.setOnClickListener(v -> getActivity().onBackPressed());
        fragmentBinding.tvDone.setOnClickListener(view -> doValidation());
        // Opens a confirmation in HelperActivity for the current entry. A view holds a single
        // click listener, so this one replaces the empty listener set above.
        fragmentBinding.tvDelete.setOnClickListener(v->{
            ((HelperActivity)activity()).openWorkDeleteDailogBox(experience);
        });
        viewModel.getMessage().observe(this, message -> {
            showSnackBar(message.getMessage(), message.getType());
        });

        // Each status change is routed by its tag, and tags other than the three work tags are
        // ignored.
        viewModel.getNetworkCallStatus().observe(this, networkCall -> {
            int networkTag = networkCall.getNetworkTag();
            // 5 = add work, 6 = update work, 7 = delete work
            switch (networkTag) {
                case ProfileViewModel.NetworkTags.ADD_WORK_EXPERIENCE:
                    updateUIForAddWork(networkCall);
                    break;
                case ProfileViewModel.NetworkTags.UPDATE_WORK_EXPERIENCE:
                    updateUIForUpdateWork(networkCall);
                    break;
                case ProfileViewModel.NetworkTags.DELETE_WORK_EXPERIENCE:
                    updateUIForDeleteWork(networkCall);
                    break;
            }
        });

        viewModel.controlRefreshToken().observe(this,result->{
            // A refresh-token result of 2 forces a logout; any other value is ignored here.
            if(result == 2){
                Utility.doForceLogout(activity());
            }
        });

    }

    /**
     * Checks run in the order designation, organization, start date, end date, and stop at the
     * first empty field with its own toast. For example, if both designation and organization are
     * blank, only the designation message appears. The end date is checked only when the job isn't
     * current; otherwise the end field holds "Present" and the save goes ahead.
     */
    private void doValidation() {
        if (!TextUtils.isEmpty(fragmentBinding.etDesignation.getText().toString())) {
            if (!TextUtils.isEmpty(fragmentBinding.etOrganization.getText().toString())) {
                if (!TextUtils.isEmpty(fragmentBinding.etWorkFrom.getText().toString())) {
                    if (!isCurrentyCompany) {
                        if (!TextUtils.isEmpty(fragmentBinding.etWorkExpiery.getText().toString())) {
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
        // Add versus update is chosen by the Done button's text, not by whether experience is
        // null. Only "Save" creates a new Experience. Any other text, such as the "Update" that
        // appendData sets, edits the existing object, which must then be non-null.
        if (fragmentBinding.tvDone.getText().equals("Save")) {
            // For a current job the stored end text is "Present". Dates are stored in the
            // "yyyy-MM" form shown in the fields.
            experience = new Experience(fragmentBinding.etDesignation.getText().toString(),
                    fragmentBinding.etOrganization.getText().toString(),
                    isCurrentyCompany, fragmentBinding.etWorkFrom.getText().toString(),
                    fragmentBinding.etWorkExpiery.getText().toString(), isCheckedPublic);
            viewModel.addExperience(experience);
        } else {
            experience.setDesignation(fragmentBinding.etDesignation.getText().toString());
            experience.setOrganization(fragmentBinding.etOrganization.getText().toString());
            experience.setCurrentCompany(isCurrentyCompany);
            experience.setWorkFrom(fragmentBinding.etWorkFrom.getText().toString());
            experience.setWorkTo(fragmentBinding.etWorkExpiery.getText().toString());
            experience.setPublic(isCheckedPublic);
            viewModel.updateExperience(experience);
        }

    }

    /**
     * Copies a loaded entry into the form, and a null or empty text value leaves its view
     * unchanged. For a current job the end field is forced to "Present" over any stored end date,
     * because that check runs after workTo is written.
     */
    private void appendData(Experience experience) {
        fragmentBinding.tvDone.setText("Update");
        fragmentBinding.tvDelete.setVisibility(View.VISIBLE);

        if (experience.getDesignation() != null && !experience.getDesignation().isEmpty()) {
            fragmentBinding.etDesignation.setText(experience.getDesignation());
        }

        if (experience.getOrganization() != null && !experience.getOrganization().isEmpty()) {
            fragmentBinding.etOrganization.setText(experience.getOrganization());
        }
        if (experience.getWorkFrom() != null && !experience.getWorkFrom().isEmpty()) {
            fragmentBinding.etWorkFrom.setText(experience.getWorkFrom());
        }
        if (experience.getWorkTo() != null && !experience.getWorkTo().isEmpty()) {
            fragmentBinding.etWorkExpiery.setText(experience.getWorkTo());
        }
        if (experience.getCurrentCompany()) {
            isCurrentyCompany = true;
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

        if (experience.getPublic()) {
            fragmentBinding.checkPublic.setChecked(true);
            fragmentBinding.checkMe.setChecked(false);
        } else {
            fragmentBinding.checkMe.setChecked(true);
            fragmentBinding.checkPublic.setChecked(false);
        }
        // Kept in step with the boxes, so saving without touching them keeps the stored
        // visibility.
        isCheckedPublic = experience.getPublic();
    }
    /**
     * Formats the shared calendar with the given pattern in a fixed English locale, so digits and
     * month text don't vary with the device locale.
     */
    private String updateDate(String format) {
        String myFormat = format;
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, new Locale("en", "UK"));
        return sdf.format(calendar.getTime());
    }

    /**
     * Formats the calendar to minute precision and parses it back, which drops seconds and
     * milliseconds. For example, 15 March 2021 at 10:42:37.512 becomes "15.03.2021, 10:42" and is
     * parsed to the millis of 10:42:00.000 that day. A parse failure is printed and leaves
     * oldMillis unchanged.
     */
    private void getMilliSeconds(String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format, new Locale("en", "UK"));
        formatter.setLenient(false);
        String oldTime = formatter.format(calendar.getTime());
        Date oldDate;
        try {
            oldDate = formatter.parse(oldTime);
            oldMillis = oldDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only SUCCESS is handled; any other status leaves the screen as it is.
     */
    private void updateUIForAddWork(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case SUCCESS:
                // After 500 ms the form values are copied again onto experience, the activity is
                // told with false as the second argument, and the screen closes. The null check
                // covers the fragment being detached during the delay.
                new Handler().postDelayed(()->{
                    if (activity() == null) {
                        return;
                    }
                    experience.setDesignation(fragmentBinding.etDesignation.getText().toString());
                    experience.setOrganization(fragmentBinding.etOrganization.getText().toString());
                    experience.setCurrentCompany(isCurrentyCompany);
                    experience.setWorkFrom(fragmentBinding.etWorkFrom.getText().toString());
                    experience.setWorkTo(fragmentBinding.etWorkExpiery.getText().toString());
                    experience.setPublic(isCheckedPublic);

                    ((HelperActivity)activity()).updateWorkExperience(experience,false,isForSignup);
                    getActivity().onBackPressed();
                },500);
                break;
        }

    }

    /**
     * Works like the add path, but passes true and sends the object that addData already changed.
     */
    private void updateUIForUpdateWork(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case SUCCESS:
                new Handler().postDelayed(()->{
                    if (activity() == null) {
                        return;
                    }
                    ((HelperActivity)activity()).updateWorkExperience(experience,true,isForSignup);
                    getActivity().onBackPressed();
                },500);

                break;
        }
    }

    /**
     * On success the entry is handed to HelperActivity's deleteExperience. Unlike the add and
     * update paths, this one does not close the screen itself.
     */
    private void updateUIForDeleteWork(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case SUCCESS:
                new Handler().postDelayed(()->{
                    if (activity() != null) {
                        ((HelperActivity)activity()).deleteExperience(experience);
                    }
                },500);
                break;
        }
    }

    @Override
    public void changeTitle(String title) {

    }

    @Override
    public void showSnackBar(String snackBarText,int type) {
        // The snack bar goes into this layout's coordinator layout, so it appears over this
        // screen.
        Utility.showSnackBar(activity(),fragmentBinding.coordinatorLayout,snackBarText,type);
    }


    @Override
    public Activity activity() {
        return getActivity();
    }

    /**
     * Public entry point that deletes the current entry by its id through the view model.
     * experience must be non-null, and the result arrives as a DELETE_WORK_EXPERIENCE status
     * handled above.
     */
    public void deleteEducation() {
        viewModel.deleteExperience(String.valueOf(experience.getId()));
    }
}
