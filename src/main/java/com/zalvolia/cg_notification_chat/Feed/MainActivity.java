/*
 * Runs the app's main screen: a six-page view pager tied to a tab layout, plus two overlay areas
 * above it, a bottom sheet and a helper frame, that show other fragments on demand. onCreate
 * assigns the static binding first, then setUp builds the pager, tabs, listeners, bottom sheet and
 * badges, fires the startup network calls and routes any post or deep-link intent to
 * HelperActivity or a comments sheet. The page-change listener, the tab listener and the bottom
 * sheet callback share the binding, the studio fragment reference and the two badges, so setUp
 * must finish before those callbacks can be relied on. Retrofit callbacks report online status,
 * refresh the stored business status, compare the server app version and set the notification
 * badge, and ignore failures. Back presses close the overlays first, then return to page 0, then
 * finish the activity.
 */
package com.zalvolia.cg_notification_chat.Feed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.zalvolia.BusinessAcountCreation.BusinessStatusModel;
import com.zalvolia.R;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.CodeAndDecode;
import com.zalvolia.Utils.LocationUtils;
import com.zalvolia.Utils.Params;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.adapters.ViewPagerAdapter;
import com.zalvolia.asynctasks.BatteryOptimizationUtil;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.chat.ImageViewFragment;
import com.zalvolia.cg_notification_chat.constants.Permission;
import com.zalvolia.cg_notification_chat.constants.SharedDataManager;
import com.zalvolia.cg_notification_chat.explore.ExploreFragment;
import com.zalvolia.cg_notification_chat.explore.TrendingFragment;
import com.zalvolia.cg_notification_chat.fragments.generic.DummyFragment;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.notification.NotificationFragment;
import com.zalvolia.cg_notification_chat.services.HelperService;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.utils.badge.AppBadgeView;
import com.zalvolia.cg_notification_chat.utils.badge.Badge;
import com.zalvolia.comments.CommentsFragment;
import com.zalvolia.comments.RepliesFragmet;
import com.zalvolia.conversation.app.ZALVOLIAAppSocketClient;
import com.zalvolia.conversation.fragments.ChatInboxFragment;
import com.zalvolia.conversation.viewmodels.ChatBoxViewModel;
import com.zalvolia.customclasses.MovableFloatingActionButton;
import com.zalvolia.databinding.ActivityMainBinding;
import com.zalvolia.fragments.HomeMainPostFragment;
import com.zalvolia.fragments.MenuDialogFragment;
import com.zalvolia.modelclasses.Datum;
import com.zalvolia.search.fragments.FindPeoplesFragment;
import com.zalvolia.search.fragments.RecomendationsFragment;
import com.zalvolia.trendingVideos.ZalvoliaStudioFragment;

import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity implements IFragment {
    private static int AUTOCOMPLETE_REQUEST_CODE = 1;
    /**
     * Created in onCreate after the Places SDK has been initialized with the maps API key.
     */
    PlacesClient placesClient;

    private String TAG = "MainActivity";
    /**
     * Static, so it holds the binding of the most recently created instance; setUp, every listener
     * and the public helpers read it, so it must be assigned before any of them run.
     */
    public static ActivityMainBinding activityBinding;
    /**
     * Set to the selected page index in onPageSelected; in the default-profile branch, pages 2 and
     * 5 leave it at its previous value.
     */
    public static int mCurrentScreen;
    public static int mSearchScreen;
    /**
     * Taken from fragmentLayoutBottomSheet in setUp; onBackPressed and isOverlayLayoutVisible
     * dereference it, so they need setUp to have run.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * The page-1 instance, assigned while setupViewPager adds pages; the home page callback and
     * onBackPressed call into it.
     */
    private ZalvoliaStudioFragment zalvoliaStudioFragment;
    /**
     * Holds the adapter built in setupViewPager, which replaces the one created inline in setUp.
     */
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Badge on tab 4's custom view, created in setUp only when the tab layout has more than four
     * tabs; the scroll listener and the notification page callbacks call it without a null check,
     * so they rely on that tab existing.
     */
    private Badge notifyBadge = null;
    /**
     * Six tab icon selectors indexed by tab position 0 to 5; setTabIcons and the custom views for
     * tabs 4 and 5 read them by index.
     */
    private Integer[] mTabIcons = {R.drawable.home_tab_selector,
            R.drawable.trending_tab_selector, R.drawable.people_tab_selector,
            R.drawable.favourite_tab_selector, R.drawable.notifications_tab_selector, R.drawable.chat_tab_selector};
    LocationUtils.LocationResult locationResult;
    /**
     * Copied from the "Refresh" intent extra in onCreate; keeps false when the extra is absent.
     */
    private boolean isRefresh;
    private ChatBoxViewModel viewModel;
    /**
     * Badge on tab 5's custom view; it stays null if there are five or fewer tabs, which is why
     * the LiveData observer checks it before use.
     */
    private Badge chatBadge;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Android P and later, lets the window draw into the display cutout on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        View decorView = getWindow().getDecorView();
        // Light status and navigation bar flags make the system bar icons draw dark over the light
        // bars.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        getWindow().setNavigationBarColor(ContextCompat.getColor(activity(), R.color.colorPrimaryDark));
        // Activity-scoped ViewModel; onStart asks it for the chat unread count on every start.
        viewModel = new ViewModelProvider(this).get(ChatBoxViewModel.class);
        new MovableFloatingActionButton(MainActivity.this);
        ZALVOLIAAppSocketClient.registerFragmentLifeCycleCallbacks(this, getSupportFragmentManager());
        // The binding is assigned here, before setUp and any listener touch it.
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The request is asynchronous and its callback runs after onCreate returns, so anything it
        // stores is not seen by the tab and pager setup done in this call.
        PersonalTOBusinessStatus();
        setUp();
        setUpViewPager();
        Intent i = getIntent();
        String action = i.getAction();
        String data = i.getDataString();
        // Only overwrites the field when the extra exists, so a missing extra keeps the default
        // false.
        if (i.hasExtra("Refresh")) {
            isRefresh = i.getBooleanExtra("Refresh", false);
        }
        String apiKey = getString(R.string.maps_api_key);
        // Places.initialize runs only once per process; later activity instances reuse the
        // existing setup and just create a client.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), apiKey);
        }
        // Create a new Places client instance.
        placesClient = Places.createClient(this);
        // Without location permission the request dialog is raised and no location is fetched in
        // this pass; the lookup below only runs when permission was already granted at creation.
        if (!Utility.checkPermissionRequest(Permission.LOCATION, activity())) {
            Utility.raisePermissionRequest(Permission.LOCATION, activity());
        } else {
            locationResult = new LocationUtils.LocationResult() {
                @Override
                public void gotLocation(Location location) {
                    if (location != null) {
                        // Stores latitude under "latitude" and longitude under "logititude" as
                        // Doubles; a null location writes nothing, so earlier stored values
                        // remain.
                        PrefUtils.getInstance(MainActivity.this).setKeyValue("latitude", Double.valueOf(location.getLatitude()));
                        PrefUtils.getInstance(MainActivity.this).setKeyValue("logititude", Double.valueOf(location.getLongitude()));
                    }
                }
            };
            LocationUtils locationUtils = new LocationUtils();
            locationUtils.getLocation(this, locationResult);
        }

        // Deep link handling applies only to VIEW intents that carry a data URI.
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            data.contains("userID");
            // The encrypted id is the last segment of the link
            String id = data.substring(data.lastIndexOf('/') + 1, data.length());
            Log.i(TAG, "onNewIntent: " + id);
            // Links whose text contains "userID" open HelperActivity with fragment key 1103 and
            // the decrypted id as "userId"; every other link opens fragment key 10002 with the
            // decrypted id as "post_id" and an empty "post_name".
            if (data.contains("userID")) {
                Intent intent = new Intent(MainActivity.this, HelperActivity.class);
                intent.putExtra("fragment_key", 1103);
                // The id is decrypted with the fixed link key string before it is passed on.
                intent.putExtra("userId", CodeAndDecode.decrypt(id, "LINK_KEY_PLACEHOLDER"));
                startActivity(intent);
            } else {
                Intent intent = new Intent(MainActivity.this, HelperActivity.class);
                intent.putExtra("fragment_key", 10002);
                intent.putExtra("post_id", CodeAndDecode.decrypt(id, "LINK_KEY_PLACEHOLDER"));
                intent.putExtra("post_name", "");
                startActivity(intent);
            }


        }

    }

    /**
     * Wires the main screen in a fixed order: pages first, then tabs from those pages, then tab
     * icons, listeners, the bottom sheet, badges, startup calls, intent routing, the menu button
     * and the chat count observer.
     */
    private void setUp() {
        activityBinding.includedAppBarLayout.appBarLayout.setVisibility(View.GONE);
        // The adapter set here is replaced on the next line, where setupViewPager builds and sets
        // its own adapter.
        activityBinding.includedAppBarLayout.includedSubLayout.swipeDisableViewPager.setAdapter(viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager()));
        setupViewPager(activityBinding.includedAppBarLayout.includedSubLayout.swipeDisableViewPager);
        // setupWithViewPager creates one tab per adapter page, six in every profile branch, so
        // this must come after setupViewPager and before setTabIcons, which calls getTabAt(0..5).
        activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.setupWithViewPager(activityBinding.includedAppBarLayout.includedSubLayout.swipeDisableViewPager);
        setTabIcons(mTabIcons);
        activityBinding.includedAppBarLayout.includedSubLayout.swipeDisableViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Any scroll of the pager, even a partial swipe, closes the studio's full-screen
                // player if it is open.
                if (zalvoliaStudioFragment != null && zalvoliaStudioFragment.getFullScreenOpend()) {
                    zalvoliaStudioFragment.closeFullScreen();
                }
                // While page 4 is current, scroll callbacks clear the visible notification badge;
                // controlNotify separately resets the stored count when page 3 is selected.
                if (activityBinding.includedAppBarLayout.includedSubLayout.swipeDisableViewPager.getCurrentItem() == 4) {
                    notifyBadge.setBadgeNumber(0);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Runs on each page change: resets the stored notification count for page 3, hides
                // the keyboard and broadcasts "StopPlayer" so any playing video stops.
                controlNotify(position);
                Utility.hideKeyboard(activity());
                sendBroadcast(new Intent("StopPlayer"));
                // Every page except 1 restores a non-fullscreen window, the primary dark status
                // bar and the primary tab background; page 1 leaves the window state untouched.
                if (position != 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Window window = MainActivity.this.getWindow();
                        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                        window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                    }
                    activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                }
                // The menu icon is shown by default and hidden again below only for page 1, in
                // each profile branch.
                activityBinding.includedAppBarLayout.includedSubLayout.menuImg.setVisibility(View.VISIBLE);
                // Each profile branch records the page and either shows the tab layout at
                // translation 0 or hides it and slides it up by its own height. Seller shows it on
                // 0, 2, 3 and 4; public figure and business show it on 0, 2 and 3; the default
                // branch shows it on 0, 2 and 4.
                if (PrefUtils.getInstance().isSellerProfile()) {
                    switch (position) {
                        case 0:
                            mCurrentScreen = 0;
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.setVisibility(View.VISIBLE);
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.animate().translationY(0);

                            break;
                        case 1:

                            mCurrentScreen = 1;
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.setVisibility(View.GONE);
                            activityBinding.includedAppBarLayout.includedSubLayout.menuImg.setVisibility(View.GONE);
                            // Sliding by minus the height moves the bar fully above its slot; for
                            // a 56 px tall bar the translation becomes -56.
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.animate().translationY(-activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getHeight());

                            break;
                        case 2:

                            mCurrentScreen = 2;
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.setVisibility(View.VISIBLE);

                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.animate().translationY(0);

                            break;
                        case 3:
                            mCurrentScreen = 3;
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.setVisibility(View.VISIBLE);
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.animate().translationY(0);
                            break;
                        case 4:
                            mCurrentScreen = 4;
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.setVisibility(View.VISIBLE);
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.animate().translationY(0);
                            break;
                        case 5:
                            mCurrentScreen = 5;
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.setVisibility(View.GONE);
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.animate().translationY(-activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getHeight());

                            break;

                        case 6:
                            mCurrentScreen = 6;
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.setVisibility(View.GONE);
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.animate().translationY(-activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getHeight());

                            break;
                        default:
                            break;
                    }
                } else if (PrefUtils.getInstance().isPublicFigureProfile()) {
                    switch (position) {
                        case 0:
                            mCurrentScreen = 0;
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.setVisibility(View.VISIBLE);
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.animate().translationY(0);
                            break;
                        case 1:

                            mCurrentScreen = 1;
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.setVisibility(View.GONE);
                            activityBinding.includedAppBarLayout.includedSubLayout.menuImg.setVisibility(View.GONE);
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.animate().translationY(-activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getHeight());
                            break;
                        case 2:

                            mCurrentScreen = 2;
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.setVisibility(View.VISIBLE);
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.animate().translationY(0);
                            break;
                        case 3:

                            mCurrentScreen = 3;
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.setVisibility(View.VISIBLE);
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.animate().translationY(0);
                            break;
                        case 4:

                            mCurrentScreen = 4;
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.setVisibility(View.GONE);
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.animate().translationY(-activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getHeight());
                            break;
                        case 5:

                            mCurrentScreen = 5;
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.setVisibility(View.GONE);
                            // Here the bar is hidden but slid back to 0, so it reappears in place
                            // once something makes it visible again.
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.animate().translationY(0);
                            break;

                        default:
                            break;
                    }
                } else if (PrefUtils.getInstance().isBusinessAccountProfile()) {
                    switch (position) {
                        case 0:
                            mCurrentScreen = 0;
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.setVisibility(View.VISIBLE);

                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.animate().translationY(0);
                            break;
                        case 1:

                            mCurrentScreen = 1;
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.setVisibility(View.GONE);
                            activityBinding.includedAppBarLayout.includedSubLayout.menuImg.setVisibility(View.GONE);

                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.animate().translationY(-activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getHeight());
                            break;
                        case 2:
                            mCurrentScreen = 2;
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.setVisibility(View.VISIBLE);
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.animate().translationY(0);
                            break;
                        case 3:
                            mCurrentScreen = 3;
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.setVisibility(View.VISIBLE);
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.animate().translationY(0);
                            break;
                        case 4:

                            mCurrentScreen = 4;
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.setVisibility(View.GONE);
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.animate().translationY(-activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getHeight());
                            break;
                        case 5:
                            mCurrentScreen = 5;
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.animate().translationY(0);
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.setVisibility(View.GONE);

                            break;

                        default:
                            break;
                    }
                } else {
                    switch (position) {
                        case 0:
                            mCurrentScreen = 0;
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.setVisibility(View.VISIBLE);

                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.animate().translationY(0);
                            break;
                        case 1:
                            mCurrentScreen = 1;
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.setVisibility(View.GONE);
                            activityBinding.includedAppBarLayout.includedSubLayout.menuImg.setVisibility(View.GONE);
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.animate().translationY(-activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getHeight());
                            break;
                        case 2:
                            // In this branch pages 2 and 5 change the bar but not mCurrentScreen.
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.setVisibility(View.VISIBLE);
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.animate().translationY(0);
                            break;
                        case 3:
                            mCurrentScreen = 3;
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.setVisibility(View.GONE);
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.animate().translationY(-activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getHeight());
                            break;
                        case 4:
                            mCurrentScreen = 4;
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.setVisibility(View.VISIBLE);
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.animate().translationY(0);
                            break;
                        case 5:
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.setVisibility(View.GONE);
                            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.animate().translationY(-activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getHeight());
                            break;

                        default:
                            break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.i(TAG, "onTabSelected: ");
                // Selecting tab 2 hides the tab layout and any other tab shows it; onPageSelected
                // also sets visibility, so whichever of the two listeners runs last decides it.
                if (tab.getPosition() == 2) {
                    activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.setVisibility(View.GONE);
                } else {
                    activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.i(TAG, "onTabUnselected: ");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.i(TAG, "onTabReselected: ");
                // Reselecting the current tab broadcasts "RefreshPage" so listening pages can
                // reload.
                sendBroadcast(new Intent("RefreshPage"));
            }
        });

        // The sheet starts hidden; with a peek height of 0, a collapsed sheet would show nothing,
        // so collapsed is handled like hidden in the callback below.
        bottomSheetBehavior = BottomSheetBehavior.from(activityBinding.fragmentLayoutBottomSheet);
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setPeekHeight(0);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                Utility.hideKeyboard(activity());
                // Non-null only when page 0 is current, so only the home feed is paused or resumed
                // by the sheet.
                Fragment fragment = getViewPagerCurrentFragment();
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                    // Hidden and collapsed both end in the hidden state, and the sheet's container
                    // is swapped for a DummyFragment so the fragment that was open is removed; the
                    // home feed is then resumed by calling its onResume directly.
                    case BottomSheetBehavior.STATE_COLLAPSED: {
                        try {
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                            getSupportFragmentManager().beginTransaction().replace(R.id.frameLayoutBottom, DummyFragment.newInstance(null, null)).commit();
                            if (fragment instanceof HomeMainPostFragment)
                                ((HomeMainPostFragment) fragment).onResume();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;
                    }
                    // An expanded sheet covers the feed, so the home fragment is paused by calling
                    // its onPause directly.
                    case BottomSheetBehavior.STATE_EXPANDED: {
                        if (fragment instanceof HomeMainPostFragment)
                            ((HomeMainPostFragment) fragment).onPause();
                        break;
                    }
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
        // An empty click listener makes the sheet clickable, so taps on it are consumed and do not
        // reach the views beneath.
        activityBinding.fragmentLayoutBottomSheet.setOnClickListener(v -> {
        });
        try {
            // Tab 4 gets a 60 x 25 dp ImageView with its selector icon as a custom view, and the
            // notification badge is bound to it, seeded with the stored "no_of_notify" count, or 0
            // if none is stored.
            if (activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getTabCount() > 4) {
                ImageView imageView = new ImageView(MainActivity.this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(Utility.dpSize(MainActivity.this, 60), Utility.dpSize(MainActivity.this, 25));
                imageView.setLayoutParams(params);
                imageView.setImageResource(mTabIcons[4]);
                TabLayout.Tab tab = activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getTabAt(4);
                tab.setCustomView(imageView);
                // getTabAt returns null past the last tab; any exception from this block is
                // printed and the badges then stay null.
                notifyBadge = addBadgeAt(PrefUtils.getInstance().getPreferences().getInt("no_of_notify", 0), tab.getCustomView());
            }
            // Tab 5 gets a custom icon view likewise, for the unread chat count badge.
            if (activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getTabCount() > 5) {
                ImageView imageView = new ImageView(MainActivity.this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(Utility.dpSize(MainActivity.this, 60), Utility.dpSize(MainActivity.this, 25));
                imageView.setLayoutParams(params);
                imageView.setImageResource(mTabIcons[5]);
                TabLayout.Tab tab = activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getTabAt(5);
                tab.setCustomView(imageView);
                chatBadge = addBadgeAt(0, tab.getCustomView());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Startup side effects: register the device through HelperService, report the user online
        // and check the server app version.
        addDeviceToken();
        sendOnlineStatus(true);
        getAppVersion();
        if (getIntent() != null) {
            if (getIntent().hasExtra("postID")) {
                Log.i(TAG, "setUp: " + getIntent().getIntExtra("postID", 0));
                // An intent with "postID" must also carry a "type" extra, since it is dereferenced
                // here. "COMMENT" opens the comments sheet, "FOLLOW" does nothing, and any other
                // type opens the post in HelperActivity.
                if (getIntent().getStringExtra("type").equalsIgnoreCase("COMMENT")) {
                    openCommentsClass(getIntent().getIntExtra("postID", 0), 0, Params.FOR_COMMENT, 0);
                } else if (getIntent().getStringExtra("type").equalsIgnoreCase("FOLLOW")) {
                } else {
                    Intent intent = new Intent(MainActivity.this, HelperActivity.class);
                    intent.putExtra("fragment_key", 10002);
                    // The int id becomes a string, for example 42 becomes "42", matching the
                    // string "post_id" the deep-link path passes.
                    intent.putExtra("post_id", "" + getIntent().getIntExtra("postID", 0));
                    intent.putExtra("post_name", getIntent().getStringExtra("Tittle"));
                    startActivity(intent);

                }
            }
        }

        // The menu fills the bottom sheet container, hides the close row, shows MenuDialogFragment
        // and expands the sheet; openTrending follows the same steps with a different fragment.
        activityBinding.includedAppBarLayout.includedSubLayout.menuImg.setOnClickListener(v -> {
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            activityBinding.frameLayoutBottom.setLayoutParams(p);
            activityBinding.llClose.setVisibility(View.GONE);
            getSupportFragmentManager().beginTransaction().replace(R.id.frameLayoutBottom, MenuDialogFragment.newInstance()).commit();
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        // A null unread count is shown as 0.
        SharedDataManager.getManager().getUnReadChatInboxCount().observe(this, unReadCount -> {
            if (chatBadge != null) {
                chatBadge.setBadgeNumber(unReadCount != null ? unReadCount : 0);
            }
        });
    }

    /**
     * Returns the adapter's page-0 fragment only when page 0 is current; on every other page it
     * returns null, so callers' instanceof checks fail and they do nothing.
     */
    private Fragment getViewPagerCurrentFragment() {
        Fragment fragment = null;
        if (activityBinding.includedAppBarLayout.includedSubLayout.swipeDisableViewPager.getCurrentItem() == 0) {
            if (viewPagerAdapter != null) {
                fragment = viewPagerAdapter.getItem(activityBinding.includedAppBarLayout.includedSubLayout.swipeDisableViewPager.getCurrentItem());
            }
        }
        return fragment;
    }

    private void showBatteryPermissions() {
        AlertDialog dialog = BatteryOptimizationUtil.getBatteryOptimizationDialog(this, new BatteryOptimizationUtil.OnBatteryOptimizationAccepted() {
            @Override
            public void onBatteryOptimizationAccepted() {

            }
        }, new BatteryOptimizationUtil.OnBatteryOptimizationCanceled() {
            @Override
            public void onBatteryOptimizationCanceled() {

            }
        });
        // The utility can return no dialog, in which case nothing is shown; both callbacks do
        // nothing.
        if (dialog != null)
            dialog.show();
    }

    /**
     * Sends {"online_status": 1} or {"online_status": 0} with the stored bearer token; the
     * response and any failure are ignored. setUp reports true and onDestroy reports false.
     */
    private void sendOnlineStatus(boolean status) {
        HashMap<String, Object> map = new HashMap<>();
        if (status) {
            map.put("online_status", 1);
        } else {
            map.put("online_status", 0);
        }
        APIClient.getAPIService().sendOnlineStatus("Bearer " + PrefUtils.getInstance().getUserAccessToken(), map, "application/json").enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {

            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
            }
        });
    }

    /**
     * Re-serialises the response body with Gson so it can be read as a JSONObject, and on a
     * "success" status (case-insensitive) maps it into BusinessStatusModel and stores it through
     * PrefUtils. A null or non-object body, or a missing key, throws inside the try, and nothing
     * is stored.
     */
    private void PersonalTOBusinessStatus() {
        APIClient.getAPIService().getpersonalToBusinessStatus("Bearer " + PrefUtils.getInstance().getUserAccessToken(), "application/json").enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                try {
                    String Jsondata = new Gson().toJson(response.body());
                    JSONObject jsonObject = new JSONObject(Jsondata);
                    String status = jsonObject.getString("status");
                    // Requires a "message" key; without it a JSONException skips the storing step.
                    jsonObject.getString("message");
                    if (status.equalsIgnoreCase("success")) {
                        BusinessStatusModel businessStatusModel= new Gson().fromJson(Jsondata, BusinessStatusModel.class);
                        PrefUtils.getInstance().setBusinessSwitchUser(businessStatusModel);
                        if (!TextUtils.isEmpty(businessStatusModel.getData().getAccountmovementstatus())){

                            TextUtils.isEmpty(businessStatusModel.getData().getRequestedaccounttype());

                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

            }
        });
    }

    /**
     * Shows FindPeoplesFragment in the helper frame and pushes the transaction onto the back stack
     * under that name; onBackPressed closes the frame by hiding it and swapping in a
     * DummyFragment.
     */
    public void gotoSearchItem(String searchkey, String contentTypeId) {
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayoutHelper, FindPeoplesFragment.newInstance(searchkey, contentTypeId)).addToBackStack("CatalogueOverviewFragment").commit();
        activityBinding.frameLayoutHelper.setVisibility(View.VISIBLE);
    }
    /**
     * Shows the image viewer in the helper frame without a back stack entry; the back press that
     * hides the helper frame also removes it.
     */
    public void openOverviewOfImage(Uri uri) {
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayoutHelper, ImageViewFragment.newInstance(uri, null)).commit();
        activityBinding.frameLayoutHelper.setVisibility(View.VISIBLE);
    }

    /**
     * Selecting page 3 resets the stored notification count to 0, which is the value setUp seeds
     * the tab 4 badge with on the next creation.
     */
    private void controlNotify(int position) {
        if (position == 3) {
            SharedPreferences.Editor editor = PrefUtils.getInstance().getPreferences().edit();
            editor.putInt("no_of_notify", 0);
            editor.apply();
            editor.commit();
        }
    }

    /**
     * Renders the inflated layout off-screen: it measures with UNSPECIFIED specs, lays it out at
     * its measured size and copies its drawing cache into a new bitmap. The copy is taken before
     * the cache is disabled, because disabling the cache discards its bitmap.
     */
    private Drawable buildCounterDrawable(int count, int backgroundImageId) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dailog_notification_options, null);
        view.setBackgroundResource(backgroundImageId);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return new BitmapDrawable(getResources(), bitmap);
    }

    /**
     * Each profile branch assigns icons 0 to 5 to tabs 0 to 5, so the tab layout must have at
     * least six tabs, otherwise getTabAt returns null and setIcon throws.
     */
    private void setTabIcons(Integer[] mTabIcons) {
        if (PrefUtils.getInstance().isSellerProfile()) {
            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getTabAt(0).setIcon(mTabIcons[0]);
            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getTabAt(1).setIcon(mTabIcons[1]);
            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getTabAt(2).setIcon(mTabIcons[2]);
            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getTabAt(3).setIcon(mTabIcons[3]);
            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getTabAt(4).setIcon(mTabIcons[4]);
            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getTabAt(5).setIcon(mTabIcons[5]);

        } else if (PrefUtils.getInstance().isPublicFigureProfile()) {
            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getTabAt(0).setIcon(mTabIcons[0]);
            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getTabAt(1).setIcon(mTabIcons[1]);
            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getTabAt(2).setIcon(mTabIcons[2]);
            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getTabAt(3).setIcon(mTabIcons[3]);
            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getTabAt(4).setIcon(mTabIcons[4]);
            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getTabAt(5).setIcon(mTabIcons[5]);

        } else if (PrefUtils.getInstance().isBusinessAccountProfile()) {
            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getTabAt(0).setIcon(mTabIcons[0]);
            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getTabAt(1).setIcon(mTabIcons[1]);
            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getTabAt(2).setIcon(mTabIcons[2]);
            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getTabAt(3).setIcon(mTabIcons[3]);
            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getTabAt(4).setIcon(mTabIcons[4]);
            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getTabAt(5).setIcon(mTabIcons[5]);
        } else {
            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getTabAt(0).setIcon(mTabIcons[0]);
            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getTabAt(1).setIcon(mTabIcons[1]);
            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getTabAt(2).setIcon(mTabIcons[2]);
            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getTabAt(3).setIcon(mTabIcons[3]);
            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getTabAt(4).setIcon(mTabIcons[4]);
            activityBinding.includedAppBarLayout.includedSubLayout.tabLayout.getTabAt(5).setIcon(mTabIcons[5]);

        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The offline report is enqueued after super.onDestroy; its result is ignored.
        sendOnlineStatus(false);
    }

    /**
     * Every profile branch adds the same six pages in the same order: home feed, studio,
     * recommendations, trending, notifications and chat inbox, so tab indexes mean the same pages
     * for all profiles.
     */
    private void setupViewPager(ViewPager viewPager) {

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        if (PrefUtils.getInstance().isSellerProfile()) {
            // The home page callback starts a video on the studio page and then switches to page
            // 1. It assumes zalvoliaStudioFragment, which is assigned on the next line, has already
            // been set by the time the callback runs.
            viewPagerAdapter.addFragment(HomeMainPostFragment.newInstance((type, object, isRefresh) -> {
                zalvoliaStudioFragment.newInstancePlayDirectVideo((Datum) object, true);
                activityBinding.includedAppBarLayout.includedSubLayout.swipeDisableViewPager.setCurrentItem(1);


            }));
            viewPagerAdapter.addFragment(zalvoliaStudioFragment = new ZalvoliaStudioFragment());
            viewPagerAdapter.addFragment(new RecomendationsFragment());
            viewPagerAdapter.addFragment(new TrendingFragment());
            // Clears the notification badge only when the page reports a refresh of type
            // "ReadCount"; type is compared only when isRefresh is true, so a null type is
            // tolerated only in that case.
            viewPagerAdapter.addFragment(NotificationFragment.newInstance((type, object, isRefresh) -> {
                if (isRefresh && type.equals("ReadCount")) {
                    notifyBadge.setBadgeNumber(0);
                }
            }));
            viewPagerAdapter.addFragment(new ChatInboxFragment());

        } else if (PrefUtils.getInstance().isPublicFigureProfile()) {
            viewPagerAdapter.addFragment(HomeMainPostFragment.newInstance((type, object, isRefresh) -> {
                zalvoliaStudioFragment.newInstancePlayDirectVideo((Datum) object, true);
                activityBinding.includedAppBarLayout.includedSubLayout.swipeDisableViewPager.setCurrentItem(1);


            }));
            viewPagerAdapter.addFragment(zalvoliaStudioFragment = new ZalvoliaStudioFragment());
            viewPagerAdapter.addFragment(new RecomendationsFragment());
            viewPagerAdapter.addFragment(new TrendingFragment());
            viewPagerAdapter.addFragment(NotificationFragment.newInstance((type, object, isRefresh) -> {
                if (isRefresh && type.equals("ReadCount")) {
                    notifyBadge.setBadgeNumber(0);

                }
            }));
            viewPagerAdapter.addFragment(new ChatInboxFragment());

        } else if (PrefUtils.getInstance().isBusinessAccountProfile()) {
            viewPagerAdapter.addFragment(HomeMainPostFragment.newInstance((type, object, isRefresh) -> {
                zalvoliaStudioFragment.newInstancePlayDirectVideo((Datum) object, true);
                activityBinding.includedAppBarLayout.includedSubLayout.swipeDisableViewPager.setCurrentItem(1);


            }));
            viewPagerAdapter.addFragment(zalvoliaStudioFragment = new ZalvoliaStudioFragment());
            viewPagerAdapter.addFragment(new RecomendationsFragment());
            viewPagerAdapter.addFragment(new TrendingFragment());
            viewPagerAdapter.addFragment(NotificationFragment.newInstance((type, object, isRefresh) -> {
                if (isRefresh && type.equals("ReadCount")) {
                    notifyBadge.setBadgeNumber(0);

                }
            }));
            viewPagerAdapter.addFragment(new ChatInboxFragment());

        } else {
            viewPagerAdapter.addFragment(HomeMainPostFragment.newInstance((type, object, isRefresh) -> {
                zalvoliaStudioFragment.newInstancePlayDirectVideo((Datum) object, true);
                activityBinding.includedAppBarLayout.includedSubLayout.swipeDisableViewPager.setCurrentItem(1);
            }));
            viewPagerAdapter.addFragment(zalvoliaStudioFragment = new ZalvoliaStudioFragment());
            viewPagerAdapter.addFragment(new RecomendationsFragment());
            viewPagerAdapter.addFragment(new TrendingFragment());
            viewPagerAdapter.addFragment(NotificationFragment.newInstance((type, object, isRefresh) -> {
                if (isRefresh && type.equals("ReadCount")) {
                    notifyBadge.setBadgeNumber(0);

                }
            }));
            viewPagerAdapter.addFragment(new ChatInboxFragment());

        }
        // With six pages and a limit of 5, every other page is within reach of the current one,
        // for example pages 1 to 5 from page 0, so no page's fragment view is destroyed while
        // switching tabs.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(viewPagerAdapter);
    }

    /**
     * Builds a badge showing the given number, offset from the target's corner by 25 and 9, bound
     * to the given tab view and coloured with badge_color; the chained call returns the Badge that
     * callers later update.
     */
    private Badge addBadgeAt(int number, View view) {
        return new AppBadgeView(this)
                .setBadgeNumber(number)
                .setGravityOffset(25, 9, false)
                .bindTarget(view).setBadgeBackgroundColor(ContextCompat.getColor(MainActivity.this, R.color.badge_color));

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Called on each start; the chat badge itself is updated only by the SharedDataManager
        // observer registered in setUp.
        viewModel.getUnReadChatInboxCount();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The notification count is refreshed on every resume, but only when an access token is
        // stored.
        if (!TextUtils.isEmpty(PrefUtils.getInstance().getUserAccessToken())) {
            getUnReadCount();
        }
    }

    private void addDeviceToken() {
        try {
            // Starts HelperService with "AddDevice" set to true; startService can throw, for
            // example when background starts are not allowed, and such exceptions are only
            // printed.
            Intent intent = new Intent(this, HelperService.class);
            intent.putExtra("AddDevice", true);
            startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses are handled in priority order: close an expanded sheet, then close the
        // helper frame, then return toward page 0, and finish only from page 0.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            Utility.hideKeyboard(activity());
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else if (activityBinding.frameLayoutHelper.getVisibility() == View.VISIBLE) {
            activityBinding.frameLayoutHelper.setVisibility(View.GONE);
            // Swapping in a DummyFragment removes the helper content so it does not stay attached
            // while the frame is hidden.
            getSupportFragmentManager().beginTransaction().replace(R.id.frameLayoutHelper, DummyFragment.newInstance(null, null)).commit();
        } else {
            if (activityBinding.includedAppBarLayout.includedSubLayout.swipeDisableViewPager.getCurrentItem() != 0) {
                // On page 1, back returns to page 0 only when the studio grid is open. Otherwise
                // it closes the studio full screen view, and in that case zalvoliaStudioFragment is
                // assumed to be non-null.
                if (activityBinding.includedAppBarLayout.includedSubLayout.swipeDisableViewPager.getCurrentItem() == 1) {
                    if (zalvoliaStudioFragment != null && zalvoliaStudioFragment.isGridOpened()) {
                        activityBinding.includedAppBarLayout.includedSubLayout.swipeDisableViewPager.setCurrentItem(0);
                    } else {
                        zalvoliaStudioFragment.closeFullScreen();
                    }
                } else {
                    activityBinding.includedAppBarLayout.includedSubLayout.swipeDisableViewPager.setCurrentItem(0);
                }
            } else {
                Fragment fragment = getViewPagerCurrentFragment();
                // Before finishing, the home feed is paused directly so its playback stops.
                if (fragment instanceof HomeMainPostFragment)
                    ((HomeMainPostFragment) fragment).onPause();
                finish();
            }
        }
    }



    @Override
    public void changeTitle(String title) {
    }

    /**
     * Lets Utility helpers and the IFragment callers use this activity as their context.
     */
    @Override
    public Activity activity() {
        return this;
    }

    @Override
    public void showSnackBar(String msg, int type) {
        // Snackbars anchor to the coordinator layout of the static binding.
        Utility.showSnackBar(activity(), activityBinding.coordinatorLayout, msg, type);
    }

    /**
     * FOR_REPLAY opens the replies sheet; any other value opens the comments sheet. Both use the
     * tag "BSDCommentsFragment", so either one can be found under that tag.
     */
    public void openCommentsClass(int id, int pos, int isFor, int templateId) {
        if (isFor == Params.FOR_REPLAY) {
            RepliesFragmet repliesFragmet = RepliesFragmet.newInstance(id, pos, isFor, templateId);
            repliesFragmet.show(getSupportFragmentManager(), "BSDCommentsFragment");
        } else {
            CommentsFragment bsdCommentsFragment = CommentsFragment.newInstance(id, pos, isFor, templateId);
            bsdCommentsFragment.show(getSupportFragmentManager(), "BSDCommentsFragment");
        }

    }

    /**
     * Called from onCreate, but it does no work; the pager is built by setupViewPager from setUp.
     */
    private void setUpViewPager() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Fetches the server's app version without a token and offers an update when it exceeds 40;
     * unsuccessful responses and failures are ignored.
     */
    private void getAppVersion() {

        APIClient.getAPIService().getAppVersion("application/json").enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                try {
                    if (response.isSuccessful()) {
                        String data = new Gson().toJson(response.body());
                        JSONObject jsonObject = new JSONObject(data);
                        JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                        // app_version is read as a double and truncated by the cast, so 41.0
                        // becomes 41 and shows the popup, while 40.9 becomes 40 and does not.
                        int versionCode = (int) jsonObjectData.getDouble("app_version");
                        Log.i(TAG, "onResponse: version " + versionCode);
                        if (40 < versionCode) {
                            // Update
                            showAppUpdatePopUp();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

            }
        });

    }

    /**
     * Reads the integer "data" field of the response and shows it on the tab 4 badge; a missing
     * field, a non-integer value or a null badge throws inside the try and leaves the badge
     * unchanged.
     */
    private void getUnReadCount() {
        APIClient.getAPIService().getUnreadCount("Bearer  " + PrefUtils.getInstance().getUserAccessToken()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                try {
                    if (response.isSuccessful()) {
                        String data = new Gson().toJson(response.body());
                        JSONObject jsonObject = new JSONObject(data);
                        int unReadCount = jsonObject.getInt("data");
                        Log.i(TAG, "onResponse: sdjajass " + unReadCount);

                        notifyBadge.setBadgeNumber(unReadCount);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

            }
        });

    }

    /**
     * The update button opens the store page for this package through a market: URI and falls back
     * to the web URL when no app handles that URI; the later button just dismisses the dialog.
     */
    private void showAppUpdatePopUp() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(MainActivity.this);
        bottomSheetDialog.setContentView(R.layout.dialog_app_update);
        bottomSheetDialog.findViewById(R.id.updateNowtv).setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            final String appPackageName = getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        });

        bottomSheetDialog.findViewById(R.id.askmeLaterTv).setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });
        if (!bottomSheetDialog.isShowing())
            bottomSheetDialog.show();
    }

    /**
     * True in the same two cases that onBackPressed handles first: a visible helper frame or an
     * expanded bottom sheet.
     */
    public boolean isOverlayLayoutVisible() {
        return activityBinding.frameLayoutHelper.getVisibility() == View.VISIBLE || bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED;
    }

    /**
     * Shows ExploreFragment for the given search key in a full-height bottom sheet, hiding the
     * close row, in the same way as the menu button.
     */
    public void openTrending(String searchkey) {
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        activityBinding.frameLayoutBottom.setLayoutParams(p);
        activityBinding.llClose.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayoutBottom, ExploreFragment.newInstance(searchkey, null)).commit();
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
