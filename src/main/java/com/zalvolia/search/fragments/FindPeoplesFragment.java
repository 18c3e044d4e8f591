/*
 * Search page for people: with an empty field it shows recent searches, and while the user types
 * it shows matching users; submitting opens MultySearchActivity for the full search. Every text
 * change goes through requestData, which asks SearchViewModel for recents or for a "users" search.
 * Results come back through three LiveData observers registered in onActivityCreated, and network
 * statuses are routed by tag to updateUiForRecents or updateUiForAllSearches. usedFor switches
 * from "suggestion" to "search" while a full search is being opened and is sent with each search
 * request.
 */
package com.zalvolia.search.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvolia.R;
import com.zalvolia.Utils.SearchNetworkTags;
import com.zalvolia.cg_notification_chat.Feed.MainActivity;
import com.zalvolia.cg_notification_chat.constants.NetworkStatus;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.databinding.FragmentFindPeoplesBinding;
import com.zalvolia.modelclasses.User;
import com.zalvolia.search.activity.EditRecentsActivity;
import com.zalvolia.search.activity.MultySearchActivity;
import com.zalvolia.search.adapters.RecentsAdapter;
import com.zalvolia.search.interfaces.IAdapterListners;
import com.zalvolia.search.model.RecentModel;
import com.zalvolia.search.viewmodels.SearchViewModel;

import java.util.ArrayList;
import java.util.List;

public class FindPeoplesFragment extends Fragment {

    /**
     * Request code for EditRecentsActivity, checked in onActivityResult.
     */
    private static final int EDIT_RECENTS_ACTIVITY_REQUEST_CODE = 555;
    FragmentFindPeoplesBinding layout;
    RecentsAdapter adapter;
    ArrayList<RecentModel> recentsList = new ArrayList<>();
    List<User> usersList = new ArrayList<>();
    SearchViewModel viewModel;
    String selectedString;
    /**
     * Becomes "search" in onItemClicked and returns to "suggestion" in onActivityResult, so the
     * request fired by setText while a full search is being opened carries "search".
     */
    String usedFor="suggestion";
    /**
     * Built in onActivityCreated and given to each RecentsAdapter, so a tapped row goes to
     * onItemClicked.
     */
    IAdapterListners listner;

    public FindPeoplesFragment() {
        // Required empty public constructor
    }

    /**
     * "param1" is read as the initial text of the search field.
     */
    public static Fragment newInstance(String hashItem, String searchType) {
        FindPeoplesFragment fragment = new FindPeoplesFragment();
        Bundle args = new Bundle();
        args.putString("param1", hashItem);
        args.putString("param2", searchType);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        layout = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_find_peoples, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment.
        viewModel = ViewModelProviders.of(this).get(SearchViewModel.class);
        String str;
        if (getArguments() != null) {
            str = getArguments().getString("param1");
        } else {
            str = "";
        }
        // Setting the text fires no request here because the watcher is added afterwards. The
        // initial load comes from requestData with the field's text in onActivityCreated.
        layout.searchEt.setText(str);

        layout.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                requestData(editable.toString());
            }
        });

        // A non-empty initial text opens the full search straight away; its setText call reaches
        // the watcher added above and sends a search request.
        if (getArguments() != null && getArguments().getString("param1") != null && getArguments().getString("param1").length()>0){
            onItemClicked(getArguments().getString("param1"));
        }

        layout.serachImg.setOnClickListener(v -> {
            onItemClicked(layout.searchEt.getText().toString());
        });


        layout.tvSearchAllResults.setOnClickListener(view1 -> {
            onItemClicked(layout.searchEt.getText().toString());

        });


        layout.recentsSearchEdtTv.setOnClickListener(view12 -> {

            Intent intent = new Intent(getContext(), EditRecentsActivity.class);
            startActivityForResult(intent, EDIT_RECENTS_ACTIVITY_REQUEST_CODE);

        });


        layout.backArrowImg.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });

        // The keyboard's search key acts like the search icon; other actions return false so their
        // default handling still runs.
        layout.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onItemClicked(layout.searchEt.getText().toString());
                return true;
            }
            return false;
        });

        layout.findPeopleRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));



    }

    @Override
    public void onResume() {
        // Forces the soft keyboard visible when the main pager is on the page at index 2.
        if (MainActivity.activityBinding.includedAppBarLayout.includedSubLayout.swipeDisableViewPager.getCurrentItem() == 2){
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        super.onResume();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Every row tap in any adapter built here opens the full search for that row's text.
        listner = message ->
        {
            onItemClicked(message);
        };

        // Observers are tied to the fragment's view lifecycle, so they stop when this view is
        // destroyed.
        viewModel.getRecentslist().observe(getViewLifecycleOwner(), new Observer<List<RecentModel>>() {
            @Override
            public void onChanged(List<RecentModel> recents) {
                showHideList(true);
                layout.lytRecents.setVisibility(View.VISIBLE);
                recentsList.clear();
                recentsList.addAll(recents);
                adapter = new RecentsAdapter(getContext(), recentsList, listner, NetworkStatus.DONE);

                layout.findPeopleRecyclerview.setAdapter(adapter);
            }
        });


        viewModel.getPeopleList().observe(getViewLifecycleOwner(), new Observer<List<User>>() {
            @Override
            public void onChanged(List<User> results) {
                // Results are shown only while the field has text, so a search response that
                // arrives after the field was cleared does not hide the recents.
                showHideList(true);
                usersList = results;
                if (!layout.searchEt.getText().toString().equals("")) {
                    layout.lytRecents.setVisibility(View.GONE);
                    adapter = new RecentsAdapter(getContext(), usersList, listner, NetworkStatus.DONE);

                    layout.findPeopleRecyclerview.setAdapter(adapter);
                }

            }
        });

        viewModel.getNetworkCallStatus().observe(getViewLifecycleOwner(), new Observer<NetworkCall>() {
            @Override
            public void onChanged(NetworkCall networkCall) {
                // Other tags are ignored; successful data is drawn by the list observers, not by
                // the status handlers.
                if (networkCall.getNetworkTag() == SearchNetworkTags.SEARCH_PEOPLE_REQUEST) {
                    updateUiForAllSearches(networkCall);
                } else if (networkCall.getNetworkTag() == SearchNetworkTags.RECENTS_REQUEST) {
                    updateUiForRecents(networkCall);
                }
            }
        });


        requestData(layout.searchEt.getText().toString());
    }


    /**
     * The failure states hide the recents header and the list and show the error view; IN_PROCESS
     * shows a loading adapter over the recents already held.
     */
    private void updateUiForRecents(NetworkCall networkCall) {

        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                layout.lytRecents.setVisibility(View.GONE);
                showHideList(false);
                showErrorMessage(R.drawable.ic_wifi_signal, "No Internet Connection");
                break;
            case IN_PROCESS:
                showHideList(true);
                adapter = new RecentsAdapter(getContext(), recentsList, listner, NetworkStatus.IN_PROCESS);
                layout.findPeopleRecyclerview.setAdapter(adapter);
                break;

            case NO_DATA:
                layout.lytRecents.setVisibility(View.GONE);
                showHideList(false);
                showErrorMessage(R.drawable.no_data_available, "No Recents");

                break;
            case ERROR:
                layout.lytRecents.setVisibility(View.GONE);
                showHideList(false);
                showErrorMessage(R.drawable.no_data_available, "Some Thing went Wrong");

                break;
        }
    }


    /**
     * The "see all" link is shown first and hidden again only for NO_INTERNET. NO_DATA keeps the
     * list visible with an empty adapter in NO_DATA state instead of the error view.
     */
    private void updateUiForAllSearches(NetworkCall networkCall) {
        layout.tvSearchAllResults.setVisibility(View.VISIBLE);

        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                showHideList(false);
                layout.tvSearchAllResults.setVisibility(View.GONE);
                showErrorMessage(R.drawable.ic_wifi_signal, "No Internet connection");
                break;
            case IN_PROCESS:
                showHideList(true);
                adapter = new RecentsAdapter(getContext(), new ArrayList<>(), listner, NetworkStatus.IN_PROCESS);
                layout.findPeopleRecyclerview.setAdapter(adapter);
                break;
            case NO_DATA:
                showHideList(true);
                adapter = new RecentsAdapter(getContext(), new ArrayList<>(), listner, NetworkStatus.NO_DATA);
                layout.findPeopleRecyclerview.setAdapter(adapter);
                break;
            case ERROR:
                showHideList(false);
                showErrorMessage(R.drawable.no_data_available, "Some thing went wrong");
                break;
        }

    }

    /**
     * Fills the empty layout and hides its note; showHideList(false) makes it visible.
     */
    private void showErrorMessage(int imgId, String msg) {

        layout.emptyDataLyt.imgError.setImageResource(imgId);
        layout.emptyDataLyt.tvError.setText(msg);
        layout.emptyDataLyt.tvNote.setVisibility(View.GONE);


    }

    /**
     * Only changes visibility when the list is not already in the requested state.
     */
    public void showHideList(boolean showList) {
        if (showList) {
            if (layout.findPeopleRecyclerview.getVisibility() != View.VISIBLE) {
                layout.findPeopleRecyclerview.setVisibility(View.VISIBLE);
                layout.emptyDataLyt.getRoot().setVisibility(View.GONE);
            }
        } else {
            if (layout.findPeopleRecyclerview.getVisibility() != View.GONE) {
                layout.findPeopleRecyclerview.setVisibility(View.GONE);
                layout.emptyDataLyt.getRoot().setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * An empty text shows the recents header and asks for recents, and hides the link and the
     * search icon. Any other text hides the recents and asks for matching users. The text is
     * HTML-escaped before it goes into the link's markup, so "a<b" is shown as typed.
     */
    public void requestData(String searchText) {
        if (searchText.isEmpty()) {
            layout.lytRecents.setVisibility(View.VISIBLE);
            layout.tvSearchAllResults.setVisibility(View.GONE);
            layout.serachImg.setVisibility(View.GONE);

            viewModel.getRecents();

        } else {
            layout.lytRecents.setVisibility(View.GONE);
            layout.tvSearchAllResults.setVisibility(View.VISIBLE);
            layout.serachImg.setVisibility(View.VISIBLE);
            layout.tvSearchAllResults.setText(Html.fromHtml("See all results for <b><font color = '#00a1ff'>" + TextUtils.htmlEncode(searchText) + "</font></b>"));
            viewModel.getSearchList(searchText, "users", SearchNetworkTags.SEARCH_PEOPLE_REQUEST,usedFor);

        }

    }


    /**
     * An empty string does nothing. Otherwise it opens MultySearchActivity with request code 1,
     * then puts the text back in the field, which fires a search request with usedFor already set
     * to "search".
     */
    public void onItemClicked(String elem) {
        if (elem.isEmpty()) {
            return;
        }
        selectedString = elem;
        usedFor="search";

        Intent intent = new Intent(getContext() ,MultySearchActivity.class);

        intent.putExtra(getString(R.string.search_string), selectedString);
        startActivityForResult(intent, 1);
        setText(elem);

    }



  /**
   * An OK result with data from EditRecentsActivity puts the chosen text in the field; any other
   * result from it clears the field, which brings back the recents. Results for request code 1
   * leave the text. usedFor returns to "suggestion" after every result.
   */
  @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == EDIT_RECENTS_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            setText(data.getStringExtra(getString(R.string.search_string)));
        }else if (requestCode == EDIT_RECENTS_ACTIVITY_REQUEST_CODE){
            layout.searchEt.setText("");
        }
        usedFor="suggestion";
    }

    public void openFilterActivity() {


    }


    /**
     * Setting the text fires the watcher, so this also sends a request; the cursor is then moved
     * to the end.
     */
    public void setText(String str) {
        layout.searchEt.setText(str);

        layout.searchEt.setSelection(str.length());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (!isVisibleToUser) {
            if (layout != null) {
                layout.searchEt.setText("");
            }

        }
    }
}
