/*
 * Edits a profile held in a single ProfileInfo taken from the fragment arguments. appendData fills
 * the form from that object, and text watchers, switch listeners, the date picker and place
 * pickers write each change straight back into it. Picture changes go from the gallery pick to a
 * UCrop crop, then to an upload or delete through ProfileViewModel. Network-call statuses, keyed
 * by tag, drive progress dialogs, locally stored user details, refresh broadcasts and the final
 * finish that returns the edited object. The field position links a list-row click to a later
 * delete, and isCover links a picture tap to the results that arrive later.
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
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalvolia.R;
import com.zalvolia.Utils.PermissionUtils;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.profile.about.AboutEducationAdapter;
import com.zalvolia.cg_notification_chat.profile.about.IEditProfileAdapter;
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
import com.zalvolia.databinding.FragmentBusinessEditProfileBinding;
import com.zalvolia.modelclasses.User;
import com.zalvolia.modelclasses.UserProfile;
import com.zalvolia.ui.createpost.SearchPlacesFragment;
import com.yalantis.ucrop.UCrop;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class EditBusinessProfileFragment extends Fragment implements IFragment, IEditProfileAdapter {
    /**
     * Argument keys; newInstance writes them and onCreate reads them back, so both values survive
     * fragment recreation.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private ProfileViewModel viewModel;
    private ProfileInfo profileInfo;
    private String mParam2;
    private FragmentBusinessEditProfileBinding fragmentBinding;
    /**
     * Created on the first IN_PROCESS upload status and kept, so later uploads re-show the same
     * dialog instead of building a new one.
     */
    private Dialog progressBar;
    private DatePickerDialog datePickerDialog;
    /**
     * Holds whichever adapter appendData built last. When both lists have rows, this is the
     * experience adapter; deleteEducation notifies the education list's own adapter.
     */
    private AboutEducationAdapter adapter;
    private List<Education> educationList;
    private List<Experience> experienceList;
    /**
     * Index of the last clicked row, set by onWorkClick or onEducationClick and read by both
     * delete methods; one field serves both lists, so a delete acts on whichever row was clicked
     * last.
     */
    private int position=0;
    private Calendar calendar;
    private int year, month, day;
    /**
     * Chooses the target of the pick, crop, upload and delete flows: true for the cover picture,
     * false for the profile picture. It is set on tap and read when the async results arrive, so
     * its value at that moment decides which picture they update.
     */
    private boolean isCover=false;
    /**
     * startDate holds the last picked birth date in yyyy-MM-dd form, the same text written to
     * profileInfo.
     */
    private String startDate = null, endDate = null;
    /**
     * Set to true only by checkWebsiteValidation and never set back in this class, so after one
     * successful check it stays true for the fragment's lifetime.
     */
    private boolean validationSuccess=false;
    private HashMap<String,String> hashMap=new HashMap<>();
    public EditBusinessProfileFragment() {
        // Required empty public constructor
    }
    private CommentsViewModel commentsViewModel;
    private ArrayAdapter<User> defaultMentionAdapter;

    /**
     * Packs the profile as a Parcelable and the second value as a string into the argument Bundle.
     */
    public static EditBusinessProfileFragment newInstance(ProfileInfo profileInfo, String param2) {
        EditBusinessProfileFragment fragment = new EditBusinessProfileFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, profileInfo);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both ViewModels are scoped to this fragment, so they outlive configuration changes but
        // are not shared with the activity.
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
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_business_edit_profile, container, false);
        // setUp needs the inflated binding, so it runs after inflation and before the root view is
        // returned.
        setUp();
        return fragmentBinding.getRoot();
    }

    private void setUp() {
        fragmentBinding.etNickName.clearFocus();
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // Seller and business-account profiles get no last-name input: the field is disabled and
        // its layout hidden.
        if (PrefUtils.getInstance().isSellerProfile()||PrefUtils.getInstance().isBusinessAccountProfile()){
            fragmentBinding.etLastName.setEnabled(false);
            fragmentBinding.latsnameLayout.setVisibility(View.GONE);
        }

        if (ProfileUtils.isPersonalProfile())
        {
            fragmentBinding.addressLoc.setText("Lives");
        }
        else
        {
            fragmentBinding.addressLoc.setText("Address");

        }
        // appendData runs before any listener below is attached, so its setText and setChecked
        // calls here don't echo back into profileInfo. Later calls from updateExperience or
        // updateEducationExperience run with the listeners in place, so the same values are
        // written back through them.
        if (profileInfo != null) {
            appendData(profileInfo);
        }

        // The dialog opens on the shared calendar, which is today at first and the last picked
        // date after that, because the callback mutates that calendar. The field shows the date as
        // "dd MMMM yyyy", while profileInfo and startDate get "yyyy-MM-dd". The month index i1 is
        // zero-based, as Calendar.MONTH expects.
        fragmentBinding.etDOB.setOnClickListener(view -> {
            datePickerDialog = new DatePickerDialog(activity(),
                    (datePicker, i, i1, i2) -> {
                        calendar.set(Calendar.YEAR, i);
                        calendar.set(Calendar.MONTH, i1);
                        calendar.set(Calendar.DAY_OF_MONTH, i2);
                        fragmentBinding.etDOB.setText(updateDate("dd MMMM yyyy"));
                        startDate = updateDate("yyyy-MM-dd");
                        profileInfo.setDob(startDate);
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        });
        // Opens the work-experience editor with no existing entry.
        fragmentBinding.tvWorkAdd.setOnClickListener(view -> ((HelperActivity) activity()).openWorkExperience(null, false));
        fragmentBinding.tvAddLocation.setOnClickListener(view -> {
            // The callback stores the chosen place's full address text, shows the location row,
            // then reverse-geocodes its coordinates for the structured fields. The first Address
            // maps as coded: admin area to street, sub-admin area to area, sub-locality to state,
            // locality to city, plus country, postal code and coordinates. If the geocoder throws
            // IOException or finds nothing, the address text is already updated while the
            // structured fields keep their earlier values.
            SearchPlacesFragment.newInstance(nearByPlacesModel -> {
                profileInfo.setAddress(""+nearByPlacesModel.getFullAddress());
                fragmentBinding.etAddress.setText(""+nearByPlacesModel.getFullAddress());
                fragmentBinding.locationLayout.setVisibility(View.VISIBLE);
                double latitude= nearByPlacesModel.getLocationLat();
                double logitude=nearByPlacesModel.getLocationLong();
                Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
                List<Address> addresses = null;
                try {
                    addresses = geocoder.getFromLocation(latitude, logitude, 1);
                    if(addresses.size()>0) {
                        profileInfo.setPincode(addresses.get(0).getPostalCode());
                        profileInfo.setStreet(addresses.get(0).getAdminArea());
                        profileInfo.setArea(addresses.get(0).getSubAdminArea());
                        profileInfo.setState(addresses.get(0).getSubLocality());
                        profileInfo.setCity(addresses.get(0).getLocality());
                        profileInfo.setCountry(addresses.get(0).getCountryName());
                        profileInfo.setLat(""+addresses.get(0).getLatitude());
                        profileInfo.setLng(""+addresses.get(0).getLongitude());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }).show(getActivity().getSupportFragmentManager(),SearchPlacesFragment.class.getName());

        });
        fragmentBinding.tvEducationAdd.setOnClickListener(view -> ((HelperActivity) activity()).openEducationExperience(null, false));
        // Writes the raw text on every change, so profileInfo always mirrors the field; the URL is
        // checked only when saving, in checkWebsiteValidation.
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

        fragmentBinding.etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The same name field feeds the business name for business profiles and the first
                // name otherwise, matching how appendData fills it.
                if (ProfileUtils.isBusinessProfile())
                {
                    profileInfo.setBusinessName(charSequence.toString());
                }
                else
                {
                    profileInfo.setFirstName(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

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

        setUpAboutMentiors();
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

        // Stores the selected item's display text. A Spinner also reports its initial selection
        // once laid out, so the status can be written without any user action.
        fragmentBinding.spnRelation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                profileInfo.setRelationStatus(adapterView.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // With an existing picture a bottom sheet offers update or remove. Without one the gallery
        // opens at once if the permissions are granted; otherwise they are requested with code
        // 101, and that request by itself doesn't start the pick. The profile and cover buttons
        // share request code 5, and isCover tells the results apart.
        fragmentBinding.addProfilePic.setOnClickListener(view -> {
            if (profileInfo.getImage() != null && profileInfo.getImage().length() > 0) {
                isCover = false;
                openOptionDialog();
            } else {
                if (PermissionUtils.hasPermissions(getActivity(), PermissionUtils.PERMISSIONS)) {
                    isCover = false;
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, 5);
                } else {
                    ActivityCompat.requestPermissions(getActivity(), PermissionUtils.PERMISSIONS, 101);
                }
            }
        });

        fragmentBinding.addCoverPic.setOnClickListener(view -> {
            if (profileInfo.getCoverPic() != null && profileInfo.getCoverPic().size() > 0) {
                isCover = true;
                openOptionDialog();
            } else {
                if (PermissionUtils.hasPermissions(getActivity(), PermissionUtils.PERMISSIONS)) {
                    isCover = true;
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, 5);
                } else {
                    ActivityCompat.requestPermissions(getActivity(), PermissionUtils.PERMISSIONS, 101);
                }
            }
        });

        // Each contact switch writes its state straight into profileInfo.
        fragmentBinding.swtFollowers.setOnCheckedChangeListener((compoundButton, b) -> profileInfo.setFollowBtn(b));
        fragmentBinding.swtCall.setOnCheckedChangeListener((compoundButton, b) -> profileInfo.setCallBtn(b));
        fragmentBinding.swtMessages.setOnCheckedChangeListener((compoundButton, b) -> profileInfo.setMessageBtn(b));
        fragmentBinding.swtEmail.setOnCheckedChangeListener((compoundButton, b) -> profileInfo.setEmailBtn(b));
        // A checked relationship or birth-date switch hides its layout, while a checked location
        // switch shows its layout. The username and website switches change only visibility, never
        // profileInfo.
        fragmentBinding.swtRelationShip.setOnCheckedChangeListener((cmpoundButton, isShow) -> {
            profileInfo.setAllow_relationStatus(isShow);
            fragmentBinding.relationLayout.setVisibility(isShow ? View.GONE : View.VISIBLE);
        });
        fragmentBinding.swtFirstCry.setOnCheckedChangeListener((cmpoundButton, isShow) -> {
            profileInfo.setAllow_dob(isShow);
            fragmentBinding.firstCryLayout.setVisibility(isShow ? View.GONE : View.VISIBLE);
        });
        fragmentBinding.swtlocation.setOnCheckedChangeListener((cmpoundButton, isShow) -> {
            profileInfo.setAllow_address(isShow);
            fragmentBinding.locationLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        });
        fragmentBinding.swtusername.setOnCheckedChangeListener((cmpoundButton, isShow) -> {
            fragmentBinding.usernameLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        });
        fragmentBinding.swtwebsite.setOnCheckedChangeListener((cmpoundButton, isShow) -> {
            fragmentBinding.websiteLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        });

        fragmentBinding.imgProfilePic.setOnClickListener(v -> {
        });

        // Observed with the fragment as lifecycle owner; network statuses are dispatched by tag,
        // and any other tag is ignored.
        viewModel.getMessage().observe(this, message -> showSnackBar(message.getMessage(), message.getType()));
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
        // Only the value 2 forces a logout; other values are ignored.
        viewModel.controlRefreshToken().observe(this, aBoolean -> {
            if (aBoolean == 2)
                Utility.doForceLogout(activity());
        });
    }

    /**
     * Every mention text change in the about field starts a user search. Each result list replaces
     * the suggestion adapter's contents, and a null list clears the suggestions and skips the
     * username-to-id map.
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

        commentsViewModel.getMentionUsers().observe(getViewLifecycleOwner(), users -> {
            if (defaultMentionAdapter != null) {
                defaultMentionAdapter.clear();
                if (users != null)
                    defaultMentionAdapter.addAll(users);
                defaultMentionAdapter.notifyDataSetChanged();
            }
            if (users == null)
                return;

            // map "@username" to user id in the background
            Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                for (User user : users) {
                    if (!TextUtils.isEmpty(user.getUsername()))

                        hashMap.put("@" + user.getUsername().toLowerCase(), "" + user.getId());


                }
                emitter.onNext(true);
                emitter.onComplete();
            })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(isTrue -> {
                    });
        });

    }

    /**
     * Same address handling as the autocomplete branch of onActivityResult, but with no reverse
     * geocoding, and it relabels the button to "Update Location".
     */
    public void updateAddress(android.content.Intent data) {
        Place place = Autocomplete.getPlaceFromIntent(data);
        profileInfo.setAddress(""+place .getAddress());
        fragmentBinding.etAddress.setText(""+place .getAddress());
        fragmentBinding.locationLayout.setVisibility(View.VISIBLE);
        fragmentBinding.tvAddLocation.setText("Update Location");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 5 is the gallery pick; its URI goes to the cropper, and a cancelled pick or one
        // with no data is ignored.
        if (requestCode == 5 && resultCode == Activity.RESULT_OK && data != null) {
            openCropScreen(data.getData());
        }


        // 24001 is the Places autocomplete request. On success it follows the same path as the
        // search-place callback, taking the coordinates from the Place's LatLng; on RESULT_ERROR
        // only the status message is logged.
        if (requestCode== 24001)
        {
            if (resultCode == Activity.RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                Log.i("Zalvolia", "Place: " + place.getName() + ", " + place.getId());

                Log.i("Zalvolia", "Place: " + place.getAddress() + ", " + place.toString());
                profileInfo.setAddress(""+place .getAddress());
                fragmentBinding.etAddress.setText(""+place.getAddress());
                fragmentBinding.locationLayout.setVisibility(View.VISIBLE);

                LatLng latlng=place.getLatLng();

                double latitude= latlng.latitude;
                double logitude= latlng.longitude;


                Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
                List<Address> addresses = null;
                try {
                    addresses = geocoder.getFromLocation(latitude, logitude, 1);
                    if(addresses.size()>0) {
                        profileInfo.setPincode(addresses.get(0).getPostalCode());
                        profileInfo.setStreet(addresses.get(0).getAdminArea());
                        profileInfo.setArea(addresses.get(0).getSubAdminArea());
                        profileInfo.setState(addresses.get(0).getSubLocality());
                        profileInfo.setCity(addresses.get(0).getLocality());
                        profileInfo.setCountry(addresses.get(0).getCountryName());
                        profileInfo.setLat(""+addresses.get(0).getLatitude());
                        profileInfo.setLng(""+addresses.get(0).getLongitude());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }



            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.i("Zalvolia", status.getStatusMessage());
            }
        }
        else if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // The crop is decoded once to check that the output opens; if that throws, the catch
            // below skips both the preview and the upload. The preview shows the local file before
            // the server confirms anything.
            final Uri resultUri = UCrop.getOutput(data);
            double imageRatio = Utility.getImageRatio(getActivity(), resultUri);
            Log.i("EditBusProfileFragment", "onActivityResult: " + resultUri);
            try {
                BitmapFactory.decodeStream(getActivity().getContentResolver().openInputStream(resultUri));
                if (!isCover)
                    fragmentBinding.imgProfilePic.setImageURI(resultUri);
                else
                    fragmentBinding.ivCoverPic.setImageURI(resultUri);
                // Upload takes the file-system path resolved from the URI, the target picked by
                // isCover and the measured image ratio; the outcome arrives via UPLOAD_IMAGE.
                viewModel.uploadImageToServer(Utils.getRealPathFromURI(resultUri, getActivity()), isCover, imageRatio);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            Log.e("EditBusProfileFragment", "onActivityResult: error " + cropError.getMessage());
        }
    }

    /**
     * A null URI is ignored. The output is always cacheDir/ProfilePic.png, so every crop
     * overwrites the previous one whatever its target.
     */
    private void openCropScreen(Uri filePath) {

        Log.i("EditBusProfileFragment", "openCropScreen: filepath " + filePath);
        if (filePath != null) {
            UCrop.Options options = new UCrop.Options();
            options.setToolbarColor(getResources().getColor(R.color.colorAccent));
            options.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
            options.setToolbarWidgetColor(ContextCompat.getColor(getActivity(), R.color.white));
            // ucrop 2.2.0, the version this project uses, has no setter for this option and ignores it; the key is kept in the bundle.
            options.getOptionBundle().putInt("com.yalantis.ucrop.UcropRootViewBackgroundColor", ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            // PNG output at quality 100; the result is capped at 1000 by 1000, so a 16:9 cover
            // comes out at most about 1000 by 562.
            options.setCompressionQuality(100);
            options.setMaxBitmapSize(10000);
            options.setCompressionFormat(Bitmap.CompressFormat.PNG);
            // Profile pictures are cropped 1:1 and covers 16:9.
            if (!isCover)
                options.withAspectRatio(1, 1);
            else {
                if (isCover) {
                    options.withAspectRatio(16, 9);
                } else {
                    options.withAspectRatio(1, 1);
                }
            }
            startActivityForResult(UCrop.of(filePath, Uri.fromFile(new File(getActivity().getCacheDir(), new StringBuilder("ProfilePic").append(".png").toString())))
                    .withOptions(options)
                    .withMaxResultSize(1000, 1000)
                    .getIntent(getActivity()), UCrop.REQUEST_CROP);

        }
    }

    /**
     * Formats the shared calendar with an English locale, so month names stay English whatever the
     * device language.
     */
    private String updateDate(String format) {
        return new SimpleDateFormat(format, new Locale("en", "UK")).format(calendar.getTime());
    }

    private void dismissProgressbar() {
        if (progressBar != null)
            progressBar.dismiss();
    }

    /**
     * Every terminal status dismisses the progress dialog if it exists. On SUCCESS the new URL is
     * read from the bundle key "ImageURl" as spelled. A profile picture sets the image, and for
     * personal profiles also the stored user. A cover replaces the whole cover list with one entry
     * of ratio 1.0. Both then broadcast "RefreshProfile" and show a toast.
     */
    private void updateUiForUploadImage(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
            case NO_DATA:
            case ERROR:
                dismissProgressbar();
                break;

            case IN_PROCESS:
                if (progressBar == null)
                    progressBar = Utility.generateProgressDialog(activity());
                else
                    progressBar.show();
                break;

            case DONE:
                dismissProgressbar();
                break;

            case SUCCESS:
                dismissProgressbar();
                String imageUrl = networkCall.getBundle().getString("ImageURl");
                Logger.d("EDIT_PROFILE_PICTURE", imageUrl);
                if (!isCover) {
                    profileInfo.setImage(imageUrl);
                    fragmentBinding.imgProfilePic.setImageURI(imageUrl);
                    if (ProfileUtils.isPersonalProfile()) {
                        UserProfile userProfile = PrefUtils.getInstance().getUserDetails();
                        if (userProfile != null) {
                            userProfile.setImage(imageUrl);
                            PrefUtils.getInstance().setUser(userProfile);

                        }
                    }
                    profileInfo.setImage(imageUrl);
                } else {
                    fragmentBinding.ivCoverPic.setImageURI(imageUrl);
                    List<CoverPics> coverPics = new ArrayList<>();
                    coverPics.add(new CoverPics(imageUrl, 1.0));
                    profileInfo.setCoverPic(coverPics);
                    if (ProfileUtils.isPersonalProfile()) {
                        UserProfile userProfile = PrefUtils.getInstance().getUserDetails();
                        userProfile.setCover_pic(imageUrl);
                        PrefUtils.getInstance().setUser(userProfile);


                    }
                    profileInfo.setCoverPic(coverPics);
                }
                getActivity().sendBroadcast(new Intent("RefreshProfile"));
                Toast.makeText(getActivity(), "Image Updated Successfully", Toast.LENGTH_SHORT).show();

                break;
        }
    }

    /**
     * Only SUCCESS is handled, so deletes show no progress dialog. The profile image becomes null;
     * the cover list becomes one entry with an empty URL and ratio 1.0. Both targets show the same
     * empty-cover drawable, and for personal profiles the stored user's picture is cleared.
     */
    private void updateUiForDeleteCoverOrDp(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case SUCCESS:
                if (!isCover) {
                    profileInfo.setImage(null);
                    fragmentBinding.imgProfilePic.setImageResource(R.drawable.ic_empty_cover_photo);
                    if (ProfileUtils.isPersonalProfile()) {
                        UserProfile userProfile = PrefUtils.getInstance().getUserDetails();
                        userProfile.setImage(null);
                        PrefUtils.getInstance().setUser(userProfile);
                    }
                    profileInfo.setImage(null);
                } else {
                    fragmentBinding.ivCoverPic.setImageResource(R.drawable.ic_empty_cover_photo);
                    List<CoverPics> coverPics = new ArrayList<>();
                    coverPics.add(new CoverPics("", 1.0));
                    profileInfo.setCoverPic(coverPics);
                    if (ProfileUtils.isPersonalProfile()) {
                        UserProfile userProfile = PrefUtils.getInstance().getUserDetails();
                        userProfile.setCover_pic(null);
                        PrefUtils.getInstance().setUser(userProfile);
                    }
                    profileInfo.setCoverPic(coverPics);
                }
                getActivity().sendBroadcast(new Intent("RefreshProfile"));
                Toast.makeText(getActivity(), "Image Updated Successfully", Toast.LENGTH_SHORT).show();

                break;
        }
    }

    /**
     * On SUCCESS, 500 ms later on the observer's thread, the names, follow and message flags and
     * business name are copied into the stored user. Then the refresh broadcast is sent, and the
     * activity finishes with the edited profile as its OK result. If no stored user exists, none
     * of this happens and the screen stays open.
     */
    private void updateUIForUpdateProfile(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case SUCCESS:
                try {
                    new Handler().postDelayed(() -> {
                        UserProfile userProfile = PrefUtils.getInstance().getUserDetails();
                        if (userProfile != null) {
                            userProfile.setFirst_name(profileInfo.getFirstName());
                            userProfile.setLast_name(profileInfo.getLastName());
                            userProfile.setFollowBtn(profileInfo.getFollowBtn());
                            userProfile.setMessageBtn(profileInfo.getMessageBtn());
                            userProfile.setBusiness_name(profileInfo.getBusinessName());
                            PrefUtils.getInstance().setUser(userProfile);

                            getActivity().sendBroadcast(new Intent("RefreshProfile"));
                            Intent i = new Intent(activity(), HelperActivity.class);
                            i.putExtra("profileInfo", profileInfo);
                            activity().setResult(Activity.RESULT_OK, i);
                            activity().finish();
                        }
                    }, 500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    /**
     * Fills the form from the profile; it can run repeatedly. Null or empty text values skip
     * setText, so the fields keep whatever they showed before. A relation status of "Single"
     * selects item 0, and any other non-empty value selects item 1.
     */
    private void appendData(final ProfileInfo profile) {
        fragmentBinding.educationRecyclerview.setLayoutManager(new LinearLayoutManager(activity()));
        fragmentBinding.experienceRecyclerview.setLayoutManager(new LinearLayoutManager(activity()));
        if (profile.getImage() != null && !profile.getImage().isEmpty())
            fragmentBinding.imgProfilePic.setImageURI(Uri.parse(profile.getImage()));
        else
            fragmentBinding.imgProfilePic.setImageResource(R.drawable.ic_empty_prifile_pic);

        Log.d("CoverPic", "" + profile.getCoverPic());
        if (profile.getCoverPic() != null && profile.getCoverPic().size() > 0) {
            fragmentBinding.ivCoverPic.setImageURI(Uri.parse(profile.getCoverPic().get(0).getCoverPic()));
        } else
            fragmentBinding.ivCoverPic.setImageResource(R.drawable.ic_empty_cover_photo);

        if (ProfileUtils.isBusinessProfile())
        {
            fragmentBinding.etUserName.setText(profile.getBusinessName());
            fragmentBinding.latsnameLayout.setVisibility(View.GONE);
        }
        else if (profile.getFirstName() != null && !profile.getFirstName().isEmpty())
            fragmentBinding.etUserName.setText(profile.getFirstName());
        if (profile.getWebsite_link() != null && !profile.getWebsite_link().isEmpty())
            fragmentBinding.etWebsite.setText(profile.getWebsite_link());
        if (profile.getLastName() != null && !profile.getLastName().isEmpty())
            fragmentBinding.etLastName.setText(profile.getLastName());
        System.out.println("======--userwebs--" + profile.getUsername() +"-----0-" +profile.getWebsite_link());
        if (profile.getUsername() != null && !profile.getUsername().isEmpty())
            fragmentBinding.etNickName.setText(profile.getUsername());
        if (profile.getAboutMe() != null && !profile.getAboutMe().isEmpty())
            fragmentBinding.etAbout.setText(profile.getAboutMe());
        if (profile.getAddress() != null && !profile.getAddress().isEmpty()) {
            fragmentBinding.etAddress.setText(profile.getAddress());
            fragmentBinding.locationLayout.setVisibility(View.VISIBLE);
        }
        if (profile.getHometown() != null && !profile.getHometown().isEmpty())
            fragmentBinding.etFrom.setText(profile.getHometown());
        if (profile.getRelationStatus() != null && !profile.getRelationStatus().isEmpty()) {
            if (profile.getRelationStatus().equals("Single"))
                fragmentBinding.spnRelation.setSelection(0);
            else
                fragmentBinding.spnRelation.setSelection(1);
        }
        if (profile.getDob() != null && !profile.getDob().isEmpty()) {
            fragmentBinding.etDOB.setText(Utility.formatDate(profile.getDob()));
        }
        if (profile.getHometown() != null && !profile.getHometown().isEmpty()) {
            fragmentBinding.etFrom.setText(profile.getHometown());
        }
        // educationList and experienceList are the profile's own list objects, so removing from
        // them in the delete methods also changes profileInfo. Both adapters get the whole
        // profile, with 2 for education and 3 for experience.
        if (profile.getEducation() != null && profile.getEducation().size() > 0) {
            fragmentBinding.educationRecyclerview.setVisibility(View.VISIBLE);
            educationList = profile.getEducation();
            fragmentBinding.educationRecyclerview.setAdapter(adapter = new AboutEducationAdapter(activity(), profile, 2, this));
        } else
            fragmentBinding.educationRecyclerview.setVisibility(View.GONE);

        if (profile.getExperience() != null && profile.getExperience().size() > 0) {
            fragmentBinding.experienceRecyclerview.setVisibility(View.VISIBLE);
            experienceList = profile.getExperience();
            fragmentBinding.experienceRecyclerview.setAdapter(adapter = new AboutEducationAdapter(activity(), profile, 3, this));
        } else
            fragmentBinding.experienceRecyclerview.setVisibility(View.GONE);
        // Switches are only ever turned on here, never off, so on repeat calls a switch that is
        // already on stays on.
        if (profile.getFollowBtn())
            fragmentBinding.swtFollowers.setChecked(true);
        if (profile.getCallBtn())
            fragmentBinding.swtCall.setChecked(true);
        if (profile.getEmailBtn())
            fragmentBinding.swtEmail.setChecked(true);
        if (profile.getMessageBtn())
            fragmentBinding.swtMessages.setChecked(true);

        if (profile.getAllow_relationStatus()) {
            fragmentBinding.swtRelationShip.setChecked(true);
            fragmentBinding.relationLayout.setVisibility(View.GONE);
        }
        if (profile.getAllow_address()) {
            fragmentBinding.swtlocation.setChecked(true);
            fragmentBinding.locationLayout.setVisibility(View.VISIBLE);
        }
        if (profile.getAllow_dob()) {
            fragmentBinding.swtFirstCry.setChecked(true);
            fragmentBinding.firstCryLayout.setVisibility(View.GONE);
        }

        // On the first call, from setUp, the username and website switch listeners aren't attached
        // yet, so these calls change only the switch state and not the layouts' visibility.
        fragmentBinding.swtusername.setChecked(true);

        fragmentBinding.swtwebsite.setChecked(true);


    }

    @Override
    public void showSnackBar(String snackBarText, int type) {
        Utility.showSnackBar(activity(), fragmentBinding.coordinatorLayout, snackBarText, type);
    }

    @Override
    public void changeTitle(String title) {

    }

    /**
     * Returns getActivity(), which is null while the fragment is detached.
     */
    @Override
    public Activity activity() {
        return getActivity();
    }

    /**
     * Public entry point for saving: it runs validation, which sends the profile on success.
     */
    public void updateUserProfile() {
        checkWebsiteValidation();
    }

    /**
     * Checked in order: a non-blank about text, then a non-blank nickname, then a website matching
     * Patterns.WEB_URL. An empty website doesn't match, so it is required. Only the about text is
     * copied here; the other fields were already mirrored into profileInfo by their listeners.
     */
    private void checkWebsiteValidation() {
        if (fragmentBinding.etAbout.getText().toString() != null &&
                !TextUtils.isEmpty(fragmentBinding.etAbout.getText().toString()
                        .trim())) {
            if (fragmentBinding.etNickName.getText().toString() != null &&
                    !TextUtils.isEmpty(fragmentBinding.etNickName.getText().toString()
                            .trim())) {
                if (!Patterns.WEB_URL.matcher(fragmentBinding.etWebsite.getText().toString()).matches()) {
                    Toast.makeText(getContext(), "Please enter valid Website", Toast.LENGTH_SHORT).show();
                } else {
                    validationSuccess = true;
                    profileInfo.setAboutMe(fragmentBinding.etAbout.getText().toString());
                    addDatatoProfile();
                }


            } else {
                Toast.makeText(getContext(), "Please enter valid Username", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getContext(), "Please enter About Description", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Hides the keyboard when the view exists, then sends the whole profileInfo; the result
     * returns through the UPDATE_PROFILE observer.
     */
    private void addDatatoProfile() {
        if (validationSuccess) {
            View view = getView();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            viewModel.updateUserInfo(profileInfo);
        } else {
            Toast.makeText(getContext(), "Please enter valid website Url", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Records the row index for a later deleteExperience and opens the editor with the existing
     * entry.
     */
    @Override
    public void onWorkClick(Experience experience, int position) {
        this.position = position;
        ((HelperActivity) activity()).openWorkExperience(experience, false);

    }

    @Override
    public void onEducationClick(Education education, int position) {
        this.position = position;
        ((HelperActivity) activity()).openEducationExperience(education, false);
    }

    /**
     * A delete only redraws from profileInfo's current lists; an add appends to the profile's
     * experience list, then redraws.
     */
    public void updateExperience(Experience experience, boolean isDelete) {
        if (isDelete) {
            appendData(profileInfo);

        } else {
            profileInfo.getExperience().add(experience);
            appendData(profileInfo);
        }
    }

    /**
     * A delete only redraws from profileInfo's current lists; an add appends to the profile's
     * education list, then redraws.
     */
    public void updateEducationExperience(Education education, boolean isDelete) {
        if (isDelete) {
            appendData(profileInfo);
        } else {
            profileInfo.getEducation().add(education);
            appendData(profileInfo);
        }
    }

    /**
     * Removes the row at the index recorded by the last row click and notifies the adapter
     * attached to the education RecyclerView.
     */
    public void deleteEducation(Education education) {
        educationList.remove(position);
        fragmentBinding.educationRecyclerview.getAdapter().notifyItemRemoved(position);
    }

    /**
     * Removes the row at the recorded index and notifies the adapter field, which is the
     * experience adapter whenever the last appendData found experience rows.
     */
    public void deleteExperience(Experience experience) {
        experienceList.remove(position);
        adapter.notifyItemRemoved(position);
    }

    /**
     * Returns the current profileInfo as the OK result and finishes, without sending it through
     * the ViewModel.
     */
    public void refresh() {
        Intent i = new Intent(activity(), HelperActivity.class);
        i.putExtra("profileInfo", profileInfo);
        activity().setResult(Activity.RESULT_OK, i);
        activity().finish();
    }

    /**
     * Update reruns the pick flow with isCover as the tap set it; remove sends "cover" or "dp" to
     * deleteCoverOrDp, and the outcome arrives via DELETE_COVER_DP.
     */
    private void openOptionDialog() {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(getActivity());
        mBottomSheetDialog.setContentView(R.layout.custom_choose_layout);
        LinearLayout updateLayout = mBottomSheetDialog.findViewById(R.id.updateLayout);
        LinearLayout removeLayput = mBottomSheetDialog.findViewById(R.id.removeLayput);
        updateLayout.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            if (PermissionUtils.hasPermissions(getActivity(), PermissionUtils.PERMISSIONS)) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, 5);
            } else {
                ActivityCompat.requestPermissions(getActivity(), PermissionUtils.PERMISSIONS, 101);
            }
        });
        removeLayput.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            viewModel.deleteCoverOrDp(isCover ? "cover" : "dp");
        });
        if (!mBottomSheetDialog.isShowing())
            mBottomSheetDialog.show();
    }
}
