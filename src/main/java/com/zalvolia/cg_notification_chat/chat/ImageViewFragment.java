/*
 * Shows one image in a zoomable Fresco view, with a progress bar drawn while the image loads.
 * newInstance stores the image Uri as a string argument, onCreate reads it back, and setUp, called
 * from onCreateView, loads it. When no path was stored, setUp loads a fixed fallback image
 * instead.
 */
package com.zalvolia.cg_notification_chat.chat;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.customviews.zoomable.ZoomableDraweeView;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.databinding.FragmentImageViewBinding;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ImageViewFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ImageViewFragment extends Fragment implements IFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String imagePath;
    private FragmentImageViewBinding fragmentBinding;


    public ImageViewFragment() {
        // Required empty public constructor
    }


    /**
     * String.valueOf turns a null Uri into the text "null". imagePath is then not null, so the
     * fallback in setUp is not used. param2 is ignored.
     */
    public static ImageViewFragment newInstance(Uri mRemoteUri, String param2) {
        ImageViewFragment fragment = new ImageViewFragment();
        Bundle args = new Bundle();
        args.putString("ChatMessages", String.valueOf(mRemoteUri));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the fragment is built without newInstance, imagePath stays null and setUp loads the
        // fallback image.
        if (getArguments() != null) {
            imagePath = getArguments().getString("ChatMessages");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_image_view, container, false);
        setUp();
        return fragmentBinding.getRoot();
    }

    private void setUp() {
        // The drawable is attached to the view's hierarchy, so Fresco draws it while the image
        // downloads. Its padding comes from Utility.dpSize with 15.
        ProgressBarDrawable progressDrawable = new ProgressBarDrawable();
        progressDrawable.setColor(ContextCompat.getColor(activity(), R.color.app_snack_bar_true));
        progressDrawable.setRadius(10);
        progressDrawable.setPadding(Utility.dpSize(activity(), 15));
        fragmentBinding.ivImage.getHierarchy().setProgressBarImage(progressDrawable);

        ZoomableDraweeView ivImage = fragmentBinding.ivImage;
        // A null path loads the fixed fallback image; otherwise the stored string is parsed back
        // into a Uri.
        ivImage.setImageURI(imagePath == null ? Uri.parse("https://res.cloudinary.com/sample-cloud/image/upload/v1563608535/ic_empty_profile.png") : Uri.parse(imagePath));

    }

    @Override
    public void changeTitle(String title) {

    }

    @Override
    public void showSnackBar(String snackBarText, int type) {
        // The snackbar is anchored to the layout's coordinator, and type is passed through to
        // Utility.
        Utility.showSnackBar(activity(), fragmentBinding.coordinatorLayout, snackBarText, type);
    }

    @Override
    public Activity activity() {
        return getActivity();
    }
}
