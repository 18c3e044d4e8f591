/*
 * Hosts one of several fragments in a single frame, chosen by the integer "fragment_key" intent
 * extra. onCreate binds the layout, then setUp configures the toolbar, and only after that does
 * setUpFragment pick the fragment, adjust the app bar and commit it. For the media picker key, a
 * missing storage permission postpones the choice: redirectMethod records the step, and
 * onRequestPermissionsResult runs setUpFragment again once the first result is granted. The
 * activity implements IFragment and hands itself to helpers through activity().
 */
package com.zalvolia.conversation.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalvolia.ZalvoliaApplication;
import com.zalvolia.R;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.cg_notification_chat.business_profile.BusinessProfileFragment;
import com.zalvolia.cg_notification_chat.chat.ChatsListFragment;
import com.zalvolia.cg_notification_chat.constants.Permission;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.media.CustomMediaFragment;
import com.zalvolia.cg_notification_chat.profile.ProfileFragment;
import com.zalvolia.cg_notification_chat.profile.friends.FriendsTabFragment;
import com.zalvolia.cg_notification_chat.utils.Logger;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.conversation.fragments.ChatInboxFragment;
import com.zalvolia.conversation.fragments.ConversationFragment;
import com.zalvolia.conversation.fragments.ConversationFriendsFragment;
import com.zalvolia.conversation.model.ConversationsListModel;
import com.zalvolia.databinding.ActivityConversationHomeBinding;

public class ConversationHomeActivity extends AppCompatActivity implements IFragment {
    private static final String TAG = "ConversationHomeAct";
    private ActivityConversationHomeBinding activityConversationHomeBinding;
    /**
     * Names the step to resume after a permission prompt. Only "setUpFragment" is checked, and it
     * is cleared before the rerun so a later permission result does not repeat it.
     */
    private String redirectMethod = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // activity() returns this instance, so the layout is inflated into this activity. The
        // binding must exist before setUp and setUpFragment touch toolbar and appBarLayout.
        activityConversationHomeBinding = DataBindingUtil.setContentView(activity(), R.layout.activity_conversation_home);

        Toast.makeText(this, "ConversationHomeActivity", Toast.LENGTH_SHORT).show();

        setUp();
        // Runs after setUp, so cases that set the app bar elevation to 3 override the 5 set there.
        setUpFragment();
    }

    /**
     * getSupportActionBar() returns the toolbar only once setSupportActionBar has run, so these
     * calls must keep this order. The navigation icon closes the activity.
     */
    private void setUp() {
        activityConversationHomeBinding.toolbar.setTitle("");
        setSupportActionBar(activityConversationHomeBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left_arrow);
        activityConversationHomeBinding.toolbar.setNavigationOnClickListener(view -> finish());
        Utility.setAppBarElevation(activityConversationHomeBinding.appBarLayout, 5);
    }
    private void setUpFragment() {
        Fragment fragment = null;

        Intent intent = getIntent();

        // A missing key yields 0, which matches no case and falls to the default inbox fragment.
        int fragmentKey = intent.getIntExtra("fragment_key", 0);

        // Defaults to an empty string so that, without a "role" extra, the profile case picks the
        // fragment from stored preferences.
        String role = "";
        if (intent.hasExtra("role")) {
            role = intent.getStringExtra("role");
        }

        Logger.d("fragment_key", "" + fragmentKey);
        switch (fragmentKey){
            case 1108: // followers
                activityConversationHomeBinding.appBarLayout.setVisibility(View.VISIBLE);
                changeTitle("Followers");
                Log.i("HelperActivity", "setUpFragment: " + getIntent().getStringExtra("UserId"));
                // Reads "UserId" with a capital U, while the profile case reads "userId"; extra
                // keys are case-sensitive.
                fragment = FriendsTabFragment.newInstance(getIntent().getStringExtra("UserId"), getIntent().getStringExtra("navigationType"));
                break;
            case 1103: // profile
                activityConversationHomeBinding.appBarLayout.setVisibility(View.GONE);
                // An explicit role wins: only "BUSINESS_USER" opens the business profile. With no
                // role, the business profile opens when either the seller or the business-account
                // preference is set.
                if (!TextUtils.isEmpty(role)){
                    if (role.equals("BUSINESS_USER")){
                        fragment = BusinessProfileFragment.newInstance(getIntent().getStringExtra("userId"), null);
                    }else {
                        fragment = ProfileFragment.newInstance(getIntent().getStringExtra("userId"), null);
                    }
                }else {
                    if (!PrefUtils.getInstance().isSellerProfile() && !PrefUtils.getInstance().isBusinessAccountProfile()){
                        fragment = ProfileFragment.newInstance(getIntent().getStringExtra("userId"), null);
                    }else {
                        fragment = BusinessProfileFragment.newInstance(getIntent().getStringExtra("userId"), null);
                    }
                }
                break;
            case 1100: // new story media picker
                // If either storage permission is missing, no fragment is created yet. Write is
                // requested first, and read only when write is already granted, so each pass
                // raises at most one request and the rerun may raise the other.
                if (!Utility.checkPermissionRequest(Permission.READ_STORAGE, activity()) || !Utility.checkPermissionRequest(Permission.WRITE_STORAGE, activity())) {
                    redirectMethod = "setUpFragment";
                    if (!Utility.checkPermissionRequest(Permission.WRITE_STORAGE, activity())) {
                        Utility.raisePermissionRequest(Permission.WRITE_STORAGE, activity());
                    } else if (!Utility.checkPermissionRequest(Permission.READ_STORAGE, activity())) {
                        Utility.raisePermissionRequest(Permission.READ_STORAGE, activity());
                    }
                } else {
                    changeTitle("");
                    // "Type" defaults to 1 when the extra is absent.
                    fragment = CustomMediaFragment.newInstance(getIntent().getParcelableArrayListExtra("GalleryFileList"), getIntent().getParcelableArrayListExtra("MediaList"), getIntent().getIntExtra("Type", 1));
                }
                break;
            case 1112: // chat list
                activityConversationHomeBinding.appBarLayout.setVisibility(View.GONE);
                fragment = ChatsListFragment.newInstance(null, null);
                break;
            case 1102: // single chat
                activityConversationHomeBinding.appBarLayout.setVisibility(View.GONE);
                Utility.setAppBarElevation(activityConversationHomeBinding.appBarLayout, 3);
                changeTitle("Chat");
                fragment = ConversationFragment.newInstance((ConversationsListModel.Chat) getIntent().getParcelableExtra("chat_argument"));
                break;
            case 1113: // chat friends
                activityConversationHomeBinding.appBarLayout.setVisibility(View.GONE);
                Utility.setAppBarElevation(activityConversationHomeBinding.appBarLayout, 3);
                changeTitle("Friends");
                fragment = new ConversationFriendsFragment();
                break;
            default:
                activityConversationHomeBinding.appBarLayout.setVisibility(View.GONE);
                fragment = new ChatInboxFragment();
                break;
        }
        // fragment stays null only in the permission branch; every other case assigns one.
        // commitAllowingStateLoss lets the commit proceed even if the state is already saved, as
        // can happen when this runs from the permission callback.
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commitAllowingStateLoss();
        }
        ((ZalvoliaApplication) getApplication()).getFragmentLifeCycleCallbacksInfo(this, getSupportFragmentManager());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. The length test rejects the empty array delivered when
        // the request is cancelled.
        if ("setUpFragment".equals(redirectMethod) && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            redirectMethod = null;
            setUpFragment();
        }
    }

    @Override
    public Activity activity() {
        return ConversationHomeActivity.this;
    }

    @Override
    public void changeTitle(String title) {

    }

    @Override
    public void showSnackBar(String snackBarText, int duration) {

    }
}
