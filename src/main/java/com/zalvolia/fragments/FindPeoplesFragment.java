/*
 * A search screen for finding people that can open pre-filled with a hashtag given as its first
 * argument. onCreate reads the arguments, and onCreateView inflates the layout once, keeps it, and
 * attaches the click handlers again on every call. The back icon's action depends on two pieces of
 * state: the "Clear ALL" label on the recents text and whether a hashtag was supplied. It either
 * leaves edit mode, pops back to the previous screen, or switches the main pager to the stored
 * current screen and clears the search box. setHashItemText lets outside code replace the search
 * text once the view exists.
 */
package com.zalvolia.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.activities.SearchFilterSettingsActivity;
import com.zalvolia.cg_notification_chat.Feed.MainActivity;
import com.zalvolia.cg_notification_chat.friendrequest.FriendRequestAdapter;

public class FindPeoplesFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = FindPeoplesFragment.class.getName();

    private FriendRequestAdapter mFindPeoplesAdapter;
    private RecyclerView mFindPeopleRecyclerView;
    private View FindPeoplesView;
    private TextView mEditRecentsTv, mClearHistoryHelpTv;
    /**
     * hashTagItem starts as "" and is replaced by the first argument in onCreate; getString
     * returns null if that key is absent. Whether it is non-empty decides what the back icon does.
     */
    private String hashTagItem = "", mParam2;
    private ImageView mSearchBackImg, mSearchClearImg;
    private EditText mFindSearchEdt;

    public FindPeoplesFragment() {
        // Required empty public constructor
    }

    /**
     * The two strings go into the arguments bundle rather than fields, because the framework
     * restores a re-created fragment's arguments but builds the fragment through the empty
     * constructor.
     */
    public static FindPeoplesFragment newInstance(String param1, String param2) {
        FindPeoplesFragment fragment = new FindPeoplesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the plain constructor, and then
        // hashTagItem keeps its default of "".
        if (getArguments() != null) {
            hashTagItem = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView: called");
        // The inflated view is kept in a field. A later onCreateView returns the same view, so the
        // search text and list state persist instead of being rebuilt.
        if (FindPeoplesView == null) {
            FindPeoplesView = inflater.inflate(R.layout.fragment_find_peoples, container, false);
            mSearchBackImg = FindPeoplesView.findViewById(R.id.search_back_img);
            mSearchClearImg = FindPeoplesView.findViewById(R.id.search_clear_img);
            mEditRecentsTv = FindPeoplesView.findViewById(R.id.recents_search_edt_tv);
            mFindSearchEdt = FindPeoplesView.findViewById(R.id.search_edt);
            mClearHistoryHelpTv = FindPeoplesView.findViewById(R.id.clear_history_help_tv);

            mFindPeopleRecyclerView = FindPeoplesView.findViewById(R.id.find_people_recyclerview);
            mFindPeopleRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mFindPeopleRecyclerView.setAdapter(mFindPeoplesAdapter);

            // Pre-fills the search box with the hashtag this fragment was opened with, or leaves
            // it empty when none was passed.
            mFindSearchEdt.setText(hashTagItem);
            mFindSearchEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        }
        // These listeners sit outside the inflate check, so each onCreateView sets them again on
        // the cached view, replacing the earlier ones.
        mSearchClearImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchFilterSettingsActivity.class);
                startActivity(intent);
            }
        });
        mSearchBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In edit mode, shown by the recents label reading "Clear ALL" in any case, the
                // first tap only leaves edit mode: the label goes back to "EDIT", the help text
                // hides and the adapter is set again.
                if (mEditRecentsTv.getText().toString().trim().equalsIgnoreCase("Clear ALL")) {
                    mEditRecentsTv.setText("EDIT");
                    mClearHistoryHelpTv.setVisibility(View.GONE);
                    mFindPeopleRecyclerView.setAdapter(mFindPeoplesAdapter);
                } else {
                    // Opened with a hashtag, for example "travel": the hashtag is reset to "" and
                    // the activity handles back. Without one, the main pager returns to
                    // MainActivity.mCurrentScreen and the search box is emptied.
                    if (hashTagItem != null && !hashTagItem.isEmpty()) {
                        hashTagItem = "";
                        getActivity().onBackPressed();
                    } else {
                        MainActivity.activityBinding.includedAppBarLayout.includedSubLayout.swipeDisableViewPager.setCurrentItem(MainActivity.mCurrentScreen);
                        mFindSearchEdt.setText("");
                    }
                }
            }
        });
        return FindPeoplesView;
    }

    /**
     * Works only after onCreateView has run, because mFindSearchEdt is assigned there.
     */
    public void setHashItemText(String hashItem) {
        mFindSearchEdt.setText(hashItem);
    }
}
