/*
 * Lets the user edit a ProfileInfo object that arrives in the fragment arguments. appendData first
 * fills the form from that object, and the text watchers, switches, spinner and pickers then write
 * each change straight back into the same instance. Saving goes through updateUserProfile: it
 * checks the website field, copies the about text and hands the object to ProfileViewModel.
 * Results return on one LiveData tagged by operation. They drive the progress dialog, the cached
 * user in PrefUtils, a "RefreshProfile" broadcast and finishing the activity with the edited
 * object as its result. Image changes run from gallery pick to crop to upload, and the isCover
 * flag picks the target at every step.
 */
package com.zalvolia.cg_notification_chat.profile.edit_profile;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalvolia.R;
import com.zalvolia.Utils.NearByPlacesModel;
import com.zalvolia.Utils.PermissionUtils;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.profile.about.AboutEducationAdapter;
import com.zalvolia.cg_notification_chat.profile.about.IEditProfileAdapter;
import com.zalvolia.cg_notification_chat.profile.category.ProfileCategoryFragment;
import com.zalvolia.cg_notification_chat.utils.Logger;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.cg_notification_chat.viewmodels.profile.ProfileViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.CoverPics;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.Education;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.Experience;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.ProfileInfo;
import com.zalvolia.comments.CommentsViewModel;
import com.zalvolia.customclasses.mentions.UserMentionAdapter;
import com.zalvolia.databinding.FragmentEditProfileBinding;
import com.zalvolia.modelclasses.User;
import com.zalvolia.modelclasses.UserProfile;
import com.zalvolia.ui.createpost.SearchPlacesFragment;
import com.yalantis.ucrop.UCrop;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Implements IFragment through changeTitle, showSnackBar and activity, and IEditProfileAdapter
 * through the work and education click callbacks. The adapters call those callbacks, and the host
 * HelperActivity calls back into the public update and delete methods.
 */
public class EditProfileFragment extends Fragment implements IFragment, IEditProfileAdapter {


    /**
     * Key under which newInstance stores the Parcelable ProfileInfo and from which onCreate reads
     * it back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Assigned in onCreateView before setUp runs, and every view access in the class goes through
     * it.
     */
    FragmentEditProfileBinding fragmentBinding;
    private ProfileViewModel viewModel;
    private CommentsViewModel commentsViewModel;
    /**
     * Refilled with users each time the mention search LiveData emits, and attached to the about
     * field as its suggestion source.
     */
    private ArrayAdapter<User> defaultMentionAdapter;
    private String mParam1;
    private String mParam2;
    /**
     * Created on the first IN_PROCESS upload status and reused after that; dismissProgressbar
     * accepts a null value.
     */
    private Dialog progressBar;

    /**
     * Set before the gallery pick or the option dialog, and read later by the crop aspect ratio,
     * the local preview, the upload call and both server-result handlers. A second image action
     * started before the first result arrives would change which image that result is applied to.
     */
    private boolean isCover = false;
    private AboutEducationAdapter adapter;
    private DatePickerDialog datePickerDialog;
    /**
     * Holds the date of birth chosen in the picker, and updateDate formats it; the picker reopens
     * on this date after a pick.
     */
    private Calendar calendar;
    /**
     * Set to today's date in setUp; the date picker callback's parameters shadow these names.
     */
    private int year, month, day;
    /**
     * The picked date in yyyy-MM-dd form, which is the form stored in profileInfo.
     */
    private String startDate = null;
    private String endDate = null;

    /**
     * Set from profileInfo in appendData and still null when the profile has no education entries;
     * deleteEducation removes from it.
     */
    private List<Education> educationList;
    private List<Experience> experienceList;
    /**
     * Index of the last clicked education or work item, set by the click callbacks and used by the
     * delete methods.
     */
    private int position = 0;
    /**
     * Written by checkWebsiteValidation and read straight after by addDatatoProfile.
     */
    private boolean validationSuccess = false;

    /**
     * The instance being edited; the listeners in setUp dereference it without a null check, so
     * the fragment needs it in its arguments.
     */
    ProfileInfo profileInfo;
    /**
     * Maps "@" plus the lowercased username to the user id as a string; it is filled on an io
     * thread from mention search results.
     */
    private HashMap<String, String> hashMap = new HashMap<>();


    public EditProfileFragment() {
        // Required empty public constructor
    }

    /**
     * Bundles the profile as a Parcelable and the second value as a string, so both come back from
     * getArguments in onCreate.
     */
    public static EditProfileFragment newInstance(ProfileInfo profileInfo, String param2) {
        EditProfileFragment fragment = new EditProfileFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, profileInfo);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both ViewModels are scoped to this fragment, so they are not shared with the host
        // activity or other fragments.
        viewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        commentsViewModel = ViewModelProviders.of(this).get(CommentsViewModel.class);
        // Without arguments profileInfo stays null and setUp skips appendData.
        if (getArguments() != null) {
            profileInfo = getArguments().getParcelable(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, container, false);
        // setUp needs fragmentBinding, so it must run after the inflate.
        setUp();
        return fragmentBinding.getRoot();
    }

    /**
     * appendData runs before any listener is attached, so its setText and setChecked calls do not
     * write back into profileInfo on the first fill. Later calls from the update methods do fire
     * the watchers, which only store the same values again.
     */
    private void setUp() {
        // The picker opens on this calendar's date: today at first, then the last date picked.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        if (profileInfo != null)
            appendData(profileInfo);

        fragmentBinding.etNickName.setEnabled(true);

        fragmentBinding.etDOB.setOnClickListener(v -> {
            // The lambda's year, month and dayOfMonth parameters shadow the fields; only calendar
            // is updated.
            datePickerDialog = new DatePickerDialog(activity(), (view, year, month, dayOfMonth) -> {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // The same date is formatted twice: once for display and once for storage. For
                // example, 5 March 1990 becomes "05 March 1990" in the field and "1990-03-05" in
                // profileInfo.
                fragmentBinding.etDOB.setText(updateDate("dd MMMM yyyy"));
                startDate = updateDate("yyyy-MM-dd");
                profileInfo.setDob(startDate);
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
            datePickerDialog.show();
        });
        // Passing null and false asks the host activity for a blank work entry; the cast throws
        // ClassCastException if the host is not a HelperActivity.
        fragmentBinding.tvWorkAdd.setOnClickListener(v -> ((HelperActivity) activity()).openWorkExperience(null, false));

        fragmentBinding.tvEducationAdd.setOnClickListener(v -> ((HelperActivity) activity()).openEducationExperience(null, false));


        // Each keystroke stores the raw text; the website is only checked against a URL pattern at
        // save time in checkWebsiteValidation.
        fragmentBinding.etWebsite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                profileInfo.setWebsite_link(charSequence.toString());
            }


            @Override
            public void afterTextChanged(Editable editable) {

            }


        });

        // etUserName carries the first name, not the username.
        fragmentBinding.etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                profileInfo.setFirstName(charSequence.toString());
            }


            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The last name field writes straight into profileInfo, like the other text fields.
        fragmentBinding.etLastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                profileInfo.setLastName(charSequence.toString());
            }


            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // etNickName carries the username field of profileInfo.
        fragmentBinding.etNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                profileInfo.setUsername(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The category picker is a child-fragment dialog. Saving a category sets the text and also
        // starts the full save: validation, about text copy and the network update.
        fragmentBinding.rlProfileCategory.setOnClickListener(v -> {
            FragmentManager fragmentManager = getChildFragmentManager();
            ProfileCategoryFragment categoryFragment = ProfileCategoryFragment.newInstance(new ISaveCategory() {
                @Override
                public void onSaveCategory(String category) {
                    fragmentBinding.tvValue.setText(category);
                    fragmentBinding.tvValue.setVisibility(View.VISIBLE);
                    profileInfo.setProfileCategory(category);
                    updateUserProfile();
                }
            }, null);
            categoryFragment.show(fragmentManager, ProfileCategoryFragment.class.getName());
        });

        // Wires the mention-enabled about field; it needs the binding and the comments ViewModel,
        // both ready at this point.
        setUpAboutMentiors();

        // The chosen place's full address is stored at once. The structured fields (pincode,
        // street, area, state, city, country, lat, lng) then come from reverse geocoding the
        // place's coordinates.
        fragmentBinding.etAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchPlacesFragment searchPlacesFragment = SearchPlacesFragment.newInstance(new SearchPlacesFragment.IGetNearByPlace() {
                    @Override
                    public void onGetNearbyPlace(NearByPlacesModel nearBYPlacesModel) {
                        profileInfo.setAddress(nearBYPlacesModel.getFullAddress() + "");
                        fragmentBinding.etAddress.setText(nearBYPlacesModel.getFullAddress() + "");
                        fragmentBinding.locationLayout.setVisibility(View.VISIBLE);

                        double latitude = nearBYPlacesModel.getLocationLat();
                        double longitude = nearBYPlacesModel.getLocationLong();
                        Geocoder geocoder;

                        // getFromLocation blocks until it returns and can throw IOException. When
                        // it throws, the address text is already updated but the structured fields
                        // keep their old values.
                        geocoder = new Geocoder(getActivity(), Locale.getDefault());
                        try {
                            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);

                            // An empty result list also leaves the structured fields unchanged;
                            // only the first match is used.
                            if (addresses.size() > 0) {


                                profileInfo.setPincode(addresses.get(0).getPostalCode());

                                profileInfo.setStreet(addresses.get(0).getSubLocality());
                                profileInfo.setArea(addresses.get(0).getSubAdminArea());
                                profileInfo.setState(addresses.get(0).getAdminArea());

                                profileInfo.setCity(addresses.get(0).getLocality());

                                profileInfo.setCountry(addresses.get(0).getCountryName());

                                // Coordinates are stored as strings taken from the geocoder's
                                // match, not from the picked place. For example, 12.5 becomes
                                // "12.5".
                                profileInfo.setLat(addresses.get(0).getLatitude() + "");
                                profileInfo.setLng(addresses.get(0).getLongitude() + "");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }


                });
                // Shown on the activity's fragment manager rather than the child manager used for
                // the category dialog.
                searchPlacesFragment.show(getActivity().getSupportFragmentManager(), SearchPlacesFragment.class.getName());
            }
        });

        fragmentBinding.etFrom.setOnClickListener(v -> {
            // Place autocomplete is started when the hometown field is tapped, and its
            // result comes back through onActivityResult with request code 1.
            // Set the fields to specify which types of place data to return
            List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);

            // Start the autocomplete intent.
            Intent intent = new Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.FULLSCREEN, fields)
                    .build(getActivity());
            startActivityForResult(intent, 1);
        });

        // Both typing and the autocomplete result pass through this watcher, so profileInfo always
        // holds the text shown in the hometown field.
        fragmentBinding.etFrom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                profileInfo.setHometown(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Stores the selected item's text. appendData maps "Single" to index 0 and any other value
        // to index 1, so the spinner entries must stay in that order.
        fragmentBinding.spnRelation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                profileInfo.setRelationStatus(adapterView.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // When a profile image exists, the replace-or-remove sheet opens. Otherwise the gallery
        // opens directly if the permissions are held, or they are requested.
        fragmentBinding.addProfilePic.setOnClickListener(v -> {
            if (profileInfo.getImage() != null && profileInfo.getImage().length() > 0) {
                isCover = false;
                openOptionDialog();
            } else {

                if (PermissionUtils.hasPermissions(getActivity(), PermissionUtils.PERMISSIONS)) {
                    isCover = false;
                    // Request code 5 marks a gallery pick; onActivityResult sends the chosen URI
                    // on to the crop screen.
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, 5);
                } else {

                    // Requests the permissions with code 101; this click does not open the
                    // gallery, so the user taps again once access is granted.
                    ActivityCompat.requestPermissions(
                            getActivity(),
                            PermissionUtils.PERMISSIONS,
                            101
                    );
                }
            }
        });
        // Same flow as the profile picture, with isCover set to true so the crop uses 16:9 and the
        // result updates the cover.
        fragmentBinding.addCoverPic.setOnClickListener(v -> {
            if (profileInfo.getImage() != null && profileInfo.getImage().length() > 0) {
                isCover = true;
                openOptionDialog();
            } else {

                if (PermissionUtils.hasPermissions(getActivity(), PermissionUtils.PERMISSIONS)) {
                    isCover = true;
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, 5);
                } else {

                    ActivityCompat.requestPermissions(
                            getActivity(),
                            PermissionUtils.PERMISSIONS,
                            101
                    );
                }
            }
        });

        // The four contact switches copy their state straight into profileInfo flags; nothing is
        // sent until the next save.
        fragmentBinding.swtFollowers.setOnCheckedChangeListener((compoundButton, b) -> profileInfo.setFollowBtn(b));

        fragmentBinding.swtCall.setOnCheckedChangeListener((compoundButton, b) -> profileInfo.setCallBtn(b));

        fragmentBinding.swtMessages.setOnCheckedChangeListener((compoundButton, b) -> profileInfo.setMessageBtn(b));

        fragmentBinding.swtEmail.setOnCheckedChangeListener((compoundButton, b) -> profileInfo.setEmailBtn(b));

        // The relationship and date-of-birth switches hide their layouts when checked, while the
        // location switch shows its layout when checked. appendData follows the same mapping.
        fragmentBinding.swtRelationShip.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            profileInfo.setAllow_relationStatus(isChecked);
            fragmentBinding.relationLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        });

        fragmentBinding.swtFirstCry.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            profileInfo.setAllow_dob(isChecked);
            fragmentBinding.firstCryLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        });

        fragmentBinding.swtlocation.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            profileInfo.setAllow_address(isChecked);
            fragmentBinding.locationLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });

        // The username and website switches only toggle visibility and store nothing in
        // profileInfo.
        fragmentBinding.swtusername.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            fragmentBinding.usernameLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });

        fragmentBinding.swtwebsite.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            fragmentBinding.websiteLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });

        fragmentBinding.imgProfilePic.setOnClickListener(v -> {
        });


        // Any message the ViewModel posts is shown as a toast.
        viewModel.getMessage().observe(this, message -> Utility.showToast(activity(), message.getMessage(), false));

        // One LiveData carries the results of all profile calls; the tag sends each to its
        // handler, and tags not listed here are ignored.
        viewModel.getNetworkCallStatus().observe(this, networkCall -> {
            switch (networkCall.getNetworkTag()) {

                case ProfileViewModel.NetworkTags.UPDATE_PROFILE:
                    updateUIForUpdateProfile(networkCall);
                    break;

                case ProfileViewModel.NetworkTags.UPLOAD_IMAGE:
                    updateUiForUploadImage(networkCall);
                    break;

                case ProfileViewModel.NetworkTags.DELETE_COVER_DP:
                    updateUiForDeleteCoverOrDp(networkCall);
                    break;
            }
        });

        // A result of 2 forces a logout; other values are ignored here.
        viewModel.controlRefreshToken().observe(this, result -> {
            //----------Force Logout----
            if (result == 2) {
                Utility.doForceLogout(activity());
            }
        });
    }

    /**
     * Typing after a mention trigger in the about field starts a user search in CommentsViewModel.
     * Its results then refill the suggestion adapter and extend the username-to-id map.
     */
    private void setUpAboutMentiors() {
        defaultMentionAdapter = new UserMentionAdapter(activity());
        fragmentBinding.etAbout.setMentionAdapter(defaultMentionAdapter);

        fragmentBinding.etAbout.setHashtagEnabled(true);
        fragmentBinding.etAbout.setHyperlinkEnabled(false);
        fragmentBinding.etAbout.setMentionEnabled(true);
        fragmentBinding.etAbout.setMentionTextChangedListener((view, s) -> {
            Log.d("mention", s.toString());
            commentsViewModel.getSearchResults(s.toString());
        });

        // Observed with the view lifecycle, so the subscription ends when the view is destroyed.
        commentsViewModel.getMentionUsers().observe(getViewLifecycleOwner(), users -> {
            if (defaultMentionAdapter != null) {
                defaultMentionAdapter.clear();
                defaultMentionAdapter.addAll(users);
                defaultMentionAdapter.notifyDataSetChanged();
            }
            if (users == null) return;
            // Fills the map on an io thread and emits a single true; the subscriber does nothing
            // with it.
            Observable.create(emitter -> {
                for (User user : users) {
                    if (!TextUtils.isEmpty(user.getUsername())) {
                        // For example, a user "Alice" with id 42 adds "@alice" mapped to "42".
                        // Users with an empty username are skipped, and a repeated username
                        // overwrites the earlier id.
                        hashMap.put("@" + user.getUsername().toLowerCase(), user.getId() + "");
                    }
                }

                emitter.onNext(true);
                emitter.onComplete();
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(o -> {

                    });
        });
    }

    /**
     * Handles three request codes: 5 for a gallery pick, which goes on to the crop screen; 1 for a
     * place autocomplete; and UCrop.REQUEST_CROP for a finished crop, which starts the upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data does nothing.
        if (requestCode == 5 && resultCode == Activity.RESULT_OK && data != null) {
            openCropScreen(data.getData());
        }

        // Request code 1 is the Places autocomplete screen started from the hometown field's
        // click listener; any other request code falls through to the crop-result branch below, so a new
        // request code must not reuse 1, 5 or UCrop.REQUEST_CROP.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // The place's address becomes the hometown. setText fires the hometown watcher,
                // which stores the same string again.
                Place place = Autocomplete.getPlaceFromIntent(data);
                Log.i("Zalvolia", "Place: " + place.getName() + ", " + place.getId());
                profileInfo.setHometown(place.getAddress());
                fragmentBinding.etFrom.setText(place.getAddress() + "");

            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.i("Zalvolia", status.getStatusMessage());
            }

        } else {
            // A finished crop is read from the cache file named in openCropScreen. Any failure
            // while opening, previewing or uploading is caught and printed, and no upload is
            // started.
            if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
                Uri resultUri = UCrop.getOutput(data);
                // The ratio is computed from the cropped file and sent along with the upload.
                double imageRatio = Utility.getImageRatio(getActivity(), resultUri);
                Log.i("EditProfileFragment", "onActivityResult: " + resultUri);
                try {
                    InputStream inputStream = getActivity().getContentResolver().openInputStream(resultUri);
                    final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    // The local cropped file is shown at once. On SUCCESS, updateUiForUploadImage
                    // swaps in the server URL.
                    if (isCover) {
                        fragmentBinding.ivCoverPic.setImageURI(resultUri);
                    } else {
                        fragmentBinding.imgProfilePic.setImageURI(resultUri);
                    }
                    // The content URI is turned into a file path for the upload; its progress and
                    // result come back under the UPLOAD_IMAGE tag.
                    viewModel.uploadImageToServer(Utils.getRealPathFromURI(resultUri, getActivity()), isCover, imageRatio);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                final Throwable cropError = UCrop.getError(data);
                Log.e("EditProfileFragment", "onActivityResult: error " + cropError.getMessage());
            }
        }
    }

    /**
     * Starts UCrop on the picked image; a null URI does nothing.
     */
    private void openCropScreen(Uri filepath) {
        Log.i("EditProfileFragment", "openCropScreen: filepath " + filepath);
        if (filepath != null) {
            UCrop.Options options = new UCrop.Options();
            options.setToolbarColor(getResources().getColor(R.color.colorAccent));
            options.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
            options.setToolbarWidgetColor(ContextCompat.getColor(getActivity(), R.color.white));
            // ucrop 2.2.0, the version this project uses, has no setter for this option and ignores it; the key is kept in the bundle.
            options.getOptionBundle().putInt("com.yalantis.ucrop.UcropRootViewBackgroundColor", ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            // Output is PNG at quality 100, and the final image is limited to 1000 by 1000 pixels.
            options.setCompressionQuality(100);
            options.setMaxBitmapSize(10000);
            options.setCompressionFormat(Bitmap.CompressFormat.PNG);
            // Profile pictures crop at 1:1 and covers at 16:9, chosen by isCover.
            if (!isCover)
                options.withAspectRatio(1, 1);
            else {
                if (isCover) {
                    options.withAspectRatio(16, 9);
                } else {
                    options.withAspectRatio(1, 1);
                }
            }

            // Each crop writes to the same "ProfilePic.png" in the cache directory, replacing the
            // previous one.
            startActivityForResult(UCrop.of(filepath, Uri.fromFile(new File(getActivity().getCacheDir(), "ProfilePic.png"))).withOptions(options)
                    .withMaxResultSize(1000, 1000).getIntent(getActivity()), UCrop.REQUEST_CROP);
        }
    }

    /**
     * Formats the calendar's current date with the given pattern; the fixed English locale keeps
     * month names in English whatever the device language.
     */
    private String updateDate(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, new Locale("en", "UK"));
        return sdf.format(calendar.getTime());
    }

    /**
     * Safe to call before the dialog exists, which happens when a status other than IN_PROCESS
     * arrives first.
     */
    private void dismissProgressbar() {
        if (progressBar != null) {
            progressBar.dismiss();
        }
    }

    /**
     * Handles upload statuses: IN_PROCESS shows the progress dialog, SUCCESS applies the server
     * URL, and every other listed status only dismisses the dialog.
     */
    private void updateUiForUploadImage(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                dismissProgressbar();
                break;

            case IN_PROCESS:
                // The first IN_PROCESS only creates the dialog through the helper; later ones call
                // show on that same instance.
                if (progressBar == null) {
                    progressBar = Utility.generateProgressDialog(activity());
                } else
                    progressBar.show();
                break;

            case SUCCESS: {
                dismissProgressbar();
                // The server URL is read under the key "ImageURl", which must match the key the
                // ViewModel writes into the bundle.
                String uri = networkCall.getBundle().getString("ImageURl");
                Logger.d("EDIT_PROFILE_PICTURE", uri);
                if (isCover) {
                    fragmentBinding.ivCoverPic.setImageURI(uri);
                    // The cover becomes a one-entry list with a ratio of 1.0, replacing any
                    // earlier covers.
                    List<CoverPics> coverPics = new ArrayList<>();
                    coverPics.add(new CoverPics(uri, 1.0));
                    profileInfo.setCoverPic(coverPics);
                    // The cached user in PrefUtils is updated only for the personal profile.
                    if (ProfileUtils.isPersonalProfile()) {
                        UserProfile userDetails = PrefUtils.getInstance().getUserDetails();
                        userDetails.setCover_pic(uri);
                        PrefUtils.getInstance().setUser(userDetails);
                    }
                    profileInfo.setCoverPic(coverPics);
                } else {
                    profileInfo.setImage(uri);
                    fragmentBinding.imgProfilePic.setImageURI(uri);
                    if (ProfileUtils.isPersonalProfile()) {
                        UserProfile userDetails = PrefUtils.getInstance().getUserDetails();
                        userDetails.setImage(uri);
                        PrefUtils.getInstance().setUser(userDetails);
                    }
                    profileInfo.setImage(uri);
                }
                // The "RefreshProfile" broadcast lets other screens reload after the image change.
                getActivity().sendBroadcast(new Intent("RefreshProfile"));
                Toast.makeText(getActivity(), "Image Updated Successfully", Toast.LENGTH_SHORT).show();
                break;

            }
            case DONE:
                dismissProgressbar();
                break;

            case NO_DATA:
                dismissProgressbar();
                break;

            case ERROR:
                dismissProgressbar();
                break;
        }

    }

    /**
     * Only SUCCESS is handled; other statuses of the delete call change nothing here.
     */
    private void updateUiForDeleteCoverOrDp(NetworkCall networkCall) {

        switch (networkCall.getNetworkStatus()) {

            case SUCCESS:

                if (isCover) {
                    fragmentBinding.ivCoverPic.setImageResource(R.drawable.ic_empty_cover_photo);
                    List<CoverPics> coverPics = new ArrayList<>();
                    // The cover list keeps one entry with an empty string instead of becoming
                    // empty.
                    coverPics.add(new CoverPics("", 1.0));
                    profileInfo.setCoverPic(coverPics);
                    if (ProfileUtils.isPersonalProfile()) {
                        UserProfile userDetails = PrefUtils.getInstance().getUserDetails();
                        userDetails.setCover_pic(null);
                        PrefUtils.getInstance().setUser(userDetails);
                    }
                    profileInfo.setCoverPic(coverPics);
                } else {
                    profileInfo.setImage(null);

                    fragmentBinding.imgProfilePic.setImageResource(R.drawable.ic_empty_cover_photo);
                    fragmentBinding.ivCoverPic.setImageResource(R.drawable.ic_empty_cover_photo);
                    if (ProfileUtils.isPersonalProfile()) {
                        UserProfile userDetails = PrefUtils.getInstance().getUserDetails();
                        userDetails.setImage(null);
                        PrefUtils.getInstance().setUser(userDetails);
                    }
                    profileInfo.setImage(null);
                }
                getActivity().sendBroadcast(new Intent("RefreshProfile"));
                Toast.makeText(getActivity(), "Image Updated Successfully", Toast.LENGTH_SHORT).show();
                break;
        }

    }

    /**
     * On SUCCESS, after a 500 ms delay, copies the first and last name into the cached user and
     * broadcasts "RefreshProfile". It then finishes the activity with the edited profile as the
     * result. Other statuses are ignored.
     */
    private void updateUIForUpdateProfile(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case SUCCESS:
                try {
                    new Handler().postDelayed(() -> {
                        UserProfile userDetails = PrefUtils.getInstance().getUserDetails();
                        userDetails.setFirst_name(profileInfo.getFirstName());
                        userDetails.setLast_name(profileInfo.getLastName());
                        PrefUtils.getInstance().setUser(userDetails);

                        getActivity().sendBroadcast(new Intent("RefreshProfile"));

                        Intent intent = new Intent(activity(), HelperActivity.class);
                        // The cast selects the Parcelable overload of putExtra.
                        intent.putExtra("profileInfo", (Parcelable) profileInfo);
                        activity().setResult(Activity.RESULT_OK, intent);
                        activity().finish();
                    }, 500);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            default:
                break;
        }
    }

    /**
     * Fills every view from the given profile and rebuilds both list adapters. It runs from setUp
     * and again after each education or work add or edit.
     */
    private void appendData(ProfileInfo profileInfo) {
        fragmentBinding.educationRecyclerview.setLayoutManager(new LinearLayoutManager(activity()));

        fragmentBinding.experienceRecyclerview.setLayoutManager(new LinearLayoutManager(activity()));
        // A null or empty image shows the placeholder; otherwise the string is parsed as a URI.
        if (profileInfo.getImage() != null && !profileInfo.getImage().isEmpty()) {
            fragmentBinding.imgProfilePic.setImageURI(Uri.parse(profileInfo.getImage()));
        } else {
            fragmentBinding.imgProfilePic.setImageResource(R.drawable.ic_empty_prifile_pic);
        }
        if (profileInfo.getCoverPic() != null && profileInfo.getCoverPic().size() > 0) {
            // Only the first cover entry is shown.
            fragmentBinding.ivCoverPic.setImageURI(Uri.parse(profileInfo.getCoverPic().get(0).getCoverPic()));
        } else {
            fragmentBinding.ivCoverPic.setImageResource(R.drawable.ic_empty_cover_photo);
        }

        // Null or empty values leave the field's current text alone, so a later call never clears
        // a field.
        if (profileInfo.getFirstName() != null && !profileInfo.getFirstName().isEmpty())
            fragmentBinding.etUserName.setText(profileInfo.getFirstName());


        if (profileInfo.getProfileCategory() != null && !profileInfo.getProfileCategory().isEmpty()) {
            fragmentBinding.tvValue.setText(profileInfo.getProfileCategory());
            fragmentBinding.tvValue.setVisibility(View.VISIBLE);
        } else
            fragmentBinding.tvValue.setVisibility(View.GONE);
        if (profileInfo.getWebsite_link() != null && !profileInfo.getWebsite_link().isEmpty())
            fragmentBinding.etWebsite.setText(profileInfo.getWebsite_link());


        if (profileInfo.getLastName() != null && !profileInfo.getLastName().isEmpty()) {
            fragmentBinding.etLastName.setText(profileInfo.getLastName());
        }

        System.out.println("======--userwebs--" + profileInfo.getUsername() + "-----0-" + profileInfo.getWebsite_link() + "");
        if (profileInfo.getUsername() != null && !profileInfo.getUsername().isEmpty())
            fragmentBinding.etNickName.setText(profileInfo.getUsername());


        if (profileInfo.getAboutMe() != null && !profileInfo.getAboutMe().isEmpty())
            fragmentBinding.etAbout.setText(profileInfo.getAboutMe());

        if (profileInfo.getAddress() != null && !profileInfo.getAddress().isEmpty())
            fragmentBinding.etAddress.setText(profileInfo.getAddress());

        if (profileInfo.getHometown() != null && !profileInfo.getHometown().isEmpty())
            fragmentBinding.etFrom.setText(profileInfo.getHometown());

        // "Single" selects index 0 and any other non-empty value selects index 1.
        if (profileInfo.getRelationStatus() != null && !profileInfo.getRelationStatus().isEmpty()) {
            if (profileInfo.getRelationStatus().equals("Single")) {
                fragmentBinding.spnRelation.setSelection(0);
            } else {
                fragmentBinding.spnRelation.setSelection(1);
            }

        }

        // The stored date is reformatted by Utility.formatDate for display.
        if (profileInfo.getDob() != null && !profileInfo.getDob().isEmpty())
            fragmentBinding.etDOB.setText(Utility.formatDate(profileInfo.getDob()));

        if (profileInfo.getHometown() != null && !profileInfo.getHometown().isEmpty())
            fragmentBinding.etFrom.setText(profileInfo.getHometown());

        // Education and experience share one adapter field, so after this method it refers to the
        // experience adapter whenever experience entries exist; deleteEducation notifies the
        // education list's own adapter.
        if (profileInfo.getEducation() != null && profileInfo.getEducation().size() > 0) {
            fragmentBinding.educationRecyclerview.setVisibility(View.VISIBLE);
            educationList = profileInfo.getEducation();
            // The adapter gets the whole profile plus this fragment as the click target for its
            // items.
            adapter = new AboutEducationAdapter(activity(), profileInfo, 2, this);
            fragmentBinding.educationRecyclerview.setAdapter(adapter);
        } else {
            fragmentBinding.educationRecyclerview.setVisibility(View.GONE);
        }

        if (profileInfo.getExperience() != null && profileInfo.getExperience().size() > 0) {
            fragmentBinding.experienceRecyclerview.setVisibility(View.VISIBLE);
            experienceList = profileInfo.getExperience();
            adapter = new AboutEducationAdapter(activity(), profileInfo, 3, this);
            fragmentBinding.experienceRecyclerview.setAdapter(adapter);
        } else {
            fragmentBinding.experienceRecyclerview.setVisibility(View.GONE);

        }


        // Switches are only ever turned on here; a false flag leaves the switch in whatever state
        // it already had.
        if (profileInfo.getFollowBtn())
            fragmentBinding.swtFollowers.setChecked(true);

        if (profileInfo.getCallBtn())
            fragmentBinding.swtCall.setChecked(true);

        if (profileInfo.getEmailBtn())
            fragmentBinding.swtEmail.setChecked(true);

        if (profileInfo.getMessageBtn())
            fragmentBinding.swtMessages.setChecked(true);

        // The checked relationship switch hides its layout, matching the listener in setUp.
        if (profileInfo.getAllow_relationStatus()) {
            fragmentBinding.swtRelationShip.setChecked(true);
            fragmentBinding.relationLayout.setVisibility(View.GONE);
        }
        if (profileInfo.getAllow_address()) {
            fragmentBinding.swtlocation.setChecked(true);
            fragmentBinding.locationLayout.setVisibility(View.VISIBLE);
        }


        if (profileInfo.getAllow_dob()) {
            fragmentBinding.swtFirstCry.setChecked(true);
            fragmentBinding.firstCryLayout.setVisibility(View.GONE);
        }

        // Username and website switches are forced on each time. On the first call their listeners
        // are not attached yet, so the layouts keep their inflated visibility.
        fragmentBinding.swtusername.setChecked(true);


        fragmentBinding.swtwebsite.setChecked(true);

    }

    @Override
    public void changeTitle(String title) {

    }

    /**
     * Shows the snack bar inside the layout's coordinator.
     */
    @Override
    public void showSnackBar(String snackBarText, int type) {
        Utility.showSnackBar(activity(), fragmentBinding.coordinatorLayout, snackBarText, type);
    }

    @Override
    public Activity activity() {
        return getActivity();
    }

    /**
     * Public entry point for saving; it is also called after a category is chosen.
     */
    public void updateUserProfile() {
        checkWebsiteValidation();
    }

    /**
     * Three outcomes: a non-empty URL matching Patterns.WEB_URL passes, a non-empty text that does
     * not match fails, and an empty field passes.
     */
    private void checkWebsiteValidation() {
        if (fragmentBinding.etWebsite != null && fragmentBinding.etWebsite.length() > 0
                && Patterns.WEB_URL.matcher(fragmentBinding.etWebsite.getText().toString()).matches()) {
            validationSuccess = true;
        } else if (fragmentBinding.etWebsite != null && fragmentBinding.etWebsite.length() > 0
                && !Patterns.WEB_URL.matcher(fragmentBinding.etWebsite.getText().toString()).matches()) {
            validationSuccess = false;
        } else {
            validationSuccess = true;
        }
        addDatatoProfile();
    }

    /**
     * On success, hides the keyboard, copies the about text and sends the whole profile; the
     * result comes back under UPDATE_PROFILE. On failure, only a toast is shown.
     */
    private void addDatatoProfile() {
        if (validationSuccess) {
            View view = getView();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // The about field has no watcher, so its text reaches profileInfo only here.
            profileInfo.setAboutMe(fragmentBinding.etAbout.getText().toString());
            viewModel.updateUserInfo(profileInfo);

        } else {
            Toast.makeText(getContext(), "Please enter valid website Url", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the position for a later deleteExperience, then opens the entry in the host activity.
     */
    @Override
    public void onWorkClick(Experience experience, int position) {
        this.position = position;
        ((HelperActivity) activity()).openWorkExperience(experience, false);
    }

    /**
     * Stores the position for a later deleteEducation, then opens the entry in the host activity.
     */
    @Override
    public void onEducationClick(Education education, int position) {
        this.position = position;
        ((HelperActivity) activity()).openEducationExperience(education, false);
    }


    /**
     * A new entry is appended to the profile's list before the redraw, so getExperience must not
     * be null; the edit branch only redraws.
     */
    public void updateExperience(Experience experience, boolean isEdit) {
        if (isEdit) {
            appendData(profileInfo);
        } else {
            profileInfo.getExperience().add(experience);
            appendData(profileInfo);
        }

    }

    /**
     * A new entry is appended to the profile's education list before the redraw, so getEducation
     * must not be null; the edit branch only redraws.
     */
    public void updateEducationExperience(Education education, boolean isEdit) {
        if (isEdit) {
            appendData(profileInfo);
        } else {
            profileInfo.getEducation().add(education);
            appendData(profileInfo);
        }

    }

    /**
     * Removes by the position stored at click time, not by the passed object, and notifies the
     * education list's own adapter.
     */
    public void deleteEducation(Education education) {
        educationList.remove(position);
        fragmentBinding.educationRecyclerview.getAdapter().notifyItemRemoved(position);
    }

    /**
     * Removes by the stored position and notifies the shared adapter field, which appendData
     * leaves pointing at the experience adapter when experience entries exist.
     */
    public void deleteExperience(Experience experience) {
        experienceList.remove(position);
        adapter.notifyItemRemoved(position);
    }

    /**
     * Finishes with the current profile as the result without calling the server, unlike the save
     * path.
     */
    public void refresh() {
        Intent intent = new Intent(activity(), HelperActivity.class);
        intent.putExtra("profileInfo", (Parcelable) profileInfo);
        activity().setResult(Activity.RESULT_OK, intent);
        activity().finish();
    }


    /**
     * Opens a bottom sheet offering replace or remove. Replace opens the gallery with code 5, and
     * remove deletes "cover" or "dp" depending on isCover; both rely on isCover being set before
     * the sheet opens.
     */
    private void openOptionDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(R.layout.custom_choose_layout);

        LinearLayout updateLayout = dialog.findViewById(R.id.updateLayout);
        LinearLayout clearLayout = dialog.findViewById(R.id.removeLayput);

        updateLayout.setOnClickListener(v -> {
            dialog.dismiss();
            if (PermissionUtils.hasPermissions(getActivity(), PermissionUtils.PERMISSIONS)) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, 5);
            } else {

                ActivityCompat.requestPermissions(
                        getActivity(),
                        PermissionUtils.PERMISSIONS,
                        101
                );
            }
        });

        clearLayout.setOnClickListener(v -> {
            dialog.dismiss();
            viewModel.deleteCoverOrDp(isCover ? "cover" : "dp");

        });


        if (!dialog.isShowing()) {
            dialog.show();
        }

    }

    /**
     * Callback handed to ProfileCategoryFragment; setUp implements it to show and save the chosen
     * category.
     */
    public interface ISaveCategory {
        void onSaveCategory(String category);
    }

}
