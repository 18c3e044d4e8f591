/*
 * Builds a menu grid from parallel label and icon lists and turns each tap on an item's icon into
 * an action: starting another screen with an Intent, opening a web page, or showing one of three
 * dialogs built here. Row 0 differs from the rest: it shows the current profile's business or user
 * name in bold and, when a URL exists, the profile picture instead of its list icon. The dialogs
 * cover logout confirmation, the news feed filter kept in preferences and sent to
 * ProfileSettingsViewModel, and a bottom sheet listing saved accounts through
 * MultipleAccountsAdapter. Some paths cast the Context to Activity or FragmentActivity, so the
 * adapter needs an activity context.
 */
package com.zalvolia.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.zalvolia.BusinessAcountCreation.SwitchProfileActivity;
import com.zalvolia.R;
import com.zalvolia.SavedItems.SavedItemsActivity;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.PrefereceProvider;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.candy.CandyAccountActivity;
import com.zalvolia.cg_notification_chat.Feed.MainActivity;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.robots.ZalvoliaRobotActivity;
import com.zalvolia.cg_notification_chat.utils.Logger;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.profile.ProfileSettingsViewModel;
import com.zalvolia.cooldeals.CoolDealsListActivity;
import com.zalvolia.handlers.PostHandler;
import com.zalvolia.registration.LoginActivity;

import java.util.ArrayList;

public class MenuItemsAdapter extends RecyclerView.Adapter<MenuItemsAdapter.MenuView>{
    private static final String TAG = MenuItemsAdapter.class.getName();
    /**
     * Labels by position; each label sets both the shown text (except on row 0) and which action a
     * tap runs, and the list size sets the row count.
     */
    private ArrayList<String> mMoreItemNameList;
    /**
     * Icon resource IDs parallel to the labels; a null entry hides that row's icon, and because
     * the click listener sits on the icon, such a row has no visible tap target.
     */
    private ArrayList<Integer> mMoreItemIconList;
    private Context mContext;
    private PrefereceProvider mPrefereceProvider;

    public MenuItemsAdapter(Context context, ArrayList<String> nameList, ArrayList<Integer> iconList) {
        mContext = context;
        mMoreItemNameList = nameList;
        mMoreItemIconList = iconList;
    }


    @NonNull
    @Override
    public MenuView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_menu_grid, parent,false);
        return new MenuView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuView holder, final int position) {

        if(holder != null) {
            // Row 0 shows the active profile's name, not its list label, but the label is still
            // what the click handler matches against.
            if (position == 0) {
                // its real name of user
                if (ProfileUtils.isBusinessProfile()){
                    holder.menuItemName.setText(ProfileUtils.getBusinessname());
                }else {
                    holder.menuItemName.setText(ProfileUtils.getUserName());
                }
                // Selection and bold are set here and undone in the else branch; without the
                // reset, a recycled holder that last showed row 0 would keep them.
                holder.menuItemName.setSelected(true);
                holder.menuItemName.setTypeface(holder.menuItemName.getTypeface(), Typeface.BOLD);
            }else{
                holder.menuItemName.setText(mMoreItemNameList.get(position));
                // Typeface.create derives a non-bold face from the current one; calling
                // setTypeface(current, NORMAL) would keep a bold face that came from row 0.
                holder.menuItemName.setTypeface(Typeface.create(holder.menuItemName.getTypeface(), Typeface.NORMAL));
                holder.menuItemName.setSelected(false);
            }
            // The list entry must be non-null for the row to show an icon at all, so row 0 needs a
            // non-null icon entry even when it will show the profile picture.
            if (mMoreItemIconList.get(position) != null) {
                holder.menuItemIcon.setVisibility(View.VISIBLE);

                // The profile picture replaces the list icon only on row 0 and only when a URL
                // exists; otherwise row 0 falls back to its list icon like any other row.
                if (position == 0 && ProfileUtils.getProfilePicURL()!=null) {
                    // it is profile pic
                    holder.menuItemIcon.setPadding(3,3,3,3);

                    // A small padding (set just above) and an accent background tint frame the
                    // picture; the else branch resets padding to 0 and the tint to white so
                    // recycled holders drop the frame. Background tint lists need API 21, hence
                    // the check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        holder.menuItemIcon.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.colorAccent));
                    }

                    // SimpleDraweeView (Fresco) fetches and shows the image from this URI itself,
                    // without blocking the bind.
                    holder.menuItemIcon.setImageURI(ProfileUtils.getProfilePicURL());
                } else {
                    holder.menuItemIcon.setPadding(0, 0, 0, 0);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        holder.menuItemIcon.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.white));
                    }
                    holder.menuItemIcon.setImageResource(mMoreItemIconList.get(position));
                }
            }else{
                holder.menuItemIcon.setVisibility(View.GONE);
            }

            mPrefereceProvider = new PrefereceProvider(mContext);
            // The listener is on the icon, not the whole cell, and captures the position passed to
            // this bind; each bind replaces the previous listener, so a recycled holder acts on
            // its new position.
            holder.menuItemIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Actions are chosen by matching the label text, ignoring case, so renaming a
                    // label in the list silently removes its action. The row 0 test comes after
                    // the "Logout" to "Zalvolia Studio" checks, so if row 0's label matches one of
                    // those, that action wins.
                    if(mMoreItemNameList.get(position).equalsIgnoreCase("Logout")){
                        // Logout only asks for confirmation here; the sign-out steps run when the
                        // user taps OK in that dialog.
                        showAlertMessage("Are you sure want to Logout?");
                    }else if(mMoreItemNameList.get(position).equalsIgnoreCase("Select Theme")){
                        // theme selection has no action here

                    }else if(mMoreItemNameList.get(position).equalsIgnoreCase("My Bookmarks")){
                        Intent intent = new Intent(mContext, SavedItemsActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK lets the start work even from a non-Activity
                        // context; the other starts in this handler don't set it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    }else if(mMoreItemNameList.get(position).equalsIgnoreCase("Business Profiles")){
                        // Many branches start HelperActivity and differ only in the integer
                        // 'fragment_key' extra (plus optional user extras), so that key decides
                        // what each item reaches.
                        Intent intent = new Intent(mContext, HelperActivity.class);
                        intent.putExtra("fragment_key",1200);
                        mContext.startActivity(intent);
                    }else if(mMoreItemNameList.get(position).equalsIgnoreCase("Favourite Malls")){
                        Intent intent = new Intent(mContext, HelperActivity.class);
                        intent.putExtra("fragment_key",1207);
                        mContext.startActivity(intent);
                    }else if(mMoreItemNameList.get(position).equalsIgnoreCase("My Photos")){
                        Intent intent = new Intent(mContext, HelperActivity.class);
                        intent.putExtra("fragment_key",1107);
                        intent.putExtra("UserId",""+ ProfileUtils.getProfileID());
                        intent.putExtra("navigationType","Menu");
                        mContext.startActivity(intent);

                    }else if(mMoreItemNameList.get(position).equalsIgnoreCase("Settings")){
                        Intent intent = new Intent(mContext, HelperActivity.class);
                        intent.putExtra("fragment_key",1105);
                        mContext.startActivity(intent);

                    }else if(mMoreItemNameList.get(position).equalsIgnoreCase("News feed filter")){

                        // Opens a dialog in place; picking an option there saves it and brings
                        // MainActivity forward.
                        openNewsFeedFilter();

                    }else if(mMoreItemNameList.get(position).equalsIgnoreCase("Followers")){
                        Intent intent = new Intent(mContext, HelperActivity.class);
                        intent.putExtra("fragment_key",1108);
                        intent.putExtra("UserId",""+ ProfileUtils.getProfileID());
                        intent.putExtra("navigationType","Menu");
                        mContext.startActivity(intent);

                    }else if(mMoreItemNameList.get(position).equalsIgnoreCase("Privacy Policy")){
                        // ACTION_VIEW with an https URI hands the page to whatever app handles web
                        // links; if none is installed, startActivity throws
                        // ActivityNotFoundException.
                        Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://www.socialapp.example/html/privacypolicy.html"));
                        mContext.startActivity(intent);

                    }else if(mMoreItemNameList.get(position).equalsIgnoreCase("Help")){

                        Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://www.socialapp.example/html/helpcenter.html"));
                        mContext.startActivity(intent);


                    }
                    else if(mMoreItemNameList.get(position).equalsIgnoreCase("About")){
                        String url = "https://www.socialapp.example/o/about-us.html";
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        mContext.startActivity(i);
                    }else if(mMoreItemNameList.get(position).equalsIgnoreCase("Zalvolia Studio")){
                        Intent intent = new Intent(mContext, HelperActivity.class);
                        intent.putExtra("fragment_key",1110);
                        mContext.startActivity(intent);
                    }else if(position == 0){
                        Intent intent = new Intent(mContext, HelperActivity.class);
                        if(ProfileUtils.isPersonalProfile() || ProfileUtils.isBusinessProfile()) {
                            intent.putExtra("fragment_key", 1103);
                            intent.putExtra("userId", String.valueOf(ProfileUtils.getProfileID()));
                        }else{
                            intent.putExtra("fragment_key", 1201);
                            intent.putExtra("UserId", String.valueOf(ProfileUtils.getProfileID()));
                        }
                        mContext.startActivity(intent);
                    }else if(mMoreItemNameList.get(position).equalsIgnoreCase("Other Accounts")){
                        // Without a network the account sheet is not opened; a long Snackbar
                        // anchored to the cell says so, and its CANCEL action only dismisses it.
                        if (!Utility.isNetworkAvailable(mContext)) {
                            final Snackbar snackbar = Snackbar.make(holder.parentlayout,"No Network Available.", Snackbar.LENGTH_LONG);
                            snackbar.setAction("CANCEL", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    snackbar.dismiss();
                                }
                            });
                            snackbar.show();
                            return;
                        }
                        openAddAccountOptions(holder.parentlayout);
                    }
                    else if(mMoreItemNameList.get(position).equalsIgnoreCase("Offers")){
                        Intent intent = new Intent(mContext, HelperActivity.class);
                        intent.putExtra("fragment_key", 1208);
                        intent.putExtra("UserId",String.valueOf(ProfileUtils.getProfileID()));
                        mContext.startActivity(intent);
                    } else if(mMoreItemNameList.get(position).equalsIgnoreCase("Cool Deals")){
                        Intent intent = new Intent(mContext, CoolDealsListActivity.class);
                        mContext.startActivity(intent);
                    }else if(mMoreItemNameList.get(position).equalsIgnoreCase("Games")){
                        Intent intent = new Intent(mContext, HelperActivity.class);
                        // Key 10004 is shared by several labels below; the Advertisement branch
                        // differs only by its 'Title' extra, and the three branches that start
                        // their own activity classes also pass this same key.
                        intent.putExtra("fragment_key", 10004);
                        mContext.startActivity(intent);
                    }else if(mMoreItemNameList.get(position).equalsIgnoreCase("Terms & Conditions")){
                        String url = "https://www.socialapp.example/html/terms.html";
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        mContext.startActivity(intent);
                    }
                    else if(mMoreItemNameList.get(position).equalsIgnoreCase("Advertisement with us")){
                        Intent intent = new Intent(mContext, HelperActivity.class);
                        intent.putExtra("fragment_key", 10004);
                        intent.putExtra("Title", "Advertisement with us");
                        mContext.startActivity(intent);
                    }else if(mMoreItemNameList.get(position).equalsIgnoreCase("Report")){
                        Intent intent = new Intent(mContext, HelperActivity.class);
                        intent.putExtra("fragment_key", 10004);
                        mContext.startActivity(intent);
                    }else if(mMoreItemNameList.get(position).equalsIgnoreCase("Switch Profile")){
                        Intent intent = new Intent(mContext, SwitchProfileActivity.class);
                        intent.putExtra("fragment_key", 10004);
                        mContext.startActivity(intent);
                    }else if(mMoreItemNameList.get(position).equalsIgnoreCase("Zalvolia Robot")){
                        Intent intent = new Intent(mContext, ZalvoliaRobotActivity.class);
                        intent.putExtra("fragment_key", 10004);
                        mContext.startActivity(intent);
                    }else if(mMoreItemNameList.get(position).equalsIgnoreCase("Get Candy")){
                        Intent intent = new Intent(mContext, CandyAccountActivity.class);
                        intent.putExtra("fragment_key", 10004);
                        mContext.startActivity(intent);
                    }else if(mMoreItemNameList.get(position).equalsIgnoreCase("Help")){
                        Intent intent = new Intent(mContext, HelperActivity.class);
                        intent.putExtra("fragment_key", 10004);
                        mContext.startActivity(intent);
                    }
                }
            });
        }

    }

    /**
     * Shows a full-width bottom sheet listing saved accounts plus an entry that starts
     * LoginActivity in add-account mode. The content layout must contain existing_account and
     * recyclerViewAllAccounts, or the lookups return null and the setup below throws.
     */
    public void openAddAccountOptions(View view) {
        final BottomSheetDialog addAccountModal = new BottomSheetDialog(mContext,R.style.Theme_NoWiredStrapInNavigationBar);
        addAccountModal.requestWindowFeature(Window.FEATURE_NO_TITLE);
        addAccountModal.setCancelable(true);

        addAccountModal.setContentView(R.layout.add_account_options);
        addAccountModal.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = addAccountModal.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Clearing FLAG_BLUR_BEHIND turns off blurring behind the window; the same get, clear and
        // set steps repeat in the other two dialogs.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        // Width spans the screen while height follows the list, so a short account list gives a
        // short sheet.
        addAccountModal.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout addExistingAccountView = addAccountModal.findViewById(R.id.existing_account);
        RecyclerView recyclerView = addAccountModal.findViewById(R.id.recyclerViewAllAccounts);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Both account lists are read from PrefUtils once, when the sheet opens; the list shown
        // doesn't update if they change while it is open.
        recyclerView.setAdapter(new MultipleAccountsAdapter(PrefUtils.getInstance().getMultipleUserInfo(), PrefUtils.getInstance().getMultipleUserProfiles(),mContext));
        addExistingAccountView.setOnClickListener(v -> {
            if (Utility.isNetworkAvailable(mContext)) {
                Intent intent = new Intent(mContext, LoginActivity.class);
                // LoginActivity gets 'add_account_key' = 1114 here, while the logout path starts
                // it with no extras.
                intent.putExtra("add_account_key", 1114);
                mContext.startActivity(intent);
            } else {
                // The network is checked again at tap time, so a connection lost after the sheet
                // opened still stops the login screen from opening.
                Toast.makeText(mContext, "No Network Available.", Toast.LENGTH_SHORT).show();
            }
        });
        addAccountModal.show();
    }

    @Override
    public int getItemCount() {
        // Row count comes from the label list alone; the icon list must be at least as long, or
        // icon lookup during binding throws IndexOutOfBoundsException.
        return mMoreItemNameList.size();
    }

    /**
     * Holds one grid cell's views; parentlayout also anchors the no-network Snackbar shown from
     * the click handler.
     */
    public class MenuView extends RecyclerView.ViewHolder{
        SimpleDraweeView menuItemIcon;
        TextView menuItemName;
        LinearLayout parentlayout;
        LinearLayout moreMenuLayout;

        public MenuView(@NonNull View itemView) {
            super(itemView);
            menuItemIcon = itemView.findViewById(R.id.iv_menu_item_image_adapter);
            menuItemName = itemView.findViewById(R.id.tv_menu_item_name_adapter);
            parentlayout = itemView.findViewById(R.id.menu_parent_layout);
            moreMenuLayout = itemView.findViewById(R.id.more_menu_layout);
        }
    }

    /**
     * Shows a radio dialog preselected from the stored FEED_PREFERENCE. Picking an option
     * dismisses the dialog, stores the option's label, sends a numeric code to the view model and
     * brings MainActivity forward.
     */
    private void openNewsFeedFilter(){
        final Dialog dialogReport = new Dialog(mContext);
        dialogReport.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogReport.setCancelable(true);
        dialogReport.setContentView(R.layout.dialog_newsfeed_preference);
        dialogReport.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialogReport.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        final RadioGroup radioGroup = dialogReport.findViewById(R.id.radioGroup);

        final PrefereceProvider prefereceProvider = new PrefereceProvider(mContext);
        // The stored text is compared ignoring case; any value other than All, Image or Video
        // falls back to checking All.
        if(prefereceProvider.getPrefString(PrefereceProvider.FEED_PREFERENCE).equalsIgnoreCase("All")) {
            radioGroup.check(R.id.radioALl);
        }else if(prefereceProvider.getPrefString(PrefereceProvider.FEED_PREFERENCE).equalsIgnoreCase("Image")) {
            radioGroup.check(R.id.radioImage);
        }else if(prefereceProvider.getPrefString(PrefereceProvider.FEED_PREFERENCE).equalsIgnoreCase("Video")) {
            radioGroup.check(R.id.radioVideo);
        }else{
            radioGroup.check(R.id.radioALl);
        }
        // The cast requires mContext to be a FragmentActivity, and the view model is scoped to
        // that activity.
        final ProfileSettingsViewModel profileSettingsViewModel = ViewModelProviders.of((FragmentActivity) mContext).get(ProfileSettingsViewModel.class);
        // The listener is attached after the initial check() calls above, so preselecting the
        // stored option triggers no save or restart.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                Logger.d("RADIO_GROUP_CHECK_ID",""+checkedId);

                dialogReport.dismiss();
                // Codes sent to the view model: All 0, Image 2, Music 3, Video 4. An id not listed
                // skips saving but still falls through to the MainActivity start.
                switch (checkedId) {
                    case R.id.radioALl:
                        prefereceProvider.setPrefString(PrefereceProvider.FEED_PREFERENCE,"All");
                        profileSettingsViewModel.updateNewsFeedPreference(0);
                        break;
                    case R.id.radioImage:
                        prefereceProvider.setPrefString(PrefereceProvider.FEED_PREFERENCE,"Image");
                        profileSettingsViewModel.updateNewsFeedPreference(2);
                        break;
                    case R.id.radioMusic:
                        prefereceProvider.setPrefString(PrefereceProvider.FEED_PREFERENCE,"Music");
                        profileSettingsViewModel.updateNewsFeedPreference(3);
                        break;
                    case R.id.radioVideo:
                        prefereceProvider.setPrefString(PrefereceProvider.FEED_PREFERENCE,"Video");
                        profileSettingsViewModel.updateNewsFeedPreference(4);
                        break;
                }
                Intent intent = new Intent(mContext, MainActivity.class);
                // If MainActivity is already in the task, CLEAR_TOP finishes the activities above
                // it and returns to that instance.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            }
        });
        dialogReport.show();
    }

    /**
     * Builds a confirm dialog with the given message; OK always runs the logout steps whatever the
     * message says, and Cancel only closes it.
     */
    private void showAlertMessage(String alertMessageToShow){
        final Dialog dialogView = new Dialog(mContext);
        dialogView.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogView.setCancelable(true);
        dialogView.setContentView(R.layout.custom_dialog_view);
        dialogView.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Window window = dialogView.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);


        final TextView textViewMessage = dialogView.findViewById(R.id.custom_dialog_title_tv);
        final TextView textViewOK = dialogView.findViewById(R.id.custom_dialog_ok_tv);
        final TextView textViewCancel = dialogView.findViewById(R.id.custom_dialog_cancel_tv);

        textViewMessage.setText(alertMessageToShow);

        textViewOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (dialogView != null)
                    dialogView.dismiss();
                // Order on OK: the PostHandler call runs before the login screen starts, shared
                // preferences are cleared after startActivity, and the host activity then finishes
                // (the cast needs an Activity context). CLEAR_TASK with NEW_TASK leaves
                // LoginActivity alone in a fresh task, so Back can't return to the menu.
                PostHandler.getInstance().sendToOnline();
                Intent intent = new Intent(mContext, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                PrefUtils.getInstance().clearSharedPreferences();
                ((Activity)mContext).finish();
            }
        });

        // Cancel closes the dialog without clearing anything or leaving the screen.
        textViewCancel.setOnClickListener(v -> {
            if (dialogView != null)
                dialogView.dismiss();
        });

        dialogView.show();
    }
}
