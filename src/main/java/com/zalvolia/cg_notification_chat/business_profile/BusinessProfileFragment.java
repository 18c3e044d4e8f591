/*
 * Shows a business, seller or public-figure profile screen: a header with counts, about text,
 * address, cover images and contact buttons, above a tabbed pager of child fragments. onCreateView
 * wires the toolbar and observers, then asks ProfileViewModel for the profile of userId. Each
 * ProfileInfo the view model posts goes through appendProfileData, which fills the header, then
 * updateProfileView, which picks the tab names and icons for the account type, then setUp, which
 * builds the pager and its listeners. Tab selection, swipe refresh and onResume reach into the
 * nested child fragments by walking fragment managers and calling their networkCall or refresh
 * methods. Follow toggles go to HelperService, and the button text and local flag change at once.
 */
package com.zalvolia.cg_notification_chat.business_profile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.zalvolia.BusinessAcountCreation.BusinessStatusModel;
import com.zalvolia.ZalvoliaApplication;
import com.zalvolia.R;
import com.zalvolia.Utils.AppUtils;
import com.zalvolia.Utils.OnResultListener;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.business_profile.gallery.BFMediaFragment;
import com.zalvolia.cg_notification_chat.business_profile.offers.BFOffersFragment;
import com.zalvolia.cg_notification_chat.business_profile.products.BFProductFragment;
import com.zalvolia.cg_notification_chat.business_profile.review.BFReviewFragment;
import com.zalvolia.cg_notification_chat.constants.NetworkStatus;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.interfaces.IUrlBrowser;
import com.zalvolia.cg_notification_chat.profile.ProfileViewPagerAdapter;
import com.zalvolia.cg_notification_chat.profile.about.AboutFragment;
import com.zalvolia.cg_notification_chat.profile.about.HighLightsAdapter;
import com.zalvolia.cg_notification_chat.profile.friends.FriendsFragment;
import com.zalvolia.cg_notification_chat.profile.friends.FriendsTabFragment;
import com.zalvolia.cg_notification_chat.profile.images.design.CollectionFragment;
import com.zalvolia.cg_notification_chat.profile.videos.VideosFragment;
import com.zalvolia.cg_notification_chat.services.HelperService;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.CategoryAndLevel.BusinessCategory;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.CategoryAndLevel.BusinessSubCategory;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.cg_notification_chat.viewmodels.profile.ProfileViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.ProfileInfo;
import com.zalvolia.conversation.activities.ConversationActivity;
import com.zalvolia.databinding.FragmentBusinessProfileBinding;
import com.zalvolia.databinding.ItemCoverHeaderBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BusinessProfileFragment extends Fragment implements IFragment {

    /**
     * Bundle key for the profile id that onCreate copies into userId.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle key for mParam2; a non-empty value makes setUp open the pager on the Media tab for
     * the account type.
     */
    private static final String ARG_PARAM2 = "param2";
    /**
     * Tab names shared by every instance of this class because the field is static;
     * updateProfileView assigns it before setUp reads it, so its size and order must match
     * iconsList.
     */
    public static List<String> PROFILE_TABS;
    /**
     * Scoped to this fragment in onCreate, so it lives across view re-creation and keeps
     * delivering LiveData updates to the observers set in observable().
     */
    private ProfileViewModel viewModel;
    private FragmentBusinessProfileBinding fragmentBinding;
    private String userId;
    /**
     * Last profile delivered by the view model or updateProfileInfo; the follow, call, mail and
     * message handlers read it when clicked, so it must be set before setUp installs them.
     */
    private ProfileInfo profileInfo;
    private String mParam2;
    private Dialog dialog;

    /**
     * Incremented on each Media tab selection and passed to CollectionFragment.networkCall as its
     * argument.
     */
    private int photoRequestCount = 0;
    /**
     * Same as photoRequestCount but for VideosFragment on the Media tab.
     */
    private int videoRequestCount = 0;
    private int offerRequestCount = 0;
    private int followRequestCount = 0;
    private int reviewRequestCount = 0;

    /**
     * Tab icon resources indexed by tab position; setUp reads iconsList[i] for each tab, so its
     * length must be at least PROFILE_TABS.size(). updateProfileView replaces this starting array
     * with one matching the chosen tab list.
     */
    private int[] iconsList = {
            R.drawable.ic_profile_about_selector,
            R.drawable.bsprofile_products_selector,
            R.drawable.bsprofile_campaign_selector,
            R.drawable.bsprofile_review_selector,
            R.drawable.ic_profile_image_selector,
            R.drawable.ic_profile_followers_selector,
            R.drawable.ic_businessprofile_analytics_selector
    };
    /**
     * Pager index opened when mParam2 is non-empty; updateProfileView sets 2, 1 or 4 so it lands
     * on "Media" in each tab list, e.g. index 4 in the seller list "Home, Products, Offers,
     * Review, Media, Followers".
     */
    private int selectedPostion=0;

    /**
     * Host activity cast in basicsetUp; the website link click opens its URL through this.
     */
    private IUrlBrowser iUrlBrowser;

    public BusinessProfileFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the fragment with its arguments in a Bundle so the framework can re-create it with
     * the same userId and mParam2.
     */
    public static BusinessProfileFragment newInstance(String param1, String param2) {
        BusinessProfileFragment fragment = new BusinessProfileFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate rather than onCreateView so the same view model instance survives a
        // view rebuild while the fragment stays.
        viewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        // Without arguments userId stays null, and the own-profile comparison in basicsetUp and
        // appendProfileData then never matches.
        if (getArguments() != null) {
            userId = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before basicsetUp and observable run, because both touch its
        // views.
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_business_profile, container, false);
        basicsetUp();
        observable();
        // The fetch starts after observers are registered so its status and result reach
        // updateUIForProfileInfo and appendProfileData.
        viewModel.fetchProfileInfo(userId, getActivity());
        return fragmentBinding.getRoot();
    }

    private void basicsetUp() {
        // The host must implement IUrlBrowser and be an AppCompatActivity, or the casts here and
        // just below throw ClassCastException.
        iUrlBrowser = (IUrlBrowser) getActivity();
        // An empty title keeps the support action bar from showing text; the back indicator comes
        // from the drawable set below.
        fragmentBinding.menuToolbar1.setTitle("");
        ((AppCompatActivity) getActivity()).setSupportActionBar(fragmentBinding.menuToolbar1);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        fragmentBinding.recyclerViewshare.setLayoutManager(manager);
        // The profile id is turned into a String so it can be compared with the userId argument; a
        // match means the viewer owns this profile and gets the edit/settings menu instead of the
        // other-profile menu.
        if (String.valueOf(ProfileUtils.getProfileID()).equals(userId)) {
            fragmentBinding.menuToolbar.inflateMenu(R.menu.menu_profile);
            // Returning false from the listener reports the click as not consumed; the intent is
            // built up front and used only by the two menu cases.
            fragmentBinding.menuToolbar.setOnMenuItemClickListener(item -> {
                Intent intent = new Intent(activity(), HelperActivity.class);
                switch (item.getItemId()) {
                    case R.id.action_edit: {
                        intent.putExtra("fragment_key", 1104);
                        intent.putExtra("profileInfo", profileInfo);
                        // Started on the host activity, so the edit result comes back to the
                        // activity's onActivityResult with the EDIT_PROFILE request code rather
                        // than to this fragment.
                        activity().startActivityForResult(intent, (int) Utility.generateRequestCodes().get("EDIT_PROFILE"));
                        break;
                    }
                    case R.id.action_ettings: {
                        intent.putExtra("fragment_key", 1105);
                        startActivity(intent);
                        break;
                    }
                }
                return false;
            });
        } else {
            // Another user's profile gets a menu whose settings item opens the dialog with the
            // favourite-malls action.
            fragmentBinding.menuToolbar.inflateMenu(R.menu.dummy);
            fragmentBinding.menuToolbar.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.itemSettings) {
                    openSettingsDialogBox();
                }
                return false;
            });
        }

        fragmentBinding.imgProfilePic.setImageResource(R.drawable.ic_empty_prifile_pic);
        // The highlights row starts hidden; its adapter is still attached so only its visibility
        // needs changing later.
        fragmentBinding.hilightsView.setVisibility(View.GONE);
        fragmentBinding.hilightsView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        fragmentBinding.hilightsView.setAdapter(new HighLightsAdapter(getContext(), AppUtils.getInstant().getHighlights(), AppUtils.getInstant().getHighListNames()));
        // Fresco hierarchy with placeholder and failure images, so the avatar shows the
        // empty-profile drawable while a URI loads or when it fails, rounded as a circle and
        // focus-cropped.
        GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder
                .newInstance(getResources())
                .setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP)
                .build();
        hierarchy.setPlaceholderImage(R.drawable.ic_empty_prifile_pic);
        hierarchy.setFailureImage(R.drawable.ic_empty_prifile_pic);
        hierarchy.setRoundingParams(RoundingParams.asCircle());
        fragmentBinding.imgProfilePic.setHierarchy(hierarchy);
        // A very large top padding keeps the app bar content out of view until a profile arrives;
        // appendProfileData resets it to 0, and the failure branches of updateUIForProfileInfo set
        // it again.
        fragmentBinding.appbar.setPadding(0, Utility.dpSize(activity(), 10000), 0, 0);
    }

    private void observable() {
        // Each observer is bound to the view lifecycle, so updates stop when the view is destroyed
        // and the observers are re-added on the next onCreateView.
        viewModel.getMessage().observe(getViewLifecycleOwner(), message -> showSnackBar(message.getMessage(), message.getType()));

        // Fires after the message button calls createChatBox; the emitted chat object is passed to
        // the conversation screen with fragment key 1102.
        viewModel.getChat().observe(getViewLifecycleOwner(), chat -> {
            Intent intent = new Intent(activity(), ConversationActivity.class);
            intent.putExtra("chat_argument", chat);
            intent.putExtra("fragment_key", 1102);
            activity().startActivity(intent);
        });

        // One status stream carries every view-model request; the network tag decides which UI
        // updater handles it, and tags not listed are ignored.
        viewModel.getNetworkCallStatus().observe(getViewLifecycleOwner(), networkCall -> {
            switch (networkCall.getNetworkTag()) {
                case ProfileViewModel.NetworkTags.FETCH_PROFILE_INFO: {
                    updateUIForProfileInfo(networkCall);
                    break;
                }
                case ProfileViewModel.NetworkTags.FOLLOW_UNFOLLOW: {
                    updateUIForFollowUnFollow(networkCall);
                    break;
                }
                case ProfileViewModel.NetworkTags.ADD_TO_FAV_MALLS: {
                    // Only a successful add shows a toast, using the "message" string the view
                    // model put in the call's bundle; other statuses are silent.
                    if (networkCall.getNetworkStatus() == NetworkStatus.SUCCESS)
                        Toast.makeText(getActivity(), networkCall.getBundle().getString("message"), Toast.LENGTH_SHORT).show();
                    break;
                }
                case ProfileViewModel.NetworkTags.CREATE_CHAT_BOX: {
                    updateUIForChatInbox(networkCall);
                    break;
                }
            }
        });

        // Each delivered profile is stored first, because appendProfileData and the click handlers
        // it installs read the profileInfo field.
        viewModel.getProfileInfo().observe(getViewLifecycleOwner(), data->{
            profileInfo = data;
            appendProfileData(data);
            appendToFragment(profileInfo);
        });

        viewModel.controlRefreshToken().observe(getViewLifecycleOwner(), result -> {
            // A result of 2 forces logout through Utility; every other value is ignored here.
            if (result == 2) {
                Utility.doForceLogout(activity());
            }
        });
    }

    /**
     * Shows the profile's website link when present and hides the view otherwise; run on each
     * profile delivery, so a later profile without a link hides it again.
     */
    private void updateTermsCondition() {
        if (profileInfo != null && !TextUtils.isEmpty(profileInfo.getWebsite_link())) {
            fragmentBinding.tvWebsite.setMovementMethod(LinkMovementMethod.getInstance());
            String text = profileInfo.getWebsite_link();
            fragmentBinding.tvWebsite.setVisibility(View.VISIBLE);
            fragmentBinding.tvWebsite.setText(text, TextView.BufferType.SPANNABLE);
            // Gives touch feedback: light gray on down or move, white on up or cancel. Returning
            // false leaves the event unconsumed, so the click listener below still fires.
            fragmentBinding.tvWebsite.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.setBackgroundColor(Color.parseColor("#D3D3D3"));   //light gray
                }
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    v.setBackgroundColor(Color.parseColor("#ffffff"));   //white
                }
                return false;
            });
            fragmentBinding.tvWebsite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads profileInfo at click time, so a later profile update changes the URL
                    // opened without reinstalling the listener.
                    iUrlBrowser.openBrowser(profileInfo.getWebsite_link());
                }
            });
        } else {
            fragmentBinding.tvWebsite.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the tab pager and all header listeners from the current PROFILE_TABS, iconsList,
     * selectedPostion and mParam2; updateProfileView must have set these first. It runs on every
     * profile delivery, so the pager adapter is replaced each time.
     */
    private void setUp() {
        Bundle bundle = new Bundle();
        // Child tab fragments receive the profile id under "UserId" through this bundle.
        bundle.putString("UserId", userId);

        fragmentBinding.viewPager.setAdapter(new ProfileViewPagerAdapter(getChildFragmentManager(), PROFILE_TABS, 2, bundle));
        // Keeps one page on each side of the current tab alive, so fragments of nearby tabs are
        // the ones the tab-selection walks can find.
        fragmentBinding.viewPager.setOffscreenPageLimit(1);
        fragmentBinding.viewPager.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        fragmentBinding.tabLayout.setupWithViewPager(fragmentBinding.viewPager);

        // Replaces each tab's default view with a 35dp icon; tabs exist only after
        // setupWithViewPager above, so this loop must follow it.
        for (int i = 0; i < PROFILE_TABS.size(); i++) {
            ImageView iv = new ImageView(activity());
            iv.setLayoutParams(new ViewGroup.LayoutParams(Utility.dpSize(activity(), 35), Utility.dpSize(activity(), 35)));
            iv.setImageResource(iconsList[i]);
            fragmentBinding.tabLayout.getTabAt(i).setCustomView(iv);
        }

        // Swipe refresh stops the spinner at once, then refetches the profile and asks the child
        // fragments to reload; destroyPlayer runs first so a feed player is released before the
        // refetch.
        fragmentBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            destroyPlayer();
            fragmentBinding.swipeRefreshLayout.setRefreshing(false);
            viewModel.fetchProfileInfo(userId, getActivity());
            refreshAll();
        });
        // Swipe refresh is enabled only when the app bar is fully expanded (offset 0), so pulling
        // down inside a collapsed header scrolls instead of refreshing.
        fragmentBinding.appbar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                fragmentBinding.swipeRefreshLayout.setEnabled(true);
            } else {
                fragmentBinding.swipeRefreshLayout.setEnabled(false);
            }
        });
        fragmentBinding.appbar.getTotalScrollRange();
        // The retry row refetches the same profile; updateUIForProfileInfo shows it on
        // NO_INTERNET, ERROR and FAIL.
        fragmentBinding.llRetry.setOnClickListener(v -> viewModel.fetchProfileInfo(userId, getActivity()));
        // Toggles follow state. With no network it only shows a snackbar. When already following,
        // a confirm dialog asks first; otherwise the follow request is sent at once.
        fragmentBinding.tvFollowBtn.setOnClickListener(v -> {
            if (!Utility.isNetworkAvailable(activity())) {
                showSnackBar("Please Check Internet", 2);
                return;
            }
            // profileInfo must be non-null here; the listener is installed from a profile
            // delivery, so one has been stored by then.
            if (profileInfo.getFollow()) {
                Dialog dialog = new Dialog(activity());
                dialog.setContentView(R.layout.dailog_follow_account);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogStyle;
                // Not cancelable, so the dialog closes only through its Cancel or Unfollow
                // buttons.
                dialog.setCancelable(false);
                dialog.show();
                TextView tvUserName = dialog.findViewById(R.id.tvUserName);
                TextView tvCancel = dialog.findViewById(R.id.tvCancel);
                TextView tvFollow = dialog.findViewById(R.id.tvFollow);
                SimpleDraweeView ivUserImage = dialog.findViewById(R.id.ivUserImage);
                if (profileInfo.getBusinessName() != null && !profileInfo.getBusinessName().isEmpty()) {
                    tvUserName.setText(Utility.getCamelCase(profileInfo.getBusinessName()));
                }
                // profileInfo.getFollow() is true in this branch, so the button reads "Unfollow".
                tvFollow.setText(Utility.getCamelCase(profileInfo.getFollow() ? "Unfollow" : "Follow"));
                if (profileInfo.getImage() != null && !profileInfo.getImage().isEmpty()) {
                    ivUserImage.setImageURI(Uri.parse(profileInfo.getImage()));
                }
                tvCancel.setOnClickListener(v1 -> {
                    dialog.dismiss();
                });
                // Sends the unfollow to HelperService with action 1, the profile id and IsFollow
                // false, then flips the local flag and button text without waiting for the
                // service.
                tvFollow.setOnClickListener(v1 -> {
                    dialog.dismiss();
                    Intent intent = new Intent(activity(), HelperService.class);
                    intent.putExtra("Action", 1);
                    intent.putExtra("UserId", profileInfo.getId());
                    intent.putExtra("IsFollow", !profileInfo.getFollow());
                    activity().startService(intent);
                    profileInfo.setFollow(!profileInfo.getFollow());
                    if (profileInfo.getFollow()) {
                        fragmentBinding.tvFollowBtn.setText("Following");
                    } else {
                        fragmentBinding.tvFollowBtn.setText("Follow");
                        // In the Follow state setFollowButton may gray the button and replace this
                        // click listener with a toast when the profile disables following.
                        setFollowButton(profileInfo);
                    }
                });
            } else {
                // Not yet following: sends the follow with IsFollow true and updates the button
                // the same way as the dialog path, without a confirmation step.
                Intent intent = new Intent(activity(), HelperService.class);
                intent.putExtra("Action", 1);
                intent.putExtra("UserId", profileInfo.getId());
                intent.putExtra("IsFollow", !profileInfo.getFollow());
                activity().startService(intent);
                profileInfo.setFollow(!profileInfo.getFollow());
                if (profileInfo.getFollow()) {
                    fragmentBinding.tvFollowBtn.setText("Following");
                } else {
                    fragmentBinding.tvFollowBtn.setText("Follow");
                    setFollowButton(profileInfo);
                }
            }
        });


        fragmentBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Dispatches on the tab's name rather than its index, because positions differ
                // between the account-type tab lists in updateProfileView.
                switch (PROFILE_TABS.get(tab.getPosition())) {
                    case "Media": {

                        // Finds any BusinessProfileFragment in the parent manager, then its
                        // BFMediaFragment child, then that child's collection and video fragments,
                        // and asks each to load with a fresh counter value. A level that is not
                        // yet created is simply skipped.
                        for (Fragment mainFragment : getFragmentManager().getFragments()) {
                            if (mainFragment instanceof BusinessProfileFragment) {

                                //Current Main Profile Fragment
                                for (Fragment innerFragment : mainFragment.getChildFragmentManager().getFragments()) {
                                    if (innerFragment instanceof BFMediaFragment) {

                                        //Media Fragment
                                        for (Fragment mediaFragment : innerFragment.getChildFragmentManager().getFragments()) {
                                            if (mediaFragment instanceof CollectionFragment) {
                                                CollectionFragment fragment = (CollectionFragment) mediaFragment;
                                                photoRequestCount++;
                                                fragment.networkCall(photoRequestCount);
                                            } else if (mediaFragment instanceof VideosFragment) {
                                                VideosFragment fragment = (VideosFragment) mediaFragment;
                                                videoRequestCount++;
                                                fragment.networkCall(videoRequestCount);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        break;
                    }

                    // Home tab asks each BFeedFragment child to run scrollToPos.
                    case "Home": {
                        for (Fragment mainFragment : getFragmentManager().getFragments()) {
                            if (mainFragment instanceof BusinessProfileFragment) {
                                //Current Main Profile Fragment
                                for (Fragment innerFragment : mainFragment.getChildFragmentManager().getFragments()) {
                                    if (innerFragment instanceof BFeedFragment) {
                                        ((BFeedFragment) innerFragment).scrollToPos();
                                    }
                                }
                            }
                        }
                        break;
                    }

                    // Offers tab asks each BFOffersFragment child to load with argument 1.
                    case "Offers": {

                        for (Fragment mainFragment : getFragmentManager().getFragments()) {
                            if (mainFragment instanceof BusinessProfileFragment) {

                                //Current Main Profile Fragment
                                for (Fragment innerFragment : mainFragment.getChildFragmentManager().getFragments()) {
                                    if (innerFragment instanceof BFOffersFragment) {
                                        BFOffersFragment fragment = ((BFOffersFragment) innerFragment);
                                        offerRequestCount++;
                                        fragment.networkCall(1);
                                    }
                                }
                            }
                        }


                        break;
                    }

                    // Products tab asks each BFProductFragment child to load with argument 1.
                    case "Products": {

                        for (Fragment mainFragment : getFragmentManager().getFragments()) {
                            if (mainFragment instanceof BusinessProfileFragment) {

                                //Current Main Profile Fragment
                                for (Fragment innerFragment : mainFragment.getChildFragmentManager().getFragments()) {
                                    if (innerFragment instanceof BFProductFragment) {
                                        BFProductFragment fragment = ((BFProductFragment) innerFragment);
                                        offerRequestCount++;
                                        fragment.networkCall(1);
                                    }
                                }
                            }
                        }


                        break;
                    }

                    // Review tab asks each BFReviewFragment child to load with argument 1 and
                    // counts the request in reviewRequestCount.
                    case "Review": {

                        for (Fragment mainFragment : getFragmentManager().getFragments()) {
                            if (mainFragment instanceof BusinessProfileFragment) {

                                //Current Main Profile Fragment
                                for (Fragment innerFragment : mainFragment.getChildFragmentManager().getFragments()) {
                                    if (innerFragment instanceof BFReviewFragment) {
                                        BFReviewFragment fragment = ((BFReviewFragment) innerFragment);
                                        reviewRequestCount++;
                                        fragment.networkCall(1);
                                    }
                                }
                            }
                        }


                        break;
                    }

                    // Followers tab walks to FriendsTabFragment children but takes no action on
                    // them.
                    case "Followers": {

                        for (Fragment mainFragment : getFragmentManager().getFragments()) {
                            if (mainFragment instanceof BusinessProfileFragment) {

                                //Current Main Profile Fragment
                                for (Fragment friendsTab : mainFragment.getChildFragmentManager().getFragments()) {
                                    if (friendsTab instanceof FriendsTabFragment) {

                                    }
                                }


                            }
                        }


                        break;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting any tab sends the "RefreshPage" broadcast through the activity;
                // receivers decide what to reload.
                activity().sendBroadcast(new Intent("RefreshPage"));
            }
        });


        fragmentBinding.itemProfileShare.galleryImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Only when opened with a non-empty mParam2 does the pager jump to selectedPostion; an
        // empty value leaves it on the first tab.
        if (!TextUtils.isEmpty(mParam2)) {
            fragmentBinding.viewPager.setCurrentItem(selectedPostion);

            if (selectedPostion != 0) {
                // For a non-zero start position, CollectionFragment instances that are direct
                // children of a BusinessProfileFragment are asked to load with argument 1.
                for (Fragment fragment : getFragmentManager().getFragments()) {
                    if (fragment instanceof BusinessProfileFragment) {
                        //Current Main Profile Fragment
                        for (Fragment fragment1 : fragment.getChildFragmentManager().getFragments()) {
                            if (fragment1 instanceof CollectionFragment) {
                                //Media Fragment
                                ((CollectionFragment) fragment1).networkCall(1);
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Applied only when the button shows "Follow": when the profile disables following, the button
     * is grayed and its click listener is replaced with a toast, so clicks stop sending follow
     * requests until setUp reinstalls the handler.
     */
    private void setFollowButton(ProfileInfo profileInfo) {
        if (!profileInfo.getFollowBtn()) {
            fragmentBinding.tvFollowBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_grey));
            fragmentBinding.tvFollowBtn.setOnClickListener(v -> {
                Utils.getInstance().cusToast(getActivity(), "User disabled follow option");
            });
        } else {
            fragmentBinding.tvFollowBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.primary_text_color));
        }
    }

    /**
     * Builds a cancelable bottom-style settings dialog; of its rows only "add to favourite malls"
     * gets a handler here, and tapping it dismisses the dialog and asks the view model to add
     * userId.
     */
    private void openSettingsDialogBox() {
        //SETTINGS MENU
        Dialog dialog = new Dialog(activity());
        dialog.setContentView(R.layout.dailog_settings);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogStyle;
        dialog.setCancelable(true);
        dialog.show();

        TextView tvAddToFavMalls = dialog.findViewById(R.id.tvAddToFavMalls);
        TextView tvReport = dialog.findViewById(R.id.tvReport);
        TextView tvBlock = dialog.findViewById(R.id.tvBlock);
        TextView tvCopyProfile = dialog.findViewById(R.id.tvCopyProfile);
        TextView tvSendProfile = dialog.findViewById(R.id.tvSendProfile);

        tvAddToFavMalls.setVisibility(View.VISIBLE);
        tvAddToFavMalls.setOnClickListener(v -> {
            dialog.dismiss();
            viewModel.addToFavMall(userId);
        });
    }

    /**
     * Handles status updates for FOLLOW_UNFOLLOW requests made through the view model. IN_PROCESS
     * flips the local follow flag and the button text; DONE and any unlisted status change
     * nothing.
     */
    private void updateUIForFollowUnFollow(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET: {
                Utility.showToast(activity(), "Please Check Internet", false);
                break;
            }
            case IN_PROCESS: {
                profileInfo.setFollow(!profileInfo.getFollow());
                if (profileInfo.getFollow()) {
                    fragmentBinding.tvFollowBtn.setText("Following");
                } else {
                    fragmentBinding.tvFollowBtn.setText("Follow");
                    setFollowButton(profileInfo);
                }
                break;
            }
            case DONE: {
                break;
            }
        }
    }

    /**
     * Passes the profile to every BFeedFragment child so the Home tab shows the same data;
     * children not yet created receive it only on a later delivery.
     */
    private void appendToFragment(ProfileInfo profileInfo) {
        for (int i = 0; i < getChildFragmentManager().getFragments().size(); i++) {
            if (getChildFragmentManager().getFragments().get(i) instanceof BFeedFragment) {
                ((BFeedFragment) getChildFragmentManager().getFragments().get(i)).setProfileInfo(profileInfo);
            }
        }
    }

    /**
     * Drives the loading and retry views for FETCH_PROFILE_INFO. NO_INTERNET, ERROR and FAIL hide
     * the header with the large padding and show retry text; IN_PROCESS shows the progress bar;
     * SUCCESS, DONE and NO_DATA hide both.
     */
    private void updateUIForProfileInfo(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET: {
                fragmentBinding.appbar.setPadding(0, Utility.dpSize(activity(), 10000), 0, 0);
                fragmentBinding.progressBar.setVisibility(View.GONE);
                fragmentBinding.llRetry.setVisibility(View.VISIBLE);
                // Html.fromHtml renders the bold title and line break inside the retry text.
                fragmentBinding.tvRetry.setText(Html.fromHtml("<b>No Internet Connection</b><br>tap to retry"));
                break;
            }
            case IN_PROCESS: {
                fragmentBinding.progressBar.setVisibility(View.VISIBLE);
                fragmentBinding.llRetry.setVisibility(View.GONE);
                break;
            }
            case SUCCESS: {
                fragmentBinding.progressBar.setVisibility(View.GONE);
                fragmentBinding.llRetry.setVisibility(View.GONE);
                break;
            }
            case DONE: {
                fragmentBinding.progressBar.setVisibility(View.GONE);
                fragmentBinding.llRetry.setVisibility(View.GONE);
                break;
            }
            case NO_DATA: {
                fragmentBinding.progressBar.setVisibility(View.GONE);
                fragmentBinding.llRetry.setVisibility(View.GONE);
                break;
            }
            case ERROR: {
                fragmentBinding.appbar.setPadding(0, Utility.dpSize(activity(), 10000), 0, 0);
                fragmentBinding.progressBar.setVisibility(View.GONE);
                fragmentBinding.llRetry.setVisibility(View.VISIBLE);
                fragmentBinding.tvRetry.setText(Html.fromHtml("<b>Something Went Wrong</b><br>tap to retry"));
                break;
            }
            case FAIL: {
                fragmentBinding.appbar.setPadding(0, Utility.dpSize(activity(), 10000), 0, 0);
                fragmentBinding.progressBar.setVisibility(View.GONE);
                fragmentBinding.llRetry.setVisibility(View.VISIBLE);
                fragmentBinding.tvRetry.setText(Html.fromHtml("<b>Something Went Wrong</b><br>tap to retry"));
                break;
            }
        }
    }

    /**
     * Only toggles the progress bar for CREATE_CHAT_BOX: visible while IN_PROCESS, hidden for
     * every other listed status; opening the chat itself happens in the getChat observer.
     */
    private void updateUIForChatInbox(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET: {
                fragmentBinding.progressBar.setVisibility(View.GONE);
                break;
            }
            case IN_PROCESS: {
                fragmentBinding.progressBar.setVisibility(View.VISIBLE);
                break;
            }
            case SUCCESS: {
                fragmentBinding.progressBar.setVisibility(View.GONE);
                break;
            }
            case DONE: {
                fragmentBinding.progressBar.setVisibility(View.GONE);
                break;
            }
            case NO_DATA: {
                fragmentBinding.progressBar.setVisibility(View.GONE);
                break;
            }
            case ERROR: {
                fragmentBinding.progressBar.setVisibility(View.GONE);
                break;
            }
            case FAIL: {
                fragmentBinding.progressBar.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * Fills the header from one ProfileInfo and then calls updateProfileView, which rebuilds the
     * tabs through setUp. Order matters: profileInfo must be stored before this runs, because
     * setUserType and the click handlers read the field.
     */
    private void appendProfileData(ProfileInfo profileInfo) {
        // Null counts leave the previous text in place rather than clearing it.
        if (profileInfo.getPostCount() != null) {
            fragmentBinding.tvPosts.setText(profileInfo.getPostCount() + "");
        }
        if (profileInfo.getFollowersCount() != null) {
            fragmentBinding.tvFollowers.setText(profileInfo.getFollowersCount() + "");
        }
        if (profileInfo.getFollowsCount() != null) {
            fragmentBinding.tvFollowing.setText(profileInfo.getFollowsCount() + "");
        }
        if (profileInfo.getAboutMe() != null && !profileInfo.getAboutMe().isEmpty()) {
            // About text is rendered with hashtag and mention handling; a tapped tag comes back as
            // a String and opens search in the "All" scope. The cast assumes a HelperActivity
            // host, and any exception there is caught and printed.
            Utils.setHashMentions(getActivity(), fragmentBinding.tvAbout, profileInfo.getAboutMe(), new OnResultListener() {
                @Override
                public void onResult(String type, Object obj, boolean result) {
                    if (result) {
                        try {
                            ((HelperActivity) getActivity()).gotoSearchItem(((String) obj), "All");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            });
        } else {
            // An empty about text hides the view; it is not made visible again in this method when
            // a later profile has text.
            fragmentBinding.tvAbout.setVisibility(View.GONE);
        }

        if (profileInfo.getBusinessName() != null && !profileInfo.getBusinessName().isEmpty()) {
            fragmentBinding.tvUserName.setText(Utility.getCamelCase(profileInfo.getBusinessName()));
        }

        if (profileInfo.getImage() != null && !profileInfo.getImage().isEmpty()) {
            fragmentBinding.imgProfilePic.setImageURI(Uri.parse(profileInfo.getImage()));
        } else {
            fragmentBinding.imgProfilePic.setImageResource(R.drawable.ic_empty_prifile_pic);
        }
        if (!TextUtils.isEmpty(profileInfo.getAddress())) {
            fragmentBinding.tvAddress.setVisibility(View.VISIBLE);
            fragmentBinding.tvAddress.setText(profileInfo.getAddress());
            // Only business accounts get a bold, colored, clickable address that opens a map query
            // at the profile's latitude and longitude in the maps app package set on the intent.
            if (!TextUtils.isEmpty(profileInfo.getAccount_type()) && profileInfo.getAccount_type().equalsIgnoreCase(AppUtils.BusinessType.BUSINESS_ACCOUNT.getValue())) {
                fragmentBinding.tvAddress.setTextColor(ContextCompat.getColor(getActivity(), R.color.hash_tag));
                fragmentBinding.tvAddress.setTypeface(null, Typeface.BOLD);
                fragmentBinding.tvAddress.setOnClickListener(v -> {
                    String uri = "geo:0,0?q=" + profileInfo.getLat() + "," + profileInfo.getLng() + "+(odcetpost)";
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    intent.setPackage("com.google.android.apps.maps");
                    getActivity().startActivity(intent);
                });
            }
        } else {
            fragmentBinding.tvAddress.setVisibility(View.GONE);
        }

        // With one or more cover pictures a swipeable pager replaces the static header; with none
        // or a null list the static header shows the empty-cover drawable.
        if (profileInfo.getCoverPic() != null) {
            if(profileInfo.getCoverPic().size()>0) {
                fragmentBinding.headerViewPager.setVisibility(View.VISIBLE);
                fragmentBinding.header.setVisibility(View.GONE);
                List<String> imageList=new ArrayList<>();
                for(int i=0;i<profileInfo.getCoverPic().size();i++){
                    imageList.add(profileInfo.getCoverPic().get(i).getCoverPic());
                }
                // Setting the offscreen limit to the image count keeps every cover page alive once
                // created, so swiping back does not reload images.
                fragmentBinding.headerViewPager.setOffscreenPageLimit(imageList.size());
                fragmentBinding.headerViewPager.setAdapter(new ImageAdapter(activity(),imageList));
            }else{
                fragmentBinding.headerViewPager.setOffscreenPageLimit(1);
                fragmentBinding.headerViewPager.setVisibility(View.GONE);
                fragmentBinding.header.setVisibility(View.VISIBLE);
                fragmentBinding.header.setImageResource(R.drawable.ic_empty_cover_photo);
            }
        } else {
            fragmentBinding.headerViewPager.setOffscreenPageLimit(1);
            fragmentBinding.headerViewPager.setVisibility(View.GONE);
            fragmentBinding.header.setVisibility(View.VISIBLE);
            fragmentBinding.header.setImageResource(R.drawable.ic_empty_cover_photo);
        }

        // setUserType reads the profileInfo field, not this method's parameter; both hold the same
        // profile on the two call paths that reach here.
        setUserType();
        updateProfileView(profileInfo);

        // The follow button is hidden on the viewer's own profile and shown on anyone else's.
        if (String.valueOf(ProfileUtils.getProfileID()).equals(userId)) {
            fragmentBinding.tvFollowBtn.setVisibility(View.GONE);
        } else {
            fragmentBinding.tvFollowBtn.setVisibility(View.VISIBLE);
        }

        if (profileInfo.getFollow()) {
            fragmentBinding.tvFollowBtn.setText("Following");
        } else {
            fragmentBinding.tvFollowBtn.setText("Follow");
            setFollowButton(profileInfo);
        }

        // Clears the large padding set in basicsetUp or by a failed load, revealing the header;
        // the one-pixel scrollBy then nudges the app bar to lay out again.
        fragmentBinding.appbar.setPadding(0, 0, 0, 0);
        fragmentBinding.appbar.scrollBy(0, 1);
        updateTermsCondition();

        fragmentBinding.viewFollowers.setVisibility(View.VISIBLE);

        // Each contact button is grayed when its flag is off; when on, the button, its divider and
        // the shared button row are made visible with the active color.
        if (!profileInfo.getCallBtn()) {
            fragmentBinding.tvCallBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_grey));
        } else {
            fragmentBinding.viewFollowers.setVisibility(View.VISIBLE);
            fragmentBinding.llButtons.setVisibility(View.VISIBLE);
            fragmentBinding.viewFollowers.setVisibility(View.VISIBLE);
            fragmentBinding.tvCallBtn.setVisibility(View.VISIBLE);
            fragmentBinding.tvCallBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.profile_btn_color));
        }

        if (!profileInfo.getMessageBtn()) {
            fragmentBinding.tvMessageBtn.setOnClickListener(null);
            fragmentBinding.tvMessageBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_grey));
        } else {
            fragmentBinding.viewFollowers.setVisibility(View.VISIBLE);
            fragmentBinding.llButtons.setVisibility(View.VISIBLE);
            fragmentBinding.viewFollowers.setVisibility(View.VISIBLE);
            fragmentBinding.tvMessageBtn.setVisibility(View.VISIBLE);
            fragmentBinding.viewMessage.setVisibility(View.VISIBLE);
            fragmentBinding.tvMessageBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.profile_btn_color));
        }

        if (!profileInfo.getEmailBtn()) {
            fragmentBinding.tvMailBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_grey));
        } else {
            fragmentBinding.viewFollowers.setVisibility(View.VISIBLE);
            fragmentBinding.llButtons.setVisibility(View.VISIBLE);
            fragmentBinding.viewFollowers.setVisibility(View.VISIBLE);
            fragmentBinding.tvMailBtn.setVisibility(View.VISIBLE);
            fragmentBinding.viewMail.setVisibility(View.VISIBLE);
            fragmentBinding.tvMailBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.profile_btn_color));
        }

        // The flag is checked again at click time, so a disabled call option shows a toast instead
        // of opening the dialer; with a non-empty business number either profile mode opens the
        // dialer prefilled, which does not place the call itself.
        fragmentBinding.tvCallBtn.setOnClickListener(v -> {
            if (!profileInfo.getCallBtn()) {
                Utils.getInstance().cusToast(getActivity(), "User disabled call option");
                return;
            }

            if (ProfileUtils.isPersonalProfile()) {
                if (profileInfo.getBusiness_contact_no() != null && !profileInfo.getBusiness_contact_no().isEmpty()) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + profileInfo.getBusiness_contact_no()));
                    startActivity(intent);
                }
            } else {
                if (profileInfo.getBusiness_contact_no() != null && !profileInfo.getBusiness_contact_no().isEmpty()) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + profileInfo.getBusiness_contact_no()));
                    startActivity(intent);
                }
            }
        });

        // Opens a chooser for sending mail to the profile's address with empty subject and body; a
        // missing address does nothing, and ActivityNotFoundException is caught when no app can
        // handle it.
        fragmentBinding.tvMailBtn.setOnClickListener(v -> {
            if (!profileInfo.getEmailBtn()) {
                Utils.getInstance().cusToast(getActivity(), "User disabled mail option");
                return;
            }
            if (profileInfo.getEmail() != null && !profileInfo.getEmail().isEmpty()) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("message/text");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{profileInfo.getEmail()});
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, "");
                try {
                    startActivity(Intent.createChooser(intent, "Send mail..."));
                } catch (android.content.ActivityNotFoundException ex) {
                    ex.printStackTrace();
                }
            }
        });

        // Asks the view model to create or fetch a chat; its status reaches updateUIForChatInbox
        // and the chat itself arrives through the getChat observer, which opens the conversation.
        fragmentBinding.tvMessageBtn.setOnClickListener(v -> {
            if (!profileInfo.getMessageBtn()) {
                Utils.getInstance().cusToast(getActivity(), "User disabled message option");
                return;
            }
            viewModel.createChatBox(profileInfo);
        });
    }

    private void setUserType() {
        fragmentBinding.tvcategory.setVisibility(View.VISIBLE);
        if (profileInfo != null) {
            fragmentBinding.tvType.setText("@" + profileInfo.getUsername());
            // Business accounts are matched with getValue() while public figures below are matched
            // with the enum's name(), so the two comparisons use different strings from
            // AppUtils.BusinessType.
            if (!TextUtils.isEmpty(profileInfo.getAccount_type()) && profileInfo.getAccount_type().equalsIgnoreCase(AppUtils.BusinessType.BUSINESS_ACCOUNT.getValue())) {
                BusinessSubCategory businessSubCategory = profileInfo.getBusinessSubCategory();
                BusinessCategory businessCategory = profileInfo.getBusinessCategory();
                String category = "";
                if (businessCategory != null && businessCategory.getName() != null) {
                    category = businessCategory.getName();
                }
                if (businessSubCategory != null && businessSubCategory.getName() != null) {
                    // Joins with a middle dot: category "Food" and subcategory "Bakery" give "Food
                    // · Bakery"; with no category name the result starts with the separator, " ·
                    // Bakery".
                    category = category + " " + "\u00b7" + " " + businessSubCategory.getName();
                    fragmentBinding.tvcategory.setText(category);
                } else {
                    fragmentBinding.tvcategory.setText(category);
                }
            } else if (!TextUtils.isEmpty(profileInfo.getAccount_type()) && profileInfo.getAccount_type().equalsIgnoreCase(AppUtils.BusinessType.seller.getValue())) {
                fragmentBinding.tvcategory.setText("Online Seller ");
            } else if (!TextUtils.isEmpty(profileInfo.getAccount_type()) && profileInfo.getAccount_type().equalsIgnoreCase(AppUtils.BusinessType.public_figure.name())) {
                fragmentBinding.tvcategory.setText("Public Figure ");
            } else {
                // Stored switch-user data is consulted only when the account type matches none of
                // the three cases above; the subcategory name wins over the category name.
                BusinessStatusModel.DataEntity prefUser = PrefUtils.getInstance().getBusinessSwitchUser();
                if (PrefUtils.getInstance().isSellerProfile()) {
                    fragmentBinding.tvcategory.setText("Online Seller ");
                } else if (PrefUtils.getInstance().isPublicFigureProfile()) {
                    fragmentBinding.tvcategory.setText("Public Figure ");
                } else {
                    if (prefUser != null && prefUser.getBusinessSubCategoryName() != null) {
                        fragmentBinding.tvcategory.setText(prefUser.getBusinessSubCategoryName());
                    } else if (prefUser != null && prefUser.getBusinessCategoryName() != null) {
                        fragmentBinding.tvcategory.setText(prefUser.getBusinessCategoryName());
                    } else {
                        fragmentBinding.tvcategory.setVisibility(View.GONE);
                    }
                }
            }

        } else {
            BusinessStatusModel.DataEntity prefUser = PrefUtils.getInstance().getBusinessSwitchUser();
            fragmentBinding.tvType.setText("@" + ProfileUtils.getUniqueUsername());
            if (PrefUtils.getInstance().isSellerProfile()) {
                fragmentBinding.tvcategory.setText("Online Seller ");
            } else if (PrefUtils.getInstance().isPublicFigureProfile()) {
                fragmentBinding.tvcategory.setText("Public Figure ");
            } else {
                if (prefUser != null && prefUser.getBusinessSubCategoryName() != null) {
                    fragmentBinding.tvcategory.setText(prefUser.getBusinessSubCategoryName());
                } else if (prefUser != null && prefUser.getBusinessCategoryName() != null) {
                    fragmentBinding.tvcategory.setText(prefUser.getBusinessCategoryName());
                } else {
                    fragmentBinding.tvcategory.setVisibility(View.GONE);
                }
            }


        }
    }

    /**
     * Chooses the tab names and matching icons from the account type and ownership; the owner's
     * business and public-figure lists add "Statistics", and the owner's seller list adds it as
     * well. It always ends by calling setUp. An account type matching none of the three branches
     * leaves PROFILE_TABS, iconsList and selectedPostion as they were.
     */
    private void updateProfileView(ProfileInfo profileInfo) {
        if (!TextUtils.isEmpty(profileInfo.getAccount_type()) && profileInfo.getAccount_type().equalsIgnoreCase(AppUtils.BusinessType.BUSINESS_ACCOUNT.getValue())) {
            if (String.valueOf(ProfileUtils.getProfileID()).equals(userId)) {
                // Six tab names paired with six icons in the same order; setUp indexes iconsList
                // by tab position, so the two arrays must stay aligned.
                PROFILE_TABS = Arrays.asList("Home", "Offers", "Media", "Followers", "Statistics", "Review");
                iconsList = new int[]{R.drawable.ic_profile_about_selector, R.drawable.bsprofile_campaign_selector,
                        R.drawable.ic_profile_image_selector, R.drawable.ic_profile_followers_selector, R.drawable.ic_businessprofile_analytics_selector, R.drawable.bsprofile_review_selector};
            } else {
                PROFILE_TABS = Arrays.asList("Home", "Offers", "Media", "Followers", "Review");
                iconsList = new int[]{R.drawable.ic_profile_about_selector, R.drawable.bsprofile_campaign_selector,
                        R.drawable.ic_profile_image_selector, R.drawable.ic_profile_followers_selector, R.drawable.bsprofile_review_selector};
            }

            if (!TextUtils.isEmpty(mParam2)) {
                // "Media" is index 2 in both business lists, so a non-empty mParam2 opens there.
                selectedPostion = 2;
            }

        } else if (!TextUtils.isEmpty(profileInfo.getAccount_type()) && profileInfo.getAccount_type().equalsIgnoreCase(AppUtils.BusinessType.public_figure.name())) {
            if (String.valueOf(ProfileUtils.getProfileID()).equals(userId)) {
                PROFILE_TABS = Arrays.asList("Home", "Media", "Followers", "Statistics");
                iconsList = new int[]{R.drawable.ic_profile_about_selector,
                        R.drawable.ic_profile_image_selector, R.drawable.ic_profile_followers_selector, R.drawable.ic_businessprofile_analytics_selector};
            } else {
                PROFILE_TABS = Arrays.asList("Home", "Media", "Followers");
                iconsList = new int[]{R.drawable.ic_profile_about_selector, R.drawable.ic_profile_image_selector, R.drawable.ic_profile_followers_selector};
            }

            if (!TextUtils.isEmpty(mParam2)) {
                // "Media" is index 1 in both public-figure lists.
                selectedPostion = 1;
            }
        } else if (!TextUtils.isEmpty(profileInfo.getAccount_type()) && profileInfo.getAccount_type().equalsIgnoreCase(AppUtils.BusinessType.seller.getValue())) {
            if (String.valueOf(ProfileUtils.getProfileID()).equals(userId)) {
                PROFILE_TABS = Arrays.asList("Home", "Products", "Offers", "Review", "Media", "Followers", "Statistics");
                iconsList = new int[]{R.drawable.ic_profile_about_selector, R.drawable.bsprofile_products_selector,
                        R.drawable.bsprofile_campaign_selector, R.drawable.bsprofile_review_selector, R.drawable.ic_profile_image_selector, R.drawable.ic_profile_followers_selector, R.drawable.ic_businessprofile_analytics_selector};
            } else {
                PROFILE_TABS = Arrays.asList("Home", "Products", "Offers", "Review", "Media", "Followers");
                iconsList = new int[]{R.drawable.ic_profile_about_selector, R.drawable.bsprofile_products_selector,
                        R.drawable.bsprofile_campaign_selector, R.drawable.bsprofile_review_selector, R.drawable.ic_profile_image_selector, R.drawable.ic_profile_followers_selector};
            }

            if (!TextUtils.isEmpty(mParam2)) {
                // "Media" is index 4 in both seller lists.
                selectedPostion = 4;
            }
        }

        setUp();
    }


    /**
     * Asks the media tab's collection and video fragments, the product fragment and the followers
     * tab's friend lists to reload. It looks only at children that exist at the moment, so tabs
     * not yet created are skipped.
     */
    public void refreshAll() {
        // The fragment list is fetched again on each check instead of cached, so it reflects the
        // manager's current state at every step.
        for (int i = 0; i < getChildFragmentManager().getFragments().size(); i++) {
            if (getChildFragmentManager().getFragments().get(i) instanceof BFMediaFragment) {
                for (Fragment mediaFragment : ((BFMediaFragment) getChildFragmentManager().getFragments().get(i)).getChildFragmentManager().getFragments()) {
                    if (mediaFragment instanceof CollectionFragment) {
                        ((CollectionFragment) mediaFragment).refresh();
                    } else if (mediaFragment instanceof VideosFragment) {
                        ((VideosFragment) mediaFragment).refresh();
                    }
                }
            }

            if (getChildFragmentManager().getFragments().get(i) instanceof BFProductFragment) {
                ((BFProductFragment) getChildFragmentManager().getFragments().get(i)).refresh();
            }

            if (getChildFragmentManager().getFragments().get(i) instanceof FriendsTabFragment) {
                for (Fragment f : ((FriendsTabFragment) getChildFragmentManager().getFragments().get(i)).getChildFragmentManager().getFragments()) {
                    if (f instanceof FriendsFragment) {
                        ((FriendsFragment) f).refresh();
                    }
                }
            }
        }
    }

    @Override
    public void showSnackBar(String snackBarText, int type) {
        // Snackbars attach to the coordinator layout so they sit above the pager content.
        Utility.showSnackBar(activity(), fragmentBinding.coordinatorLayout, snackBarText, type);
    }

    @Override
    public void changeTitle(String title) {

    }

    @Override
    public Activity activity() {
        // Returns null once the fragment is detached, and callers here use the result without a
        // null check.
        return getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An application-wide flag marks that an offer was edited elsewhere; it is cleared before
        // the reload so the offers tab refreshes only once per edit.
        if (ZalvoliaApplication.getInstance().isEditOfferPage) {
            ZalvoliaApplication.getInstance().isEditOfferPage = false;

            for (Fragment mainFragment : getFragmentManager().getFragments()) {
                if (mainFragment instanceof BusinessProfileFragment) {

                    //Current Main Profile Fragment
                    for (Fragment innerFragment : mainFragment.getChildFragmentManager().getFragments()) {
                        if (innerFragment instanceof BFOffersFragment) {
                            BFOffersFragment fragment = ((BFOffersFragment) innerFragment);
                            fragment.networkCall(1);
                        }
                    }
                }
            }


        }

        // Same one-shot pattern for an edited product: clear the flag, then ask each
        // BFProductFragment to reload with argument 1.
        if (ZalvoliaApplication.getInstance().isEditProductPage) {
            ZalvoliaApplication.getInstance().isEditProductPage = false;

            for (Fragment mainFragment : getFragmentManager().getFragments()) {
                if (mainFragment instanceof BusinessProfileFragment) {

                    //Current Main Profile Fragment
                    for (Fragment innerFragment : mainFragment.getChildFragmentManager().getFragments()) {
                        if (innerFragment instanceof BFProductFragment) {
                            BFProductFragment fragment = ((BFProductFragment) innerFragment);
                            fragment.networkCall(1);
                        }
                    }
                }
            }


        }
    }

    /**
     * Called at the start of swipe refresh to stop a playing feed player. Any exception thrown
     * during the walk is caught and printed, so the refresh handler always goes on to refetch.
     */
    public void destroyPlayer() {
        try {
            for (int i = 0; i < getChildFragmentManager().getFragments().size(); i++) {
                if (getChildFragmentManager().getFragments().get(i) instanceof AboutFragment) {
                    ((BFeedFragment) getChildFragmentManager().getFragments().get(i)).destroyPlayer();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets outside code push a new profile; it follows the same store, header and child-fragment
     * path as the LiveData observer, including the tab rebuild inside appendProfileData.
     */
    public void updateProfileInfo(ProfileInfo profileInfo) {
        this.profileInfo = profileInfo;
        appendProfileData(profileInfo);
        appendToFragment(profileInfo);
    }


    /**
     * Pager adapter for cover images: one page per URL, each inflated from the cover item layout
     * and loaded with Glide.
     */
    public class ImageAdapter extends PagerAdapter {

        private Context context;
        private LayoutInflater inflater;
        private List<String> imageUrls;

        public ImageAdapter(Context context, List<String> imageUrls) {
            this.context = context;
            this.imageUrls = imageUrls;
            // The inflater comes from the given context's system service, so the pages use that
            // context's theme.
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ItemCoverHeaderBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_cover_header, container, false);
            Glide.with(context).load(imageUrls.get(position)).into(itemBinding.imageView);
            // A PagerAdapter must add the page view to the container itself and return a key; the
            // view serves as its own key, which isViewFromObject checks by identity.
            container.addView(itemBinding.getRoot());
            return itemBinding.getRoot();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes exactly the view returned by instantiateItem, since that view is the key.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes notifyDataSetChanged rebuild all pages instead of
            // keeping stale ones.
            return POSITION_NONE;
        }
    }

}
