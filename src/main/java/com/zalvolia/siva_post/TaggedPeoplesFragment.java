/*
 * Shows the users tagged in a post inside a bottom sheet. newInstanse places the list in the
 * fragment's arguments, and onCreate reads it back from there. onCreateView then inflates the
 * layout and calls setUp, which attaches a TagPeoplesAdapter to the RecyclerView. Because onCreate
 * runs before onCreateView, the list is in place when the adapter is built.
 */
package com.zalvolia.siva_post;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalvolia.R;
import com.zalvolia.databinding.FragmentTaggedPeoplesBinding;
import com.zalvolia.modelclasses.PostedUser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaggedPeoplesFragment extends BottomSheetDialogFragment {

    List<PostedUser> tagPeoples = new ArrayList<>();
    private FragmentTaggedPeoplesBinding binding;


    public static TaggedPeoplesFragment newInstanse(List<PostedUser> postedUser) {
        TaggedPeoplesFragment fragment = new TaggedPeoplesFragment();
        Bundle bundle = new Bundle();
        // The cast fails with ClassCastException unless the list implementation is Serializable,
        // as ArrayList is.
        bundle.putSerializable("tagData", (Serializable) postedUser);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the field keeps its empty list, so the sheet shows no rows.
        if (getArguments() != null) {
            tagPeoples = (List<PostedUser>) getArguments().getSerializable("tagData");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tagged_peoples, container, false);

        // setUp uses the binding, so it must run after the inflate above.
        setUp();

        return binding.getRoot();
    }

    private void setUp() {
        binding.taggedPeoplesRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The activity is passed as the adapter's context for Glide loading and for starting
        // HelperActivity.
        binding.taggedPeoplesRv.setAdapter(new TagPeoplesAdapter(tagPeoples, getActivity()));
    }
}
