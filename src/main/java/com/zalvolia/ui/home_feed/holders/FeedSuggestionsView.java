/*
 * Shows a horizontal strip of suggested users inside the home feed, backed by a
 * SuggestedUsersViewModel scoped to the hosting fragment. bindData resets the block and wires its
 * buttons. It then either reuses the list cached on this holder or asks the view model to fetch,
 * and setSuggestionsAdapter shows the strip when a non-empty list arrives. The holder is also the
 * adapter's ISuggestionsListener. Card clicks open HelperActivity on a profile screen. Follow taps
 * drop the card at once and send the follow toggle through Retrofit on an io thread. Remove taps
 * go through the view model, whose network-status LiveData leads to updateUiFollowUnFollow
 * dropping the card. Whenever the adapter's list becomes empty, the block collapses back to height
 * 1.
 */
package com.zalvolia.ui.home_feed.holders;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalvolia.Utils.IResponse;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.SearchNetworkTags;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.network.retrofit2.AppRetrofitAdapter;
import com.zalvolia.cg_notification_chat.network.services.IFriendRequestService;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.databinding.ItemSuggestionsBinding;
import com.zalvolia.search.adapters.SuggestedAdapter;
import com.zalvolia.search.fragments.AllSuggestionsActivity;
import com.zalvolia.search.interfaces.ISuggestionsListener;
import com.zalvolia.search.model.SuggestedUser;
import com.zalvolia.search.viewmodels.SuggestedUsersViewModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;

public class FeedSuggestionsView extends RecyclerView.ViewHolder implements ISuggestionsListener {

    private ItemSuggestionsBinding binding;
    private final Context context;
    private SuggestedAdapter suggestedAdapter;
    private Fragment fragment;
    /**
     * Set by the cancel tap and kept for the life of this holder instance, so a later bind of the
     * same holder collapses the block again.
     */
    private boolean isSuggestionsDismissed;
    /**
     * Handed to the adapter so that card callbacks arrive in this holder's onItemClicked,
     * followUnfollow and removeUser.
     */
    private ISuggestionsListener iSuggestionsListener = this;
    private SuggestedUsersViewModel suggestedUsersViewModel;
    /**
     * Holds the last list passed to setSuggestionsAdapter. It starts empty, so the first bind
     * always fetches.
     */
    private List<SuggestedUser> suggestedUserList = new ArrayList<>();
    /**
     * Guards the network-status observer so it is registered at most once per holder.
     */
    private boolean observingNetworkCall;

    public FeedSuggestionsView(ItemSuggestionsBinding binding, Context context, Fragment fragment) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.fragment = fragment;
        // The view model is scoped to the fragment, so every holder built with the same fragment
        // shares one instance and its LiveData.
        suggestedUsersViewModel = ViewModelProviders.of(fragment).get(SuggestedUsersViewModel.class);
    }

    /**
     * The block starts hidden at height 1 and only becomes visible once a non-empty list reaches
     * setSuggestionsAdapter. Each call that fetches registers a new list observer against the
     * fragment's view lifecycle owner; the follow/remove result is observed once per holder.
     */
    public void bindData(int position) {
        binding.llParent.setVisibility(View.GONE);
        binding.llParent.getLayoutParams().height = 1;
        // With nested scrolling off, the horizontal list does not pass its scrolls on to the
        // enclosing feed as nested scroll events.
        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        // For view all click
        binding.tvViewAll.setVisibility(View.GONE);
        // Sends the same "normal_users" type that is passed to the adapter in
        // setSuggestionsAdapter.
        binding.tvViewAll.setOnClickListener(v -> {
            Intent intent = new Intent(context, AllSuggestionsActivity.class);
            intent.putExtra("userType", "normal_users");
            context.startActivity(intent);
        });

        // For cancel click
        binding.tvCancel.setOnClickListener(view -> {
            binding.llParent.setVisibility(View.GONE);
            binding.llParent.getLayoutParams().height = 1;
            isSuggestionsDismissed = true;
        });

        // A list cached from an earlier bind is reused, so a rebind does not fetch again.
        // Otherwise the view model is asked for suggested users (request tag 999), and empty or
        // null results leave the block hidden.
        if (suggestedUserList != null && suggestedUserList.size() > 0) {
            setSuggestionsAdapter(suggestedUserList);
        } else {
            // Get suggestions from api
            suggestedUsersViewModel.getSuggestedUsers(999, "user");
            suggestedUsersViewModel.getNormalUsers().observe(fragment.getViewLifecycleOwner(), normalUsers -> {
                if (normalUsers != null && normalUsers.size() != 0) {
                    setSuggestionsAdapter(normalUsers);
                }
            });
        }

        // This check must run after the branch above, because a cached list makes
        // setSuggestionsAdapter show the block synchronously, and a dismissed block has to be
        // collapsed again afterwards.
        if (isSuggestionsDismissed) {
            binding.llParent.setVisibility(View.GONE);
            binding.llParent.getLayoutParams().height = 1;
        }

        // Observe follow unfollow response
        if (!observingNetworkCall) {
            observingNetworkCall = true;
            // The view model's status stream is shared by all its requests, so only results tagged
            // SUGGESTED_REMOVE_USER_REQUEST are acted on here.
            suggestedUsersViewModel.getNetworkCallStatus().observe(fragment.getViewLifecycleOwner(), networkCall -> {
                if (networkCall.getNetworkTag() == SearchNetworkTags.SUGGESTED_REMOVE_USER_REQUEST) {
                    updateUiFollowUnFollow(networkCall, position);
                }
            });
        }
    }

    /**
     * Caches the list for later binds and builds a fresh adapter on every call. The block becomes
     * visible before the adapter is attached, and the height goes back to WRAP_CONTENT last.
     */
    private void setSuggestionsAdapter(List<SuggestedUser> normalUsers) {
        suggestedUserList = normalUsers;
        binding.llParent.setVisibility(View.VISIBLE);
        SuggestedUser suggestedUser = new SuggestedUser();
        suggestedUser.setAboutMe("Suggested users");
        suggestedUser.setFirst_name("View All");
        suggestedUser.setLast_name("Suggested users");
        suggestedUser.setUser_role("USER");
        suggestedAdapter = new SuggestedAdapter(suggestedUserList, context, iSuggestionsListener, RController.LOADED, "normal_users", "HOME_FEED");
        binding.recyclerView.setAdapter(suggestedAdapter);

        binding.llParent.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    private void updateUiFollowUnFollow(NetworkCall networkCall, int viewHolderPosition) {
        Bundle bundle = networkCall.getBundle();
        if (bundle == null) {
            return;
        }
        // The index stored by the view model when removeUser was called; for example, 2 drops the
        // third card of the adapter's current list.
        int i = bundle.getInt("position");
        switch (networkCall.getNetworkStatus()) {
            case SUCCESS:
                // Only a SUCCESS status removes the card; any other status leaves the strip as it
                // is.
                suggestedAdapter.userList.remove(i);
                // A full refresh rebinds every card, so the positions the cards report in later
                // callbacks match the shifted list.
                suggestedAdapter.notifyDataSetChanged();

                if (suggestedAdapter.userList.size() == 0) {
                    binding.llParent.setVisibility(View.GONE);
                    binding.llParent.getLayoutParams().height = 1;
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onItemClicked(int userId, boolean isBusinessProfile, Object o) {
        Intent intent = new Intent(context, HelperActivity.class);
        String role = "";
        if (o instanceof SuggestedUser) {
            SuggestedUser user = (SuggestedUser) o;
            role = user.getUser_role();
        }
        if (isBusinessProfile) {
            intent.putExtra("fragment_key", 1201);
            intent.putExtra("role", role);
            intent.putExtra("UserId", userId + "");
        } else {
            intent.putExtra("fragment_key", 1103);
            intent.putExtra("role", role);
            intent.putExtra("userId", userId + "");
        }
        context.startActivity(intent);
    }

    @Override
    public void addMallTofav(int position, SuggestedUser suggestedUser) {
        // No functionality
    }

    @Override
    public void followUnfollow(int position, SuggestedUser suggestedUser) {
        // Without a connection, the card is not removed and no request is made.
        if (!Utility.isNetworkAvailable(Utility.getContext())) {
            Utils.getInstance().cusToast(context, "Please check your internet connection");
            return;
        }

        // Remove the user from the list right away and update the status via the api in the background
        suggestedAdapter.userList.remove(position);
        suggestedAdapter.notifyDataSetChanged();

        if (suggestedAdapter.userList.size() == 0) {
            binding.llParent.setVisibility(View.GONE);
            binding.llParent.getLayoutParams().height = 1;
        }

        // The callback ignores the result, so the card stays removed whatever the request returns.
        suggestionFollowUnFollow(position, suggestedUser, new IResponse() {
            @Override
            public void onResponse(int position, boolean isSuccess) {
            }
        });
    }

    @Override
    public void removeUser(int position, SuggestedUser suggestedUser) {
        // The result of this call is delivered later through the network-status observer
        // registered in bindData.
        suggestedUsersViewModel.removeUser(SearchNetworkTags.SUGGESTED_REMOVE_USER_REQUEST, position, suggestedUser);
    }

    @Override
    public void retyLoadMore() {
        // No use
    }

    // Common api call for suggestion follow and un follow
    private void suggestionFollowUnFollow(int position, SuggestedUser suggestion, final IResponse iResponse) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putSerializable("user", suggestion);

        if (!Utility.isNetworkAvailable(Utility.getContext())) {
            Utils.getInstance().cusToast(context, "Please check your internet connection");
            return;
        }

        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                // A call counts as successful only with HTTP 200 and a body that
                // Utility.isSuccessfully accepts. Any other code, a null response, or an error
                // reports false.
                if (jsonObjectResponse != null && jsonObjectResponse.code() == 200 && Utility.isSuccessfully(jsonObjectResponse.body())) {
                    iResponse.onResponse(position, true);
                } else {
                    iResponse.onResponse(position, false);
                }
            }

            @Override
            public void onError(Throwable e) {
                iResponse.onResponse(position, false);
            }

            @Override
            public void onComplete() {

            }
        };

        int id = suggestion.getId();
        // Sends the opposite of the current flag: a user with is_follow false yields "follow":
        // true.
        boolean follow = !suggestion.isIs_follow();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", id);
        jsonObject.addProperty("follow", follow);
        Retrofit retrofit = AppRetrofitAdapter.getRetrofit();
        IFriendRequestService iFriendRequestService = retrofit.create(IFriendRequestService.class);
        Observable<Response<JsonObject>> responseBody =
                iFriendRequestService.addAction(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken());
        // subscribeOn runs the request on an io thread, and observeOn delivers the observer's
        // callbacks on the main thread.
        responseBody
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
}
