/*
 * Shows one user's profile: a header with picture, cover, counts, bio and contact buttons above a
 * tabbed pager whose child fragments include About, collection, video and friends fragments. When
 * the view is created, setUp wires the toolbar, tabs and listeners, registers observers on
 * ProfileViewModel and then asks it for the profile. Each profile it emits is written to the local
 * database by the offlineData task, rendered by appendProfileData and passed to any AboutFragment
 * child; on a no-internet status the same task reads the cached profile back instead. Follow,
 * block and snooze actions change the shared profileInfo field locally. The tab listeners reach
 * nested child fragments by walking fragment managers and ask them for the next page from per-tab
 * counters.
 */
package com.zalvolia.cg_notification_chat.profile;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalvolia.Database.DatabaseClient;
import com.zalvolia.R;
import com.zalvolia.Utils.AppUtils;
import com.zalvolia.Utils.CodeAndDecode;
import com.zalvolia.Utils.OnResultListener;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.adapters.FeedAdapter;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.constants.Constants;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.interfaces.IUrlBrowser;
import com.zalvolia.cg_notification_chat.profile.about.AboutFragment;
import com.zalvolia.cg_notification_chat.profile.about.HighLightsAdapter;
import com.zalvolia.cg_notification_chat.profile.friends.FriendsFragment;
import com.zalvolia.cg_notification_chat.profile.friends.FriendsTabFragment;
import com.zalvolia.cg_notification_chat.profile.images.design.CollectionFragment;
import com.zalvolia.cg_notification_chat.profile.images.design.CollectionTabFragment;
import com.zalvolia.cg_notification_chat.profile.videos.VideosFragment;
import com.zalvolia.cg_notification_chat.services.HelperService;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.cg_notification_chat.viewmodels.profile.ProfileViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.ProfileInfo;
import com.zalvolia.conversation.activities.ConversationActivity;
import com.zalvolia.databinding.FragmentProfileBinding;

import java.util.ArrayList;
import java.util.List;

public class ProfileFragment extends Fragment implements IFragment {

    private Dialog dialog;
    private FeedAdapter mUserPostAdapter;
    /**
     * Page counters for the collection, video and friends tabs. Callers pre-increment them, so the
     * first selection of a tab requests page 1, the next requests page 2, and so on. They are
     * never reset in this class, not even by a swipe refresh.
     */
    private int collectionPage = 0;
    private int videosPage = 0;
    private int friendsPage = 0;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String userId;
    private String mParam2;
    private ProfileViewModel viewModel;
    private FragmentProfileBinding fragmentBinding;
    private ProfileInfo profileInfo;
    /**
     * Tab icons, indexed by tab position in setUp. Constants.PROFILE_TABS must not have more
     * entries than this array, or the icon loop throws ArrayIndexOutOfBoundsException.
     */
    private int[] iconsList = {R.drawable.ic_profile_about_selector,
            R.drawable.ic_profile_image_selector,
            R.drawable.ic_profile_videos_selector,
            R.drawable.ic_profile_followers_selector};
    private int selectedPosition = 0;
    private IUrlBrowser iUrlBrowser;

    /**
     * param1 becomes userId, the profile to show; any non-empty param2 makes setUp open tab 1 and
     * request a collection page.
     */
    public static ProfileFragment newInstance(String param1, String param2) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so its LiveData and last profile outlive a
        // view rebuild but not the fragment.
        viewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        if (getArguments() != null) {
            userId = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding is inflated with attachToRoot false because the fragment machinery attaches the
        // returned root.
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        // Registers this instance on the shared Utils singleton, so code elsewhere can reach the
        // current profile screen.
        Utils.getInstance().setProfileFragment(this);
        // setUp runs before iUrlBrowser is assigned. That is fine because the website click
        // listener only reads iUrlBrowser when tapped, and by then the host activity has been
        // cast. The host must implement IUrlBrowser and be an AppCompatActivity, or these casts
        // throw.
        setUp();
        iUrlBrowser = (IUrlBrowser) getActivity();
        return fragmentBinding.getRoot();
    }

    private void setUp() {
        // The verified badge is visible only for the two hard-coded user ids and hidden for all
        // others. userId must be non-null here, so the fragment has to be created with a first
        // argument.
        fragmentBinding.imgVerified.setVisibility(userId.equals("750") || userId.equals("743") ? View.VISIBLE : View.GONE);
        fragmentBinding.menuToolbar1.setTitle("");
        ((AppCompatActivity) getActivity()).setSupportActionBar(fragmentBinding.menuToolbar1);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);

        // Viewing your own profile (the stored profile id as a string equals userId) gives the
        // edit and settings menu. Any other profile gets the menu whose settings item opens the
        // block, snooze and share dialog.
        if (String.valueOf(ProfileUtils.getProfileID()).equals(userId)) {
            fragmentBinding.menuToolbar.inflateMenu(R.menu.menu_profile);
            // One HelperActivity intent is reused for both items; the fragment_key extra selects
            // which screen HelperActivity shows.
            fragmentBinding.menuToolbar.setOnMenuItemClickListener(item -> {
                Intent intent = new Intent(activity(), HelperActivity.class);
                switch (item.getItemId()) {
                    case R.id.action_edit:
                        intent.putExtra("fragment_key", 1104);
                        intent.putExtra("profileInfo", (Parcelable) profileInfo);
                        // Edit is started for a result with a request code taken from Utility's
                        // map, so the host activity can react when editing finishes. It passes the
                        // current profileInfo as a Parcelable.
                        activity().startActivityForResult(intent, Utility.generateRequestCodes().get("EDIT_PROFILE"));
                        break;
                    case R.id.action_ettings:
                        intent.putExtra("fragment_key", 1105);
                        startActivity(intent);
                        break;
                }
                // Returning false leaves the menu click unconsumed for any other handlers.
                return false;
            });
        } else {
            // Other users' profiles get the alternate menu, where only the settings item does
            // anything.
            fragmentBinding.menuToolbar.inflateMenu(R.menu.dummy);
            fragmentBinding.menuToolbar.setOnMenuItemClickListener(item -> {

                if (item.getItemId() == R.id.itemSettings) {
                    openSettingsDialogBox();
                }
                return false;
            });
        }
        // The custom back arrow behaves like the system back button.
        fragmentBinding.ivBackArrow.setOnClickListener(v -> getActivity().onBackPressed());

        // updating empty profile picture
        fragmentBinding.imgProfilePic.setImageResource(R.drawable.ic_empty_prifile_pic);

        // appbar layout padding.
        fragmentBinding.appbar.setPadding(0, Utility.dpSize(activity(), 10000), 0, 0);

        //ViewPager Settings..
        fragmentBinding.viewPager.setOffscreenPageLimit(Constants.PROFILE_TABS.size());
        // setupWithViewPager is called before setAdapter, so the TabLayout builds its tabs when
        // the adapter arrives. The icon loop below must come after setAdapter, otherwise getTabAt
        // returns null. The offscreen limit set just above equals the tab count, which keeps every
        // tab fragment attached so the instanceof searches in this class can find them.
        fragmentBinding.tabLayout.setupWithViewPager(fragmentBinding.viewPager);
        // The adapter passes userId to every tab fragment through this bundle under the key
        // "UserId".
        Bundle bundle = new Bundle();
        bundle.putString("UserId", userId);
        fragmentBinding.viewPager.setAdapter(new ProfileViewPagerAdapter(getChildFragmentManager(), Constants.PROFILE_TABS, 1, bundle));
        fragmentBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Leaving page 0 pauses the AboutFragment player; returning to page 0 does not
                // restart it here, resumePlayer does that.
                if (position != 0) {
                    pausePlayer();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Replaces each tab's default view with a 35dp icon from iconsList, in the same order as
        // the tabs.
        for (int i = 0; i < Constants.PROFILE_TABS.size(); i++) {

            ImageView imageView = new ImageView(activity());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(Utility.dpSize(activity(), 35), Utility.dpSize(activity(), 35)));
            imageView.setImageResource(iconsList[i]);
            fragmentBinding.tabLayout.getTabAt(i).setCustomView(imageView);
        }


        //Give integer as 0 or 1 to make it horizontal or vertical Order
        fragmentBinding.hilightsView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        // Highlights list with a horizontal layout (orientation 0); items and names both come from
        // the AppUtils singleton.
        fragmentBinding.hilightsView.setAdapter(new HighLightsAdapter(getContext(), AppUtils.getInstant().getHighlights(), AppUtils.getInstant().getHighListNames()));
        // Press feedback for the call button: grey while down or moving, white again on up or
        // cancel. Returning false lets the click listener still fire. The message, mail and follow
        // buttons repeat this same pattern.
        fragmentBinding.tvCallBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.setBackgroundColor(Color.parseColor("#D3D3D3"));
                }
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    v.setBackgroundColor(Color.parseColor("#ffffff"));
                }
                return false;
            }
        });

        fragmentBinding.tvMessageBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.setBackgroundColor(Color.parseColor("#D3D3D3"));
                }
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    v.setBackgroundColor(Color.parseColor("#ffffff"));
                }
                return false;
            }
        });

        fragmentBinding.tvMailBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.setBackgroundColor(Color.parseColor("#D3D3D3"));
                }
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    v.setBackgroundColor(Color.parseColor("#ffffff"));
                }
                return false;
            }
        });

        fragmentBinding.tvFollowBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.setBackgroundColor(Color.parseColor("#D3D3D3"));
                }
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    v.setBackgroundColor(Color.parseColor("#ffffff"));
                }
                return false;
            }
        });

        // Selecting tabs 1, 2 or 3 loads the next page of that tab's list. Tab 0 has no case, so
        // it loads nothing here.
        fragmentBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                switch (tab.getPosition()) {

                    case 1:
                        // Walks the parent fragment manager for every ProfileFragment, then into
                        // CollectionTabFragment and its CollectionFragment children. The counter
                        // is pre-incremented once for each match, so with one match the first
                        // selection requests page 1 and the third requests page 3.
                        for (Fragment fragment : getFragmentManager().getFragments()) {
                            if (fragment instanceof ProfileFragment) {
                                for (Fragment fragment1 : fragment.getChildFragmentManager().getFragments()) {
                                    if (fragment1 instanceof CollectionTabFragment) {
                                        for (Fragment fragment2 : fragment1.getChildFragmentManager().getFragments()) {
                                            if (fragment2 instanceof CollectionFragment) {
                                                ((CollectionFragment) fragment2).networkCall(++collectionPage);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    // Videos are a direct child of the profile fragment, so the search goes one
                    // level shallower than the collection and friends cases.
                    case 2:

                        for (Fragment fragment : getFragmentManager().getFragments()) {
                            if (fragment instanceof ProfileFragment) {
                                for (Fragment fragment2 : fragment.getChildFragmentManager().getFragments()) {
                                    if (fragment2 instanceof VideosFragment) {
                                        ((VideosFragment) fragment2).networkCall(++videosPage);
                                    }
                                }
                            }
                        }
                        break;
                    // Friends sit inside FriendsTabFragment, so this search goes three levels
                    // deep, like the collection case.
                    case 3:
                        for (Fragment fragment : getFragmentManager().getFragments()) {
                            if (fragment instanceof ProfileFragment) {
                                for (Fragment fragment2 : fragment.getChildFragmentManager().getFragments()) {
                                    if (fragment2 instanceof FriendsTabFragment) {
                                        for (Fragment fragment1 : fragment2.getChildFragmentManager().getFragments()) {
                                            if (fragment1 instanceof FriendsFragment) {
                                                ((FriendsFragment) fragment1).networkCall(++friendsPage);

                                            }
                                        }
                                    }
                                }
                            }
                        }

                        break;

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Tapping the avatar opens a full view of the image through HelperActivity, but only when
        // the loaded profile has an image URL. It relies on profileInfo having been loaded.
        fragmentBinding.imgProfilePic.setOnClickListener(v -> {
            if (profileInfo.getImage() != null) {
                ((HelperActivity) activity()).openOverviewOfImage(Uri.parse(profileInfo.getImage()));
            }
        });

        // Tapping the cover opens only the first cover picture; an empty or null list does
        // nothing.
        fragmentBinding.header.setOnClickListener(v -> {

            if (profileInfo.getCoverPic() != null && profileInfo.getCoverPic().size() > 0) {
                ((HelperActivity) activity()).openOverviewOfImage(Uri.parse(profileInfo.getCoverPic().get(0).getCoverPic()));
            }
        });

        /**
         * setOnRefreshListener of SwipeRefreshLayout
         * on Swipe Refresh Data from server and update Ui.
         */
        fragmentBinding.swipeRefreshLayout.setOnRefreshListener(() -> {

            // call networking service here
            destroyPlayer();
            // The spinner is stopped right away; load progress is shown instead by progressBar
            // through the FETCH_PROFILE_INFO status observer.
            fragmentBinding.swipeRefreshLayout.setRefreshing(false);
            viewModel.fetchProfileInfo(userId, getActivity());
        });

        // Swipe refresh is enabled only when the app bar is fully expanded (offset 0), so
        // scrolling the collapsed header cannot start a refresh. Reaching offset 0 also destroys
        // the About player.
        fragmentBinding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                if (verticalOffset == 0) {
                    destroyPlayer();
                    fragmentBinding.swipeRefreshLayout.setEnabled(true);
                } else {
                    fragmentBinding.swipeRefreshLayout.setEnabled(false);
                }

            }
        });
        // The retry row simply repeats the profile fetch; its visibility is driven by
        // updateUIForProfileInfo and offlineData.
        fragmentBinding.llRetry.setOnClickListener(view -> viewModel.fetchProfileInfo(userId, getActivity()));
        // This listener is set once here. setFollowButton replaces it with a toast-only listener
        // when the profile's follow option is off, and nothing in this class restores it
        // afterwards.
        fragmentBinding.tvFollowBtn.setOnClickListener(view -> {

            // With no network, nothing changes and only a snackbar of type 2 appears.
            if (!Utility.isNetworkAvailable(activity())) {
                showSnackBar("Please Check Internet", 2);
                return;
            }

            // Unfollowing asks for confirmation in a non-cancelable dialog; following happens at
            // once in the else branch.
            if (profileInfo.getFollow()) {
                Dialog dialog = new Dialog(activity());
                dialog.setContentView(R.layout.dailog_follow_account);
                dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogStyle;
                dialog.setCancelable(false);
                dialog.show();
                final TextView tvUserName = dialog.findViewById(R.id.tvUserName);
                final TextView tvCancel = dialog.findViewById(R.id.tvCancel);
                final TextView tvFollow = dialog.findViewById(R.id.tvFollow);
                final SimpleDraweeView ivUserImage = dialog.findViewById(R.id.ivUserImage);

                // The name shows first and last name when both exist and the first name alone when
                // only it exists; with no first name the label keeps its layout text.
                if (profileInfo.getFirstName() != null && profileInfo.getLastName() != null) {
                    tvUserName.setText(Utility.getCamelCase(profileInfo.getFirstName() + " " + (profileInfo.getLastName() != null ? profileInfo.getLastName() : "")));
                } else if (profileInfo.getFirstName() != null) {
                    tvUserName.setText(Utility.getCamelCase(profileInfo.getFirstName()));
                }
                // Inside this branch getFollow() is true, so the button always reads "Unfollow".
                tvFollow.setText(Utility.getCamelCase(profileInfo.getFollow() ? "Unfollow" : "Follow"));
                if (profileInfo.getImage() != null && !profileInfo.getImage().isEmpty()) {
                    ivUserImage.setImageURI(Uri.parse(profileInfo.getImage()));
                }
                tvCancel.setOnClickListener(v -> {
                    dialog.dismiss();
                });
                // Sends the request to HelperService and then flips the local flag without waiting
                // for a reply. Example: follow was true, so IsFollow is sent as false, the flag
                // becomes false, the button reads "Follow" and setFollowButton restyles it.
                tvFollow.setOnClickListener(v -> {
                    dialog.dismiss();
                    Intent intent = new Intent(activity(), HelperService.class);
                    // Action 1 is the value HelperService receives for follow requests; IsFollow
                    // carries the new state, the opposite of the current flag.
                    intent.putExtra("Action", 1);
                    intent.putExtra("UserId", profileInfo.getId());
                    intent.putExtra("IsFollow", !profileInfo.getFollow());
                    activity().startService(intent);
                    profileInfo.setFollow(!profileInfo.getFollow());
                    if (profileInfo.getFollow())
                        fragmentBinding.tvFollowBtn.setText("Following");
                    else {
                        fragmentBinding.tvFollowBtn.setText("Follow");
                        setFollowButton(profileInfo);
                    }
                });

            } else {
                // Follow with no confirmation: same service call and local toggle as the dialog
                // path. Example: follow false sends IsFollow true, and the button turns to
                // "Following".
                Intent intent = new Intent(activity(), HelperService.class);
                intent.putExtra("Action", 1);
                intent.putExtra("UserId", profileInfo.getId());
                intent.putExtra("IsFollow", !profileInfo.getFollow());
                activity().startService(intent);
                profileInfo.setFollow(!profileInfo.getFollow());
                if (profileInfo.getFollow())
                    fragmentBinding.tvFollowBtn.setText("Following");
                else {
                    fragmentBinding.tvFollowBtn.setText("Follow");
                    setFollowButton(profileInfo);
                }
            }
        });


        /**
         * ObserveValue
         */
        viewModel.getMessage().observe(getViewLifecycleOwner(), message -> showSnackBar(message.getMessage(), message.getType()));
        // A chat emitted by the view model, after createChatBox from the message button, opens
        // ConversationActivity with it as an extra.
        viewModel.getChat().observe(getViewLifecycleOwner(), chat -> {
            Intent intent = new Intent(activity(), ConversationActivity.class);
            intent.putExtra("chat_argument", chat);
            intent.putExtra("fragment_key", 1102);
            activity().startActivity(intent);
        });
        // One status stream serves all requests; the network tag picks the handler, and tags
        // without a case are ignored.
        viewModel.getNetworkCallStatus().observe(getViewLifecycleOwner(), status -> {

            switch (status.getNetworkTag()) {
                case ProfileViewModel.NetworkTags.CREATE_CHAT_BOX:
                    updateUIForChatInbox(status);
                    break;
                case ProfileViewModel.NetworkTags.FETCH_PROFILE_INFO:
                    updateUIForProfileInfo(status);
                    break;
                case ProfileViewModel.NetworkTags.BLOCK_UNBLOCK:
                    updateUIForBlockUnBlock(status);
                    break;
                case ProfileViewModel.NetworkTags.FOLLOW_UNFOLLOW:
                    updateUIForFollowUnFollow(status);
                    break;
                case ProfileViewModel.NetworkTags.SNOOZE_UNSNOOZE:
                    updateUIForSnoozeUnSnooze(status);
                    break;
            }
        });
        // Every emitted profile replaces the shared field, is cached to the database on a
        // background thread, is rendered, and is passed to AboutFragment. updateProfileInfo does
        // the same steps.
        viewModel.getProfileInfo().observe(getViewLifecycleOwner(), data -> {
            profileInfo = data;
            new offlineData(profileInfo, true).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            appendProfileData(profileInfo);
            appendToFragment(profileInfo);
        });
        // The fetch comes after the observers are registered, so its first statuses and profile
        // reach them.
        viewModel.fetchProfileInfo(userId, getActivity());

        // A value of 2 from the refresh-token stream forces a logout; other values are ignored.
        viewModel.controlRefreshToken().observe(getViewLifecycleOwner(), value -> {
            if (value == 2) {
                Utility.doForceLogout(activity());
            }
        });

        // A second tab listener: reselecting tab 0 sends the "RefreshPage" broadcast for whatever
        // receiver listens for it. Reselecting other tabs does nothing.
        fragmentBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    activity().sendBroadcast(new Intent("RefreshPage"));
                }
            }
        });
        //opening the collection tab when a second argument is passed
        if (!TextUtils.isEmpty(mParam2)) {
            // Moves both pager and tab strip to tab 1. The manual search below pre-increments
            // collectionPage like the tab listener does, so both paths share one page sequence.
            fragmentBinding.viewPager.setCurrentItem(1);
            fragmentBinding.tabLayout.selectTab(fragmentBinding.tabLayout.getTabAt(1));
            for (Fragment fragment : getFragmentManager().getFragments()) {
                if (fragment instanceof ProfileFragment) {
                    for (Fragment fragment1 : fragment.getChildFragmentManager().getFragments()) {
                        if (fragment1 instanceof CollectionTabFragment) {
                            for (Fragment fragment2 : fragment1.getChildFragmentManager().getFragments()) {
                                if (fragment2 instanceof CollectionFragment) {
                                    ((CollectionFragment) fragment2).networkCall(++collectionPage);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only SUCCESS flips the local blocked flag, so the settings dialog's next label follows the
     * server; other statuses leave it unchanged.
     */
    private void updateUIForBlockUnBlock(NetworkCall status) {
        switch (status.getNetworkStatus()) {

            case SUCCESS:
                profileInfo.setBlocked(!profileInfo.isBlocked());
                break;

        }
    }

    /**
     * Same rule for snooze: only a successful response flips the local flag that the dialog reads.
     */
    private void updateUIForSnoozeUnSnooze(NetworkCall status) {

        switch (status.getNetworkStatus()) {

            case SUCCESS:
                profileInfo.setIs_snoozed(!profileInfo.getIs_snoozed());

                break;

        }
    }

    /**
     * Settings dialog for another user's profile. Its labels come from the current flags, so
     * profileInfo must be loaded before the menu item is used.
     */
    private void openSettingsDialogBox() {

        Dialog dialog = new Dialog(activity());
        dialog.setContentView(R.layout.dailog_settings);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogStyle;
        dialog.setCancelable(true);
        dialog.show();
        final TextView tvReport = dialog.findViewById(R.id.tvReport);

        final TextView tvBlock = dialog.findViewById(R.id.tvBlock);
        final TextView tvCopyProfile = dialog.findViewById(R.id.tvCopyProfile);
        final TextView tvSendProfile = dialog.findViewById(R.id.tvSendProfile);
        final TextView tvSnooze = dialog.findViewById(R.id.tvSnooze);

        // Labels reflect the state a tap would undo: "Unblock" when blocked, "Block" otherwise,
        // and likewise for snooze.
        tvBlock.setText(profileInfo.isBlocked() ? "Unblock" : "Block");
        tvSnooze.setText(profileInfo.getIs_snoozed() ? "Unsnooze" : "Snooze");


        // Sends the opposite of the current blocked flag. The flag itself changes only when
        // updateUIForBlockUnBlock sees SUCCESS. Without network the dialog stays open and shows a
        // snackbar.
        tvBlock.setOnClickListener(v -> {
            if (Utility.isNetworkAvailable(activity())) {

                if (profileInfo.isBlocked()) {
                    viewModel.blockUnblockUser(userId, false);
                } else {

                    viewModel.blockUnblockUser(userId, true);
                }
                dialog.dismiss();
            } else {
                showSnackBar("Please Check Internet", 2);
            }
        });
        // Snooze mirrors block: the opposite flag is requested, the dialog closes only when a
        // network is available, and the local flag changes on success.
        tvSnooze.setOnClickListener(v -> {
            if (Utility.isNetworkAvailable(activity())) {

                if (profileInfo.getIs_snoozed()) {
                    viewModel.snoozeUnsnoozeUser(userId, false);
                } else {
                    viewModel.snoozeUnsnoozeUser(userId, true);
                }
                dialog.dismiss();
            } else {
                showSnackBar("Please Check Internet", 2);

            }
        });

        // Shares a profile link as plain text through the system chooser (null title). The last
        // path segment is userId encrypted by CodeAndDecode with a fixed key.
        tvSendProfile.setOnClickListener(v -> {
            dialog.dismiss();
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://www.social-app.example/Redirection/userID/" + CodeAndDecode.encrypt(userId, "PROFILE_LINK_KEY_PLACEHOLDER"));
            sendIntent.setType("text/plain");
            Intent shareIntent = Intent.createChooser(sendIntent, null);
            startActivity(shareIntent);
        });
        // Puts the same encrypted profile link on the clipboard and confirms with a short toast.
        tvCopyProfile.setOnClickListener(v -> {
            dialog.dismiss();
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", "https://www.social-app.example/Redirection/userID/" + CodeAndDecode.encrypt(userId, "PROFILE_LINK_KEY_PLACEHOLDER"));
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getActivity(), "Link coped to ClipBoard", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * IN_PROCESS toggles the local follow flag and button text as soon as a follow request starts;
     * NO_INTERNET only shows a toast and leaves the state unchanged. Other statuses are ignored.
     */
    private void updateUIForFollowUnFollow(NetworkCall status) {
        switch (status.getNetworkStatus()) {

            case NO_INTERNET:
                Utility.showToast(activity(), "Please Check Internet",false);
                break;
            case IN_PROCESS:
                profileInfo.setFollow(!profileInfo.getFollow());
                if (profileInfo.getFollow())
                    fragmentBinding.tvFollowBtn.setText("Following");
                else {
                    fragmentBinding.tvFollowBtn.setText("Follow");
                    setFollowButton(profileInfo);
                }
                break;
        }
    }

    /**
     * Passes the profile to every attached AboutFragment child. An exception here is printed and
     * swallowed, so a missing child never breaks rendering.
     */
    private void appendToFragment(ProfileInfo profileInfo) {

        try {
            // The list is fetched again on every pass instead of kept in a variable; with
            // offscreen paging the About tab is normally attached.
            for (int i = 0; i < getChildFragmentManager().getFragments().size(); i++) {

                if (getChildFragmentManager().getFragments().get(i) instanceof AboutFragment) {

                    ((AboutFragment) getChildFragmentManager().getFragments().get(i)).setProfileInfo(profileInfo);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drives the progress bar and retry row for the profile fetch. Success, done and no-data only
     * hide both; the profile itself arrives through getProfileInfo.
     */
    private void updateUIForProfileInfo(NetworkCall status) {
        switch (status.getNetworkStatus()) {
            case NO_INTERNET:
                fragmentBinding.progressBar.setVisibility(View.GONE);
                // Without internet, the fragment tries the cached profile: a task with null and
                // false only reads the database, and shows the retry row if nothing is cached.
                new offlineData(null, false).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            case SUCCESS:
                fragmentBinding.progressBar.setVisibility(View.GONE);
                fragmentBinding.llRetry.setVisibility(View.GONE);
                break;
            case IN_PROCESS:
                fragmentBinding.progressBar.setVisibility(View.VISIBLE);
                fragmentBinding.llRetry.setVisibility(View.GONE);
                break;
            case DONE:
                fragmentBinding.progressBar.setVisibility(View.GONE);
                fragmentBinding.llRetry.setVisibility(View.GONE);
                break;
            case NO_DATA:
                fragmentBinding.progressBar.setVisibility(View.GONE);
                fragmentBinding.llRetry.setVisibility(View.GONE);
                break;
            // ERROR and FAIL act the same: the header is pushed down again with the large top
            // padding and the retry row shows a bold "Network Error" line.
            case ERROR:
                fragmentBinding.appbar.setPadding(0, Utility.dpSize(activity(), 10000), 0, 0);
                fragmentBinding.progressBar.setVisibility(View.GONE);
                fragmentBinding.llRetry.setVisibility(View.VISIBLE);
                fragmentBinding.tvRetry.setText(Html.fromHtml("<b>Network Error</b><br>tap to retry"));
                break;
            case FAIL:
                fragmentBinding.appbar.setPadding(0, Utility.dpSize(activity(), 10000), 0, 0);
                fragmentBinding.progressBar.setVisibility(View.GONE);
                fragmentBinding.llRetry.setVisibility(View.VISIBLE);
                fragmentBinding.tvRetry.setText(Html.fromHtml("<b>Network Error</b><br>tap to retry"));
                break;
        }
    }

    /**
     * Chat creation only toggles the progress bar: IN_PROCESS shows it and every other status
     * hides it. Opening the chat happens in the getChat observer.
     */
    private void updateUIForChatInbox(NetworkCall status) {
        switch (status.getNetworkStatus()) {
            case NO_INTERNET:
                fragmentBinding.progressBar.setVisibility(View.GONE);
                break;
            case SUCCESS:
                fragmentBinding.progressBar.setVisibility(View.GONE);
                break;
            case IN_PROCESS:
                fragmentBinding.progressBar.setVisibility(View.VISIBLE);
                break;
            case DONE:
                fragmentBinding.progressBar.setVisibility(View.GONE);
                break;
            case NO_DATA:
                fragmentBinding.progressBar.setVisibility(View.GONE);
                break;
            case ERROR:
                fragmentBinding.progressBar.setVisibility(View.GONE);
                break;
            case FAIL:
                fragmentBinding.progressBar.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Renders a profile into the header. It runs on fresh data, on cached data and from
     * updateProfileInfo, so it resets visibility both ways where fields can be empty and
     * re-registers the click listeners each time. The listeners capture this parameter, not the
     * field.
     */
    private void appendProfileData(ProfileInfo profileInfo) {
        fragmentBinding.viewFollowers.setVisibility(View.VISIBLE);


        //appending profile counts
        if (profileInfo.getPostCount() != null) {
            // Counts are shown as plain numbers; a null count leaves the previous text in place.
            fragmentBinding.tvPosts.setText(profileInfo.getPostCount() + "");
        }
        if (profileInfo.getFollowersCount() != null) {
            fragmentBinding.tvFollowers.setText(profileInfo.getFollowersCount() + "");
        }
        if (profileInfo.getFollowsCount() != null) {
            fragmentBinding.tvFollowing.setText(profileInfo.getFollowsCount() + "");
        }
        if (profileInfo.getAboutMe() != null && !profileInfo.getAboutMe().isEmpty()) {
            fragmentBinding.tvAbout.setVisibility(View.VISIBLE);
            // Bio text gets clickable hashtags and mentions; a tap searches for the tapped item in
            // the "All" category, and an exception (for example a host other than HelperActivity)
            // is only printed.
            Utils.setHashMentions(getActivity(), fragmentBinding.tvAbout, profileInfo.getAboutMe(), new OnResultListener() {
                @Override
                public void onResult(String type, Object data, boolean value) {
                    try {
                        ((HelperActivity) getActivity()).gotoSearchItem((String) data, "All");
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            });
        } else {
            fragmentBinding.tvAbout.setVisibility(View.GONE);
        }

        //address and category
        if (!TextUtils.isEmpty(profileInfo.getAddress())) {
            // Address, category and website each hide their view when empty or null, so a reload
            // with fewer fields does not leave stale text.
            fragmentBinding.tvAddress.setVisibility(View.VISIBLE);
            fragmentBinding.tvAddress.setText(profileInfo.getAddress());
        } else {
            fragmentBinding.tvAddress.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(profileInfo.getProfileCategory())) {

            fragmentBinding.tvCategory.setVisibility(View.VISIBLE);
            fragmentBinding.tvCategory.setText(profileInfo.getProfileCategory());
        } else {
            fragmentBinding.tvCategory.setVisibility(View.GONE);

        }

        if (!TextUtils.isEmpty(profileInfo.getWebsite_link())) {
            fragmentBinding.tvWebsite.setVisibility(View.VISIBLE);
            fragmentBinding.tvWebsite.setText(profileInfo.getWebsite_link());
            // Website press feedback uses the same grey and white touch pattern as the contact
            // buttons.
            fragmentBinding.tvWebsite.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                        v.setBackgroundColor(Color.parseColor("#D3D3D3"));
                    }
                    if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        v.setBackgroundColor(Color.parseColor("#ffffff"));
                    }
                    return false;
                }
            });
            // The link opens through the host's IUrlBrowser and not through an intent from this
            // fragment.
            fragmentBinding.tvWebsite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    iUrlBrowser.openBrowser(profileInfo.getWebsite_link());

                }
            });
        } else {
            fragmentBinding.tvWebsite.setVisibility(View.GONE);

        }

        // Html.fromHtml renders the name, so markup in it is interpreted; a null last name becomes
        // an empty string. onResume may later swap this for a business name.
        if (profileInfo.getFirstName() != null && !profileInfo.getFirstName().isEmpty()) {
            fragmentBinding.tvUserName.setText(Html.fromHtml(profileInfo.getFirstName() + " " + (profileInfo.getLastName() != null ? profileInfo.getLastName() : "")));
        }
        // Both images load through Utils.setOfflineImage into the "ProfileCoverPics" folder that
        // offlineData later prunes. Missing URLs fall back to the empty placeholders.
        if (profileInfo.getImage() != null && !profileInfo.getImage().isEmpty()) {
            Utils.getInstance().setOfflineImage(activity(), profileInfo.getImage(), fragmentBinding.imgProfilePic, "ProfileCoverPics", null, true);
        } else {
            fragmentBinding.imgProfilePic.setImageResource(R.drawable.ic_empty_prifile_pic);
        }
        // Only the first cover picture is used; an empty list shows the empty-cover drawable.
        if (profileInfo.getCoverPic() != null && profileInfo.getCoverPic().size() > 0) {

            Utils.getInstance().setOfflineImage(activity(), profileInfo.getCoverPic().get(0).getCoverPic(), fragmentBinding.header, "ProfileCoverPics", null, false);
        } else {
            fragmentBinding.header.setImageResource(R.drawable.ic_empty_cover_photo);
        }

        // The handle is shown with a leading "@". With no username the label is hidden, and
        // nothing here makes it visible again on a later load.
        if (!TextUtils.isEmpty(profileInfo.getUsername())) {
            fragmentBinding.tvUserUniquename.setText("@" + profileInfo.getUsername());
        } else {
            fragmentBinding.tvUserUniquename.setVisibility(View.GONE);
        }

        // hiding empty buttons
        fragmentBinding.llButtons.setVisibility(View.GONE);
        // The buttons row starts hidden and becomes visible if call, message or email is enabled.
        // A disabled button keeps its state but turns light grey, and its click shows a toast.
        if (!profileInfo.getCallBtn()) {
            fragmentBinding.tvCallBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_grey));
        } else {
            fragmentBinding.viewFollowers.setVisibility(View.VISIBLE);
            fragmentBinding.tvCallBtn.setVisibility(View.VISIBLE);
            fragmentBinding.llButtons.setVisibility(View.VISIBLE);
            fragmentBinding.tvCallBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.profile_btn_color));

        }

        if (!profileInfo.getMessageBtn()) {
            fragmentBinding.tvMessageBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_grey));
        } else {
            fragmentBinding.viewFollowers.setVisibility(View.VISIBLE);
            fragmentBinding.tvMessageBtn.setVisibility(View.VISIBLE);
            fragmentBinding.viewMessage.setVisibility(View.VISIBLE);
            fragmentBinding.llButtons.setVisibility(View.VISIBLE);
            fragmentBinding.tvMessageBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.profile_btn_color));

        }

        if (!profileInfo.getEmailBtn()) {
            fragmentBinding.tvMailBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_grey));
        } else {
            fragmentBinding.viewFollowers.setVisibility(View.VISIBLE);
            fragmentBinding.tvMailBtn.setVisibility(View.VISIBLE);
            fragmentBinding.viewMail.setVisibility(View.VISIBLE);
            fragmentBinding.llButtons.setVisibility(View.VISIBLE);
        }

        // The follow button is hidden on your own profile. On other profiles it is shown whether
        // or not following is allowed; setFollowButton then greys it out when it is not.
        if (String.valueOf(ProfileUtils.getProfileID()).equals(userId)) {
            fragmentBinding.tvFollowBtn.setVisibility(View.GONE);
            fragmentBinding.viewFollow.setVisibility(View.GONE);
        } else {
            if (!profileInfo.getFollowBtn()) {

                fragmentBinding.tvFollowBtn.setVisibility(View.VISIBLE);
                fragmentBinding.viewFollow.setVisibility(View.VISIBLE);
            } else {
                fragmentBinding.viewFollowers.setVisibility(View.VISIBLE);
                fragmentBinding.tvFollowBtn.setVisibility(View.VISIBLE);
                fragmentBinding.viewFollow.setVisibility(View.VISIBLE);

            }
        }
        // Button text follows the current flag. setFollowButton runs only in the "Follow" branch,
        // so a followed profile keeps its existing colour and listener.
        if (profileInfo.getFollow()) {
            fragmentBinding.tvFollowBtn.setText("Following");
        } else {
            fragmentBinding.tvFollowBtn.setText("Follow");
            setFollowButton(profileInfo);
        }

        // appbar layout padding.
        fragmentBinding.appbar.setPadding(0, 0, 0, 0);

        //onClickListeners
        fragmentBinding.tvCallBtn.setOnClickListener(view -> {

            // Opens the dialer with the number prefilled through ACTION_DIAL, which places no call
            // by itself. An empty number does nothing.
            if (!profileInfo.getCallBtn()) {
                Utils.getInstance().cusToast(getActivity(), "User disabled call option");
            } else {
                if (profileInfo.getMobile() != null && !profileInfo.getMobile().isEmpty()) {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + profileInfo.getMobile()));
                    startActivity(callIntent);
                }
            }
        });

        fragmentBinding.tvMessageBtn.setOnClickListener(view -> {

            if (!profileInfo.getMessageBtn()) {
                Utils.getInstance().cusToast(getActivity(), "User disabled message option");
            } else {
                // Asks the view model to create the chat box; the result arrives through the
                // getChat and status observers.
                viewModel.createChatBox(profileInfo);
            }
        });

        fragmentBinding.tvMailBtn.setOnClickListener(view -> {
            if (!profileInfo.getEmailBtn()) {
                Utils.getInstance().cusToast(getActivity(), "User disabled mail option");

            } else {

                // Uses a mailto: view intent with empty subject and body.
                // ActivityNotFoundException is caught so a device with no mail app only shows a
                // toast. An empty address does nothing.
                if (profileInfo.getEmail() != null && !profileInfo.getEmail().isEmpty()) {
                    try {
                        Intent Email = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + profileInfo.getEmail()));
                        Email.putExtra(Intent.EXTRA_SUBJECT, "");
                        Email.putExtra(Intent.EXTRA_TEXT, "");
                        startActivity(Email);

                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getActivity(), "There are no email client installed on your device.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void refreshAll() {


        // Asks the collection, videos and friends lists to reload; each search mirrors the tab
        // listener's nesting (collection and friends two levels deep, videos one).
        for (int i = 0; i < getChildFragmentManager().getFragments().size(); i++) {
            if (getChildFragmentManager().getFragments().get(i) instanceof CollectionTabFragment) {
                for (Fragment fragment : ((CollectionTabFragment) getChildFragmentManager().getFragments().get(i)).getChildFragmentManager().getFragments()) {
                    if (fragment instanceof CollectionFragment) {
                        ((CollectionFragment) fragment).refresh();
                    }
                }
            }
            if (getChildFragmentManager().getFragments().get(i) instanceof VideosFragment) {
                ((VideosFragment) getChildFragmentManager().getFragments().get(i)).refresh();
            }

            if (getChildFragmentManager().getFragments().get(i) instanceof FriendsTabFragment) {
                for (Fragment fragment : ((FriendsTabFragment) getChildFragmentManager().getFragments().get(i)).getChildFragmentManager().getFragments()) {
                    if (fragment instanceof FriendsFragment) {
                        ((FriendsFragment) fragment).refresh();
                    }
                }
            }

        }
    }

    /**
     * Shows a snackbar of the given type inside the coordinator layout, so it sits above this
     * screen's content.
     */
    @Override
    public void showSnackBar(String text, int type) {
        Utility.showSnackBar(activity(), fragmentBinding.coordinatorLayout, text, type);
    }

    @Override
    public Activity activity() {
        return getActivity();
    }

    @Override
    public void changeTitle(String fragmentTitle) {

    }

    /**
     * Lets outside code push new profile data, such as after an edit, and applies it exactly like
     * the getProfileInfo observer does.
     */
    public void updateProfileInfo(ProfileInfo profileInfo) {
        this.profileInfo = profileInfo;
        new offlineData(profileInfo, true).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        appendProfileData(profileInfo);
        appendToFragment(profileInfo);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The global flag is only read here and not cleared, so every resume refreshes the lists
        // while it holds this value.
        if (com.zalvolia.Utils.Constants.haveToReloadData.equalsIgnoreCase("PROFILE_ABOUT_FEED")) {
            refreshAll();
        }

        // The guards let onResume run before the first data arrives. Your own business profile
        // shows its business name, when set, instead of first and last name.
        if (fragmentBinding != null && fragmentBinding.tvUserName != null && profileInfo != null) {

            // The business name applies only when the business profile being viewed is your own.
            if (ProfileUtils.isBusinessProfile() && String.valueOf(ProfileUtils.getProfileID()).equals(userId)
                    && !TextUtils.isEmpty(profileInfo.getBusinessName())) {
                fragmentBinding.tvUserName.setText(Utility.getCamelCase(profileInfo.getBusinessName()));
            } else if (profileInfo.getFirstName() != null && !profileInfo.getFirstName().isEmpty()) {
                fragmentBinding.tvUserName.setText(Html.fromHtml(profileInfo.getFirstName() + " " + (profileInfo.getLastName() != null ? profileInfo.getLastName() : "")));
            }
        }
    }

    /**
     * Background task with two modes. With a profile and true it replaces the cached profile and
     * prunes old images. Otherwise it reads the cached profile and renders it on the main thread.
     */
    private class offlineData extends AsyncTask<Void, Void, Void> {

        /**
         * The profile to store in online mode; it is null in offline mode.
         */
        ProfileInfo profileInfoTemp;
        /**
         * Holds the cached profile read in doInBackground until onPostExecute applies it on the
         * main thread.
         */
        ProfileInfo profileInfoOffline;
        boolean isNetworkAvailable = false;

        private offlineData(ProfileInfo profileInfo, boolean isNetworkAvailable) {

            profileInfoTemp = profileInfo;
            this.isNetworkAvailable = isNetworkAvailable;

        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();


        }

        @Override
        protected Void doInBackground(Void... voids) {
            // A null profile falls back to the read path even when the flag is true.
            if (isNetworkAvailable && profileInfoTemp != null) {


                // deleteAll then insert leaves at most one cached profile, so the cache holds
                // whichever profile was fetched last, for any user.
                DatabaseClient.getInstance(activity()).getAppDatabase()
                        .profileInfoDao()
                        .deleteAll();
                DatabaseClient.getInstance(activity()).getAppDatabase()
                        .profileInfoDao()
                        .insert(profileInfoTemp);

                // Keeps only the profile image and first cover picture of the fragment's
                // profileInfo field in "ProfileCoverPics" and deletes the rest. A null or empty
                // cover list throws inside the try, so nothing is pruned then.
                try {
                    List<String> imagesToBeRetained = new ArrayList<>();
                    imagesToBeRetained.add(profileInfo.getImage());
                    imagesToBeRetained.add(profileInfo.getCoverPic().get(0).getCoverPic());
                    Utils.getInstance().deleteOldImages(activity(), imagesToBeRetained, "ProfileCoverPics");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {

                // Offline mode only reads here; the UI is touched in onPostExecute because views
                // belong to the main thread.
                profileInfoOffline = DatabaseClient.getInstance(activity())
                        .getAppDatabase()
                        .profileInfoDao()
                        .getProfileInfo();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Online mode has nothing to render here; the caller already rendered the fresh
            // profile.
            if (!isNetworkAvailable) {
                if (profileInfoOffline != null) {
                    profileInfo = profileInfoOffline;
                    appendProfileData(profileInfo);
                    appendToFragment(profileInfo);
                } else {
                    // No cached profile: push the header down, show the retry row with the network
                    // error text and stop the spinner.
                    fragmentBinding.appbar.setPadding(0, Utility.dpSize(activity(), 10000), 0, 0);
                    fragmentBinding.llRetry.setVisibility(View.VISIBLE);
                    fragmentBinding.tvRetry.setText(Html.fromHtml("<b>Network Error</b><br>tap to retry"));
                    fragmentBinding.progressBar.setVisibility(View.GONE);
                }
            }
        }
    }

    //returns the child fragment matching the given condition
    public Fragment getFragment(String fromWhichFragment) {
        // Returns the requested child fragment or null. Unknown names, missing children and any
        // exception, including a null name or a bad pager index, give null.
        try {
            for (int i = 0; i < getChildFragmentManager().getFragments().size(); i++) {
                Fragment fragment = getChildFragmentManager().getFragments().get(i);
                // "TIMELINE_PHOTOS" picks CollectionTabFragment's child at its current pager
                // position. This assumes that child list is in pager order, and a
                // non-CollectionFragment there gives null.
                if (fromWhichFragment.equalsIgnoreCase("TIMELINE_PHOTOS") && fragment instanceof CollectionTabFragment) {
                    CollectionTabFragment collectionTabFragment = (CollectionTabFragment) fragment;
                    Fragment fragment1 = collectionTabFragment.getChildFragmentManager().getFragments().get(collectionTabFragment.currentPagerPosition());
                    if (fragment1 instanceof CollectionFragment) {
                        return fragment1;
                    }
                } else if (fromWhichFragment.equalsIgnoreCase("VideosFragment") && fragment instanceof VideosFragment) {
                    return fragment;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Pauses media by calling onPause directly on every attached AboutFragment; exceptions are
     * printed and ignored.
     */
    public void pausePlayer() {

        try {
            for (int i = 0; i < getChildFragmentManager().getFragments().size(); i++) {
                if (getChildFragmentManager().getFragments().get(i) instanceof AboutFragment) {

                    ((AboutFragment) getChildFragmentManager().getFragments().get(i)).onPause();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Resumes About media only while the pager shows page 0, so a player on a hidden tab stays
     * paused.
     */
    public void resumePlayer() {
        try {

            for (int i = 0; i < getChildFragmentManager().getFragments().size(); i++) {
                if (getChildFragmentManager().getFragments().get(i) instanceof AboutFragment && fragmentBinding.viewPager.getCurrentItem() == 0) {

                    ((AboutFragment) getChildFragmentManager().getFragments().get(i)).resumeData();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Releases the About player; the swipe refresh and a fully expanded app bar both call this.
     */
    public void destroyPlayer() {

        try {

            for (int i = 0; i < getChildFragmentManager().getFragments().size(); i++) {
                if (getChildFragmentManager().getFragments().get(i) instanceof AboutFragment) {

                    ((AboutFragment) getChildFragmentManager().getFragments().get(i)).destroyPlayer();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Offers a chooser built only from apps that handle mailto: sends. Each matching app
     * contributes its launcher intent, so the picked app opens normally. The recipient extra goes
     * only on the probe intent, so it is not passed to the app chosen. Nothing happens when the
     * profile has no email.
     */
    public void shareViaMail() {
        if (profileInfo.getEmail() != null && !profileInfo.getEmail().isEmpty()) {
            List<Intent> targetedShareIntents = new ArrayList<>();
            Intent emailApps = new Intent(Intent.ACTION_SENDTO);
            Uri uri = Uri.parse("mailto:");
            emailApps.setData(uri);
            emailApps.putExtra(Intent.EXTRA_EMAIL, new String[]{profileInfo.getEmail()});
            emailApps.putExtra(Intent.EXTRA_SUBJECT, "");

            PackageManager packageManager = getActivity().getPackageManager();
            // MATCH_ALL asks for every activity handling the intent, not only default ones.
            List<ResolveInfo> activityList = packageManager.queryIntentActivities(emailApps,
                    PackageManager.MATCH_ALL);

            for (ResolveInfo res : activityList) {
                Intent intent = packageManager.getLaunchIntentForPackage(res.activityInfo.packageName);
                targetedShareIntents.add(intent);
            }

            // The chooser wraps an empty intent, so the only useful choices are the initial
            // intents added next.
            Intent chooserIntent = Intent.createChooser(new Intent(), "Select email app:");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[targetedShareIntents.size()]));
            startActivity(chooserIntent);

        }
    }

    /**
     * When following is disabled for the profile, the button turns light grey and its click
     * listener is replaced by a toast. The listener from setUp is not restored when the option is
     * enabled again; only the colour changes back.
     */
    private void setFollowButton(ProfileInfo profileInfo) {
        if (!profileInfo.getFollowBtn()) {
            fragmentBinding.tvFollowBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_grey));
            fragmentBinding.tvFollowBtn.setOnClickListener(view -> Utils.getInstance().cusToast(getActivity(), "User disabled follow option"));

        } else {
            fragmentBinding.tvFollowBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.primary_text_color));
        }
    }
}
