/*
 * Lets the user choose a profile or cover picture from the gallery, crops it to a square PNG with
 * UCrop, shows it at once and uploads it through ProfileViewModel. The isCover flag is set by
 * whichever image was tapped. It is read again in the crop result, the upload call and the
 * upload-success handler, so every step of one flow targets the same slot. Control passes from the
 * picker result (CROP_PICTURE_REQUEST_CODE) to the crop screen (UCrop.REQUEST_CROP), then to
 * uploadImageToServer, and finally to the network status observer. On success the returned URL is
 * shown and, for the personal profile, saved into the stored user details.
 */
package com.zalvolia.registration;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalvolia.R;
import com.zalvolia.Utils.PermissionUtils;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cg_notification_chat.utils.Logger;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.cg_notification_chat.viewmodels.profile.ProfileViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.CoverPics;
import com.zalvolia.databinding.FragmentAddPhotosragmentBinding;
import com.zalvolia.modelclasses.UserProfile;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AddPhotosragment extends Fragment {

    /**
     * Request code for the gallery pick, whose result opens the crop screen; the crop itself
     * returns under UCrop.REQUEST_CROP.
     */
    private static final int CROP_PICTURE_REQUEST_CODE = 5;

    private FragmentAddPhotosragmentBinding binding;
    private ProfileViewModel viewModel;
    /**
     * True while a cover flow is running. The re-pick path in openOptionDialog leaves it
     * unchanged, so it keeps the value set by the last tap.
     */
    private boolean isCover = false;

    public static Fragment newInstance() {
        return new AddPhotosragment();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        binding = (FragmentAddPhotosragmentBinding)
                DataBindingUtil.inflate(inflater, R.layout.fragment_add_photosragment, container, false);

        setup();
        return binding.getRoot();
    }

    private void setup() {
        binding.imgProfilePic.setImageResource(R.drawable.ic_empty_prifile_pic);
        binding.imgProfilePic.setOnClickListener(v -> {
            // Without the permissions, this tap only requests them with code 101 and opens no
            // picker. With them, isCover is set before the pick so the later steps know the slot.
            if (PermissionUtils.hasPermissions(getActivity(), PermissionUtils.PERMISSIONS)) {
                isCover = false;
                Intent pickPhoto = new Intent(Intent.ACTION_PICK);
                pickPhoto.setType("image/*");
                startActivityForResult(pickPhoto, CROP_PICTURE_REQUEST_CODE);

            } else {
                ActivityCompat.requestPermissions(getActivity(), PermissionUtils.PERMISSIONS, 101);
            }
        });
        binding.coverProfilePic.setOnClickListener(v -> {
            if (PermissionUtils.hasPermissions(getActivity(), PermissionUtils.PERMISSIONS)) {
                isCover = true;
                Intent pickPhoto = new Intent(Intent.ACTION_PICK);
                pickPhoto.setType("image/*");
                startActivityForResult(pickPhoto, CROP_PICTURE_REQUEST_CODE);

            } else {
                ActivityCompat.requestPermissions(getActivity(), PermissionUtils.PERMISSIONS, 101);
            }
        });

        // Only UPLOAD_IMAGE results are handled; other network tags from this view model are
        // ignored here.
        viewModel.getNetworkCallStatus().observe(this, networkCall -> {
            // tag 12: image upload
            if (networkCall.getNetworkTag() == ProfileViewModel.NetworkTags.UPLOAD_IMAGE) {
                updateUiForUploadImage(networkCall);
            }
        });
    }

    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stage one: a picked image's URI goes to the crop screen. A cancelled pick or missing
        // data does nothing.
        if (requestCode == CROP_PICTURE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    openCropScreen(data.getData());
                }
            }
        }

        // Stage two: the cropped file's URI drives the preview, the ratio passed to the upload,
        // and the file path sent to the server.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);

            double ratio = Utility.getImageRatio(getActivity(), resultUri);
            Log.i("EditProfileFragment", "onActivityResult: " + resultUri);
            // If opening or decoding the stream throws, the exception is only printed, and neither
            // the preview nor the upload happens.
            try {
                InputStream inputStream = getActivity().getContentResolver().openInputStream(resultUri);
                final Bitmap selectedImage = BitmapFactory.decodeStream(inputStream);
                // The placeholder icon over the chosen slot is hidden before the cropped image is
                // shown there.
                if (isCover) {
                    binding.cameraImg.setVisibility(View.GONE);

                    binding.coverProfilePic.setImageURI(resultUri);
                } else {
                    binding.addImg.setVisibility(View.GONE);

                    binding.imgProfilePic.setImageURI(resultUri);
                }

                viewModel.uploadImageToServer(Utils.getRealPathFromURI(resultUri, getActivity()), isCover, ratio);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            Log.e("EditProfileFragment", "onActivityResult: error " + UCrop.getError(data).getMessage());
        }
    }

    private void openCropScreen(Uri filePath) {
        Log.i("EditProfileFragment", "openCropScreen: filepath " + filePath);
        // A null URI is ignored, and no crop screen opens.
        if (filePath != null) {
            UCrop.Options options = new UCrop.Options();
            options.setToolbarColor(getResources().getColor(R.color.colorAccent));
            options.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
            options.setToolbarWidgetColor(ContextCompat.getColor(getActivity(), R.color.white));
            // ucrop 2.2.0 has no setter for this; the option goes under the key later versions read
            options.getOptionBundle().putInt("com.yalantis.ucrop.UcropRootViewBackgroundColor", ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            // Output is PNG at quality 100 with a maximum bitmap size of 10000; the result is
            // capped at 1000 by 1000 below.
            options.setCompressionQuality(100);
            options.setMaxBitmapSize(10000);
            options.setCompressionFormat(Bitmap.CompressFormat.PNG);

            // Every branch sets a 1:1 ratio, so cover and profile crops are both square.
            if (isCover == false) options.withAspectRatio(1, 1);
            else if (isCover)
                options.
                        withAspectRatio(
                                1, 1);
            else
                options.withAspectRatio(1, 1);
            // Every crop writes to the same ProfilePic.png in the cache directory, whichever slot
            // it is for.
            startActivityForResult(UCrop.of(filePath, Uri.fromFile(new File(getActivity().getCacheDir(), "ProfilePic.png")))
                    .withOptions(options)
                    .withMaxResultSize(1000, 1000)
                    .
                            getIntent(getActivity()), UCrop.REQUEST_CROP);
        }
    }


    /**
     * Bottom sheet offering to pick a new image or remove the current one. Removal sends "cover"
     * or "dp" to deleteCoverOrDp, depending on isCover.
     */
    private void openOptionDialog() {

        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(R.layout.custom_choose_layout);
        LinearLayout updateLayout = (LinearLayout) dialog.findViewById(R.id.updateLayout);
        LinearLayout removeLayout = (LinearLayout) dialog.findViewById(R.id.removeLayput);
        updateLayout.setOnClickListener(view -> {
            dialog.dismiss();
            if (PermissionUtils.hasPermissions(getActivity(), PermissionUtils.PERMISSIONS)) {
                Intent pickPhoto = new Intent(Intent.ACTION_PICK);
                pickPhoto.setType("image/*");
                startActivityForResult(pickPhoto, CROP_PICTURE_REQUEST_CODE);

            } else {
                ActivityCompat.requestPermissions(getActivity(), PermissionUtils.PERMISSIONS, 101);
            }
        });
        removeLayout.setOnClickListener(view -> {
            dialog.dismiss();
            String imageKey = isCover ? "cover" : "dp";
            viewModel.deleteCoverOrDp(imageKey);
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void updateUiForUploadImage(NetworkCall networkCall) {
        // Only SUCCESS changes the UI; every other status falls to default and does nothing.
        switch (networkCall.getNetworkStatus()) {
            case SUCCESS:
                Bundle bundle = networkCall.getBundle();
                // The server URL is read under the "ImageURl" key of the call's bundle and set on
                // the slot chosen by isCover.
                String url = bundle.getString("ImageURl");
                Logger.d("EDIT_PROFILE_PICTURE", url);


                if (isCover) {

                    binding.coverProfilePic.setImageURI(url);

                    List<CoverPics> coverPics = new ArrayList<>();
                    coverPics.add(new CoverPics(url, 1.0));
                    // Only the personal profile updates the cached user: the stored UserProfile is
                    // read, its cover_pic is replaced, and it is written back.
                    if (ProfileUtils.isPersonalProfile()) {
                        UserProfile userProfile = PrefUtils.getInstance().getUserDetails();
                        userProfile.setCover_pic(url);
                        PrefUtils.getInstance().setUser(userProfile);
                    }

                } else {

                    binding.imgProfilePic.setImageURI(url);
                    // Same read, change and write of the stored user, here setting the profile
                    // image URL.
                    if (ProfileUtils.isPersonalProfile()) {
                        UserProfile userProfile = PrefUtils.getInstance().getUserDetails();
                        userProfile.setImage(url);
                        PrefUtils.getInstance().setUser(userProfile);
                    }

                }


                break;
            default:
                break;
        }
    }
}
