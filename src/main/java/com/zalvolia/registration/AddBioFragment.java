/*
 * Collects the bio step of profile setup: an about text, a website, a place of residence,
 * relationship status, hometown, and the work and education lists of the loaded profile. On view
 * creation it fetches the profile through ProfileViewModel, and the observer stores it in
 * profileInfo and redraws both lists. Until that first delivery, the save, dialog and receiver
 * paths return without changes. Text edits reveal the save button, whose tap validates the website
 * and then writes the fields back through updateUserInfo. New work or education entries arrive as
 * broadcasts or through updateExperience, and each is appended to profileInfo before the lists are
 * rebuilt.
 */
package com.zalvolia.registration;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalvolia.R;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.profile.about.AboutEducationAdapter;
import com.zalvolia.cg_notification_chat.profile.about.IEditProfileAdapter;
import com.zalvolia.cg_notification_chat.viewmodels.profile.ProfileViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.Education;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.Experience;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.ProfileInfo;
import com.zalvolia.databinding.FragmentAddBioBinding;
import com.zalvolia.ui.createpost.SearchPlacesFragment;

import java.util.List;

public class AddBioFragment extends Fragment implements IEditProfileAdapter {

    private FragmentAddBioBinding binding;
    /**
     * Scoped to this fragment by ViewModelProviders.of(this), so AddPhotosragment, which does the
     * same, gets its own ProfileViewModel instance.
     */
    private ProfileViewModel viewModel;
    /**
     * Null until the profile observer first fires; every writer below mutates this same object and
     * sends it whole to updateUserInfo.
     */
    private ProfileInfo profileInfo;
    private AboutEducationAdapter adapter;
    private List<Education> educationList;
    private List<Experience> experienceList;
    /**
     * Counts spinner callbacks in the current status dialog. The first callback is skipped, and
     * the dismiss listener resets the count to 0, so each new dialog skips one callback again.
     */
    int check = 0;
    /**
     * Holds the result of the last checkWebsiteValidation call, which addDatatoProfile reads right
     * after it.
     */
    private boolean validationSuccess = false;

    public static Fragment newInstance() {
        return new AddBioFragment();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        binding = (FragmentAddBioBinding)
                DataBindingUtil.inflate(inflater, R.layout.fragment_add_bio, container, false);
        // Both calls wire listeners onto the freshly inflated binding, so they must run after the
        // inflate above.
        setUp();
        clickListeners();
        return binding.getRoot();
    }

    private void clickListeners() {

        binding.aboutEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The save button is only ever made visible here; clearing the text again does not
                // hide it.
                if (s.length() > 0) {
                    binding.btnNextSave.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.websiteData.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule for the website field: any non-empty text reveals the save button, and
                // it then stays visible.
                if (s.length() > 0) {
                    binding.btnNextSave.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.livesinData.setOnClickListener(v -> {
            // Opens the place search. Its callback reveals the save button and writes the chosen
            // place's full address into the lives-in field, which addDatatoProfile later saves as
            // the address.
            SearchPlacesFragment.
                    newInstance(nearByPlacesModel -> {
                        binding.btnNextSave.setVisibility(View.VISIBLE);
                        binding.livesinData.setText(nearByPlacesModel.getFullAddress() + "");
                    }).
                    show(getActivity().getSupportFragmentManager(), SearchPlacesFragment.class.getName());
        });
        binding.btnNextSave.setOnClickListener(v -> {
            // Validation always ends in addDatatoProfile, which shows either a success message or
            // an invalid-URL message.
            checkWebsiteValidation();

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            // For request code 1, takes the Place from the Autocomplete result intent and writes
            // its address into the lives-in field; the name and id are only logged.
            if (requestCode == 1 && requestCode == 1) {
                if (resultCode == Activity.RESULT_OK) {
                    Place place = Autocomplete.getPlaceFromIntent(data);

                    Log.i("Zalvolia", "Place: " + place.getName() + ", " + place.getId());
                    binding.livesinData.setText(place.getAddress() + "");
                } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                    Status status = Autocomplete.getStatusFromIntent(data);
                    Log.i("Zalvolia", status.getStatusMessage());
                }
            }
        }
    }

    private void checkWebsiteValidation() {

        // There are three cases: non-empty text that matches Patterns.WEB_URL passes, non-empty
        // text that does not match fails, and empty text passes, so the website is optional. For
        // example, an empty field sets validationSuccess to true, and the empty string is then
        // saved as the website link.
        if (binding.websiteData != null && binding.websiteData != null && binding.websiteData.length() > 0
                && Patterns.WEB_URL.matcher(binding.websiteData.getText().toString()).matches()) {
            validationSuccess = true;
        } else if (binding.websiteData != null && binding.websiteData.length() > 0 &&
                !Patterns.WEB_URL.matcher(binding.websiteData.getText().toString()).matches()) {
            validationSuccess = false;
        } else {
            validationSuccess = true;
        }
        addDatatoProfile();
    }

    @Override
    public void onEducationClick(Education education, int pos) {

    }

    @Override
    public void onWorkClick(Experience experience, int pos) {

    }

    public void updateExperience(Experience experience, boolean isEdit) {
        // Appends to the loaded profile's experience list in place, so profileInfo and its
        // experience list must already be set. Only the lists are redrawn; nothing is sent through
        // the view model here.
        profileInfo.getExperience().add(experience);
        appendData(profileInfo);

    }

    private void addDatatoProfile() {
        // Skips the save without any message while the profile has not loaded yet.
        if (profileInfo == null) return;
        if (validationSuccess) {
            // The three fields are trimmed and copied onto profileInfo, and then the whole object
            // goes to updateUserInfo. The success toast is shown as soon as that call returns.
            profileInfo.setAboutMe(binding.aboutEdt.getText().toString().trim());
            profileInfo.setWebsite_link(binding.websiteData.getText().toString().trim());
            profileInfo.setAddress(binding.livesinData.getText().toString().trim());
            viewModel.updateUserInfo(profileInfo);
            Toast.makeText(getContext(), "Profile Update Success", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), "Please enter valid website Url", Toast.LENGTH_SHORT).show();
        }

    }

    private void appendData(ProfileInfo profileInfo) {
        // Each list is shown only when it is non-null and non-empty; otherwise its RecyclerView is
        // hidden. A new layout manager and adapter are made on every call, so each added entry
        // rebuilds the list.
        if (profileInfo.getExperience() != null && profileInfo.getExperience().size() > 0) {
            binding.workPlaceRv.setVisibility(View.VISIBLE);
            binding.workPlaceRv.setLayoutManager(new LinearLayoutManager(getActivity()));
            experienceList = profileInfo.getExperience();
            // Both lists use AboutEducationAdapter over the whole profileInfo, told apart by the
            // value 3 here and 2 for education. The adapter field ends up holding the last adapter
            // built.
            adapter = new AboutEducationAdapter(getActivity(), profileInfo, 3, this);
            binding.workPlaceRv.setAdapter(adapter);
        } else {
            binding.workPlaceRv.setVisibility(View.GONE);
        }
        if (profileInfo.getEducation() != null && profileInfo.getEducation().size() > 0) {
            binding.educationRv.setVisibility(View.VISIBLE);

            binding.educationRv.setLayoutManager(new LinearLayoutManager(getActivity()));
            educationList = profileInfo.getEducation();
            adapter = new AboutEducationAdapter(getActivity(), profileInfo, 2, this);
            binding.educationRv.setAdapter(adapter);
        } else {
            binding.educationRv.setVisibility(View.GONE);
        }
    }

    private void setUp() {
        // The cast requires the host activity to be a HelperActivity; both screens are opened with
        // null and true as arguments.
        binding.llAddress.setOnClickListener(v -> ((HelperActivity) getActivity()).openWorkExperience(null, true));
        binding.llEducation.setOnClickListener(v -> ((HelperActivity) getActivity()).openEducationExperience(null, true));
        binding.llStatus.setOnClickListener(v -> showDialog(true));
        binding.llYouAreFrom.setOnClickListener(v -> showDialog(false));
        // The profile id is turned into a String by concatenation. The observer then replaces
        // profileInfo and redraws on every new value.
        viewModel.fetchProfileInfo(ProfileUtils.getProfileID() + "", getActivity());
        viewModel.getProfileInfo().observe(this, data -> {
            profileInfo = data;
            appendData(data);
        });

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("AddProfile");
        intentFilter.addAction("AddEducation");
        // RECEIVER_NOT_EXPORTED limits this receiver to broadcasts from this app. It is registered
        // on the activity, so onDestroy must unregister it from that same activity.
        ContextCompat.registerReceiver(getActivity(), refredProfile, intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void showDialog(boolean isStatus) {

        // One layout serves both modes: isStatus true shows the relation spinner, and false shows
        // the hometown field with its OK button.
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_add_experience);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Clears the blur-behind flag; the transparent background set above lets the layout's own
        // shape show.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);

        LinearLayout lytPlaces = dialog.findViewById(R.id.locationlayout);
        LinearLayout lytRelation = dialog.findViewById(R.id.relationLayout);

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                check = 0;
            }
        });
        if (isStatus) {
            lytRelation.setVisibility(View.VISIBLE);
            lytPlaces.setVisibility(View.GONE);

            final Spinner dropdown = dialog.findViewById(R.id.spnRelation);
            dropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The first callback in each dialog is ignored. A later selection dismisses
                    // the dialog, stores the item's text as the relation status, shows it and
                    // sends the profile to updateUserInfo.
                    check++;
                    if (check > 1) {
                        dialog.dismiss();
                        // Checked after the dismiss, so a choice made before the profile loads
                        // closes the dialog and is dropped.
                        if (profileInfo == null) return;
                        profileInfo.setRelationStatus(parent.getSelectedItem().toString());
                        binding.tvStatus.setText(profileInfo.getRelationStatus());
                        viewModel.updateUserInfo(profileInfo);

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

        } else {
            lytRelation.setVisibility(View.GONE);
            lytPlaces.setVisibility(View.VISIBLE);
            EditText etFrom = dialog.findViewById(R.id.etFrom);
            Button etOk = dialog.findViewById(R.id.okButton);
            etFrom.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The OK button is visible only while the hometown text is non-empty, so an
                    // empty hometown cannot be submitted.
                    if (s.length() > 0) {
                        etOk.setVisibility(View.VISIBLE);

                    } else {
                        etOk.setVisibility(View.GONE);

                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            etOk.setOnClickListener(v -> {
                dialog.dismiss();
                if (profileInfo == null) return;
                // Saves the trimmed hometown, shows it and sends the whole profile. Like the
                // status path, the input is dropped when no profile has loaded.
                profileInfo.setHometown(etFrom.getText().toString().trim());
                binding.tvFrom.setText(profileInfo.getHometown());
                viewModel.updateUserInfo(profileInfo);
            });
        }
        dialog.show();
    }

    /**
     * Adds the parcelable "data" extra to the matching list and redraws; ignored until the profile
     * has loaded.
     */
    private BroadcastReceiver refredProfile = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            Log.i("AddBioFragment", "onReceive: " + action);
            if (action == null || profileInfo == null) return;
            switch (action) {
                case "AddProfile":
                    // "AddProfile" extras go to the experience list and "AddEducation" extras to
                    // the education list, so both lists must be non-null on the loaded profile.
                    profileInfo.getExperience().add(intent.getParcelableExtra("data"));
                    appendData(profileInfo);
                    break;
                case "AddEducation":
                    profileInfo.getEducation().add(intent.getParcelableExtra("data"));
                    appendData(profileInfo);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the same activity used for registration in setUp, so broadcasts stop
        // reaching this fragment once it is destroyed.
        if (refredProfile != null) getActivity().unregisterReceiver(refredProfile);
    }
    
}
