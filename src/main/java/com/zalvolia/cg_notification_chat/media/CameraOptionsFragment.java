/*
 * Shows the camera options list: it inflates its layout, binds its views with ButterKnife and
 * gives the list a vertical linear layout. As an IFragment it lets callers show snack bars inside
 * its own coordinator layout; title changes are ignored.
 */
package com.zalvolia.cg_notification_chat.media;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.utils.Utility;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Screen for the camera options list of the media picker: a list in a coordinator layout that
 * also hosts its snack bars.
 */
public class CameraOptionsFragment extends Fragment implements IFragment {

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Unbinder unbinder;

    public CameraOptionsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_camera_options, container, false);
        // The bound fields are only valid between here and unbind in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity()));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the bound view references so the destroyed view can be released; the null
        // check covers a view that was never created.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void changeTitle(String title) {

    }

    @Override
    public void showSnackBar(String snackBarText, int type) {
        // Uses the bound coordinatorLayout, so call it only while the view exists.
        Utility.showSnackBar(activity(), coordinatorLayout, snackBarText, type);
    }

    @Override
    public Activity activity() {
        // getActivity returns null while the fragment is not attached, so callers of activity()
        // may get null.
        return getActivity();
    }
}
