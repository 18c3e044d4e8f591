/*
 * Shows a list of FeedMedia in a swipeable ViewPager that opens at a chosen item. newInstance
 * packs the list and two positions into the argument Bundle, and onCreate unpacks them into
 * fields. onCreateView then inflates the layout and calls setUp, which needs both those fields and
 * the binding. The IFragment methods pass snackbars to Utility and expose the host activity; the
 * title callback does nothing.
 */
package com.zalvolia.cg_notification_chat.image_viewer;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.profile.images.design.FeedMedia;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.databinding.FragmentImageScrollBinding;

import java.util.ArrayList;
import java.util.List;

public class ImageScrollFragment extends Fragment implements IFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private FragmentImageScrollBinding binding;
    private List<FeedMedia> list;
    private int mediaPosition;
    private int collectionPosition;

    public ImageScrollFragment() {
    }

    /**
     * The list is cast to ArrayList to fit in the Bundle, so callers must pass an ArrayList or
     * null; any other List type throws ClassCastException. setUp combines the two positions.
     */
    public static ImageScrollFragment newInstance(List<FeedMedia> list,int mediaPosition,int collectionPosition) {
        ImageScrollFragment fragment = new ImageScrollFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM1, (ArrayList<? extends Parcelable>) list);
        args.putInt(ARG_PARAM2,mediaPosition);
        args.putInt(ARG_PARAM3,collectionPosition);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the list stays null and both positions stay 0, so setUp leaves the
        // pager without an adapter.
        if (getArguments() != null) {
            this.list=getArguments().getParcelableArrayList(ARG_PARAM1);;
            this.mediaPosition=getArguments().getInt(ARG_PARAM2);;
            this.collectionPosition=getArguments().getInt(ARG_PARAM3);;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater,R.layout.fragment_image_scroll,container,false);
        setUp();
        return binding.getRoot();
    }

    private void setUp(){
        if(list!=null&&list.size()>0) {
            binding.viewPager.setAdapter(new SlidingImage_Adapter(activity(), list));
            binding.viewPager.setClipToPadding(false);
            // Keeping as many offscreen pages as there are items keeps every page loaded instead
            // of tearing pages down while swiping. For example, collectionPosition 2 and
            // mediaPosition 4 open page 9*2+4 = 22; with collectionPosition 0 the page is
            // mediaPosition itself.
            binding.viewPager.setOffscreenPageLimit(list.size());
            // Each collection page holds 9 media items
            if(collectionPosition!=0)
                binding.viewPager.setCurrentItem(9*collectionPosition+mediaPosition);
            else
                binding.viewPager.setCurrentItem(mediaPosition);
        }
    }

    @Override
    public void changeTitle(String title) {
    }

    /**
     * Draws on the binding's coordinatorLayout, so it only works after onCreateView has set
     * binding.
     */
    @Override
    public void showSnackBar(String snackBarText, int type) {
        Utility.showSnackBar(activity(), binding.coordinatorLayout, snackBarText, type);
    }

    @Override
    public Activity activity() {
        return getActivity();
    }
}
