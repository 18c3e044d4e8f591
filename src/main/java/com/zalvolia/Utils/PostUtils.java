/*
 * Static helpers for feed posts: they build the tagged-people caption, show a post's bottom-sheet
 * menus and confirm dialogs, and send post actions. Each UI method puts a layout in a dialog and
 * sets row visibility and labels from the Datum compared with the signed-in id from
 * ProfileUtils.getProfileID(). It then attaches click handlers that dismiss the dialog and pass
 * the action to the PostHandler singleton or to another helper here, such as openPrivacyOptions,
 * confirmationDialog or confirmDialogForHidePost. Action methods pack their arguments into
 * ContentValues or a HashMap for PostHandler, or queue Retrofit calls with the stored bearer token
 * and show the result in a Toast. The text helpers add clickable spans for names, hashtags and
 * mentions to a TextView.
 */
package com.zalvolia.Utils;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.util.Linkify;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.zalvolia.NewPost.EditPostActivity;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.Feed.MainActivity;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.handlers.PostHandler;
import com.zalvolia.interfaces.ApiInterface;
import com.zalvolia.modelclasses.CommentsListModel;
import com.zalvolia.modelclasses.Datum;
import com.zalvolia.modelclasses.PostedUser;
import com.zalvolia.ui.home_feed.listners.LikesViewListener;
import com.zalvolia.ui.home_feed.listners.UpdatePollDataListener;
import com.zalvolia.ui.report.ReportPostFragment;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every member is static, so callers use the class without creating an instance.
 */
public class PostUtils {
    /**
     * Log tag used by both menu methods when they log the post author's id next to the signed-in
     * id.
     */
    private static final String TAG = "PostUtils";
    private static int seeMoreLimit = 52;

    /**
     * Builds an HTML caption naming up to two tagged users in bold black and counting the rest.
     * The caller must pass a Datum whose getTagPeople() is non-null, because size() is called
     * before any check.
     */
    public static String getTaggedPeoples(Datum data) {
        if (data.getTagPeople().size() > 0) {
            if (data.getTagPeople().size() == 1) {
                return "is with <b><font color='#000000'>" + ProfileUtils.getFullname(data.getTagPeople().get(0)) + "</font></b>";
            } else if (data.getTagPeople().size() == 2) {
                return "is with <b><font color='#000000'>" + ProfileUtils.getFullname(data.getTagPeople().get(0)) + "</font></b>" + " and " + "<b><font color='#000000'>" + ProfileUtils.getFullname(data.getTagPeople().get(1)) + "</font></b>";
            } else if (data.getTagPeople().size() > 2) {
                // Only the first two names are printed, so the count is the remainder: with 5
                // tagged users this gives "A, B and 3 Others.".
                int size = data.getTagPeople().size() - 2;
                return "is with <b><font color='#000000'>" + ProfileUtils.getFullname(data.getTagPeople().get(0)) + ", " + ProfileUtils.getFullname(data.getTagPeople().get(1)) + "</font></b>" + " and <b>" + size + " Others.</b>";
            }
        }
        // Reached when the tag list is empty, so the caller gets an empty caption rather than
        // null.
        return "";
    }

    /**
     * Same three-way caption as getTaggedPeoples, but it takes plain name strings and starts each
     * result with "-- ". An empty list returns "".
     */
    public static String getTaggedPeoplesNames(ArrayList<String> names) {
        if (names.size() > 0) {
            if (names.size() == 1) {
                return "-- is with <b><font color='#000000'>" + names.get(0) + "</font></b>";
            } else if (names.size() == 2) {
                return "-- is with <b><font color='#000000'>" + names.get(0) + "</font></b>" + " and " + "<b><font color='#000000'>" + names.get(1) + "</font></b>";
            } else if (names.size() > 2) {
                int size = names.size() - 2;
                return "-- is with <b><font color='#000000'>" + names.get(0) + ", " + names.get(1) + "</font></b>" + " and <b>" + size + " Others.</b>";
            }
        }
        return "";
    }


    /**
     * Shows the three-dots menu for one feed post. The rows come from post_menu_options, and each
     * row's visibility and text depend on whether the signed-in user wrote the post, was tagged in
     * it or follows its author. postions is the adapter position that is passed on to PostHandler,
     * so the handler can update that row.
     */
    public static void openMenuOptions(int postions, Context context, Datum postModel) {
        // The bottom sheet uses the no-navigation-bar theme and is cancelable, so a tap outside or
        // the back key closes it without running any handler.
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.Theme_NoWiredStrapInNavigationBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.post_menu_options);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window w = dialog.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        // Clears only the blur-behind bit in the window flags and leaves every other flag as it
        // was.
        lp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        w.setAttributes(lp);
        // Stretches the sheet to the full screen width and fits its height to the visible rows.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView saveItemTv = (TextView) dialog.findViewById(R.id.saveItemTv);
        TextView notificationitemTv = (TextView) dialog.findViewById(R.id.notificationitemTv);
        LinearLayout post_menu_layout = (LinearLayout) dialog.findViewById(R.id.post_menu_layout);
        LinearLayout save_image_layout = (LinearLayout) dialog.findViewById(R.id.save_image_layout);
        LinearLayout delete_post_layout = (LinearLayout) dialog.findViewById(R.id.delete_post_layout);
        LinearLayout savePostLayout = (LinearLayout) dialog.findViewById(R.id.savePostLayout);
        LinearLayout hideFromTimeLine = (LinearLayout) dialog.findViewById(R.id.hideFromTimeLine);
        LinearLayout eEditPost = (LinearLayout) dialog.findViewById(R.id.editPost);
        LinearLayout editPrivacy = (LinearLayout) dialog.findViewById(R.id.editPrivacy);
        LinearLayout notifications = (LinearLayout) dialog.findViewById(R.id.turnOffNotifications);
        LinearLayout snooze = (LinearLayout) dialog.findViewById(R.id.snooze);
        TextView sharesnoozeTv = (TextView) dialog.findViewById(R.id.sharesnoozeTv);
        // menuLayout, finalLayout, turnOffNotificationsLayout and snooze1 are second names for
        // views found just above. The handlers below are attached through these names, so changing
        // one name changes which view gets the handler.
        LinearLayout menuLayout = post_menu_layout;
        LinearLayout unfollowLayout = (LinearLayout) dialog.findViewById(R.id.unfollow);
        LinearLayout finalLayout = savePostLayout;
        LinearLayout findSupportLayout = (LinearLayout) dialog.findViewById(R.id.findSupport);
        LinearLayout turnOffNotificationsLayout = notifications;
        LinearLayout copyLinkLayout = (LinearLayout) dialog.findViewById(R.id.copyLinkLayout);
        LinearLayout removeTag = (LinearLayout) dialog.findViewById(R.id.removeTag);
        TextView savePostTv = (TextView) dialog.findViewById(R.id.savePostTv);
        TextView savePostHintTv = (TextView) dialog.findViewById(R.id.savePostHintTv);
        LinearLayout sharesnooze = (LinearLayout) dialog.findViewById(R.id.sharesnooze);
        LinearLayout snooze1 = snooze;
        TextView snoozeTv = (TextView) dialog.findViewById(R.id.snoozeTv);
        TextView unfollowTv = (TextView) dialog.findViewById(R.id.unfollowTv);
        TextView hidePostTv = (TextView) dialog.findViewById(R.id.hidePostTv);
        // The Remove Tag row appears only when the signed-in user is in the tag list and is not
        // the author. The loop stops at the first match.
        if (postModel.getTagPeople() != null && postModel.getTagPeople().size() > 0) {
            if (postModel.getPostedUser().getId() != ProfileUtils.getProfileID()) {
                for (PostedUser item : postModel.getTagPeople()
                ) {
                    if (item.getId() == ProfileUtils.getProfileID()) {
                        removeTag.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        }
        // The save label and hint follow the current isSaved flag, and the save handler below
        // writes that flag back.
        savePostTv.setText((postModel.isSaved()) ? "Unsave Post" : "Save Post");
        savePostHintTv.setText((postModel.isSaved()) ? "Remove this from your bookmarks" : context.getString(R.string.save_subtitle));
        // For other users' posts, the delete, edit and privacy rows are removed and Find Support
        // is shown. For the user's own posts, snooze, follow and support are removed instead.
        if (postModel.getPostedUser().getId() != ProfileUtils.getProfileID()
        ) {
            delete_post_layout.setVisibility(View.GONE);
            eEditPost.setVisibility(View.GONE);
            editPrivacy.setVisibility(View.GONE);
            // Hide is shown for others' posts only inside MainActivity. For own posts it is the
            // reverse, where it reads "Hide from Timeline".
            hideFromTimeLine.setVisibility((context instanceof MainActivity) ? View.VISIBLE : View.GONE);
            hidePostTv.setText("Hide Post");
            findSupportLayout.setVisibility(View.VISIBLE);
        } else {
            hideFromTimeLine.setVisibility((context instanceof MainActivity) ? View.GONE : View.VISIBLE);
            hidePostTv.setText("Hide from Timeline");
            snooze1.setVisibility(View.GONE);
            unfollowLayout.setVisibility(View.GONE);
            findSupportLayout.setVisibility(View.GONE);
        }

        // Only the "image" type keeps the save-media row visible. Video, audio and every other
        // type hide it, although video and audio still get a label.
        if (postModel.getPostType().equalsIgnoreCase("image")) {
            saveItemTv.setText("Save Image");
        } else if (postModel.getPostType().equalsIgnoreCase("video")) {
            saveItemTv.setText("Save Video");
            save_image_layout.setVisibility(View.GONE);
        } else if (postModel.getPostType().equalsIgnoreCase("audio")) {
            saveItemTv.setText("Save Audio");
            save_image_layout.setVisibility(View.GONE);
        } else {
            save_image_layout.setVisibility(View.GONE);
        }
        // The label offers the opposite of the current notification state. The handler below sends
        // that opposite value.
        if (postModel.isNotificationStatus()) {
            notificationitemTv.setText(R.string.post_off_notifications);
        } else {
            notificationitemTv.setText(R.string.post_notifications);

        }
        // The snooze row names the post's author; the 30-day wording is fixed text here.
        snoozeTv.setText("Snooze " + ProfileUtils.getFullname(postModel.getPostedUser()) + " for 30 Days");
        // For a shared post, a second snooze row is offered for the original author, but only when
        // that author is not the signed-in user.
        if (postModel.getParentId() != null) {
            if (postModel.getParentId().getPostedUser().getId() != ProfileUtils.getProfileID()) {
                sharesnooze.setVisibility(View.VISIBLE);
                sharesnoozeTv.setText("Snooze " + ProfileUtils.getFullname(postModel.getParentId().getPostedUser()) + " for 30 Days");
            }
        }
        // The label is built from the author's current follow flag. The handler passes the same
        // flag, so PostHandler receives the state before the toggle.
        if (postModel.getPostedUser().isIs_follow()) {
            unfollowTv.setText("Unfollow " + ProfileUtils.getFullname(postModel.getPostedUser()));
        } else {
            unfollowTv.setText("Follow " + ProfileUtils.getFullname(postModel.getPostedUser()));

        }
        // Repeats the own-post check so the snooze row stays hidden for the author's own posts.
        if (postModel.getPostedUser().getId() == ProfileUtils.getProfileID()) {
            snooze1.setVisibility(View.GONE);
        }
        // Dismisses the sheet first and then asks PostHandler to snooze the post's author for this
        // adapter position.
        snooze1.setOnClickListener(v -> {
            dialog.dismiss();
            PostHandler.getInstance().snoozeUser(postions, postModel.getPostedUser().getId(), true);
        });
        // This row is visible only when getParentId() is non-null. The fallback to the post's own
        // author means the handler never reads a null parent.
        sharesnooze.setOnClickListener(v -> {
            dialog.dismiss();
            // Snoozes the author of the shared (original) post
            int snoozeUserId = postModel.getParentId() != null
                    ? postModel.getParentId().getPostedUser().getId()
                    : postModel.getPostedUser().getId();
            PostHandler.getInstance().snoozeUser(postions, snoozeUserId, true);
        });
        // Passes the current follow flag unchanged. PostHandler.followUser decides how to use that
        // flag.
        unfollowLayout.setOnClickListener(v -> {
            dialog.dismiss();
            PostHandler.getInstance().followUser(postions, postModel.getPostedUser().getId(), postModel.getPostedUser().isIs_follow());
        });

        eEditPost.setOnClickListener(view -> {
            dialog.dismiss();
            // Poll posts are never opened in the editor; the user gets a short toast instead.
            if (!postModel.getPostType().equalsIgnoreCase("poll")) {
                Intent intent = new Intent(context, EditPostActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("postid", postModel.getId());
                intent.putExtras(bundle);
                // FLAG_ACTIVITY_NEW_TASK allows the editor to start even when the context is not
                // an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                Toast.makeText(context, "Cannot edit polls.", Toast.LENGTH_SHORT).show();
            }
        });
        // The privacy sheet is opened before this sheet is dismissed. It receives the same
        // position and model, so PostHandler.ediPrivacy can update the post in place.
        editPrivacy.setOnClickListener(v -> {
            openPrivacyOptions(postions, context, postModel);
            dialog.dismiss();
        });
        turnOffNotificationsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends false when notifications are currently on and true when they are off, so
                // each tap flips the state on the server.
                if (postModel.isNotificationStatus()) {
                    PostHandler.getInstance().turnOnNotifications(postions, postModel.getId(), false);
                } else {
                    PostHandler.getInstance().turnOnNotifications(postions, postModel.getId(), true);

                }
                dialog.dismiss();

            }
        });
        Log.i(TAG, "openMenuOptions: " + postModel.getPostedUser().getId() + " self id " + ProfileUtils.getProfileID());
        // Hiding always goes through a confirm dialog. The request is sent only if the user taps
        // Hide there.
        hideFromTimeLine.setOnClickListener(v -> {
            confirmDialogForHidePost(context, postions, postModel.getId(), true);
            dialog.dismiss();
        });
        // Removes only the signed-in user's own tag from this post.
        removeTag.setOnClickListener(v -> {
            PostHandler.getInstance().removeTag(postions, postModel.getId(), ProfileUtils.getProfileID());
            dialog.dismiss();
        });

        // The save and unsave callbacks store the returned flag in postModel. The next time this
        // menu opens, it therefore shows the right label without a reload.
        finalLayout.setOnClickListener(v -> {
            if (postModel.isSaved()) {
                PostHandler.getInstance().unSavePost(postions, context, postModel.getId(), (adapterPosition, isReturn) -> {
                    postModel.setSaved(isReturn);
                });
            } else {
                PostHandler.getInstance().savePost(postions, context, postModel.getId(), (adapterPosition, isReturn) -> {
                    postModel.setSaved(isReturn);
                });
            }
            dialog.dismiss();
        });
        delete_post_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletion also goes through a confirm dialog, which offers an Edit shortcut as
                // well.
                PostUtils.confirmationDialog(context, postions, postModel.getId());
                dialog.dismiss();
            }
        });
        save_image_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row only acts for image posts. For a shared post it takes the first media
                // URL of the original post, so getPostMedia() on that post must hold at least one
                // item. A new DownloadTask is made with the URL and post type, and nothing else is
                // called on it here.
                if (postModel.getPostType().equalsIgnoreCase("image")) {
                    if (postModel.getParentId() != null) {
                        new DownloadTask(context, postModel.getParentId().getPostMedia().get(0).getUrl(), postModel.getPostType());
                    } else {
                        new DownloadTask(context, postModel.getPostMedia().get(0).getUrl(), postModel.getPostType());
                    }
                }
                dialog.dismiss();
            }
        });
        // A tap on the sheet's root layout closes the menu without any action.
        menuLayout.setOnClickListener(view -> dialog.dismiss());
        copyLinkLayout.setOnClickListener(v -> {
            dialog.dismiss();
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The post id is turned into a string, passed through CodeAndDecode.encrypt with a
            // fixed key, and appended to a fixed redirection URL before it is placed on the
            // clipboard as plain text.
            ClipData clip = ClipData.newPlainText("label", "https://www.app-host.example/Redirection/PostID/" + CodeAndDecode.encrypt("" + postModel.getId(), "LINK_KEY_PLACEHOLDER"));
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, "Link coped to ClipBoard", Toast.LENGTH_SHORT).show();
        });
        findSupportLayout.setOnClickListener(v -> {
            // The report fragment gets an empty callback, so nothing here reacts when a report is
            // sent. The cast below requires the context to be an AppCompatActivity.
            ReportPostFragment fragment = ReportPostFragment.newInstance(reportPostModel -> {
            }, postModel);
            fragment.show((((AppCompatActivity) context).getSupportFragmentManager()), ReportPostFragment.class.getName());
            dialog.dismiss();
        });
        // The sheet is shown only after all labels and handlers are set, so no row can be tapped
        // before it is wired.
        dialog.show();
    }


    /**
     * Menu variant with the same layout but fewer options. Hide, both snooze rows, the snooze
     * label and the notification row always end up hidden. Follow goes through followUserStudio
     * instead of PostHandler, and edit has no poll check.
     */
    public static void openMenuOptionsZalvoliaSudios(int postions, Context context, Datum postModel) {
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.Theme_NoWiredStrapInNavigationBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.post_menu_options);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window w = dialog.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        w.setAttributes(lp);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView saveItemTv = (TextView) dialog.findViewById(R.id.saveItemTv);
        TextView notificationitemTv = (TextView) dialog.findViewById(R.id.notificationitemTv);
        LinearLayout post_menu_layout = (LinearLayout) dialog.findViewById(R.id.post_menu_layout);
        LinearLayout save_image_layout = (LinearLayout) dialog.findViewById(R.id.save_image_layout);
        LinearLayout delete_post_layout = (LinearLayout) dialog.findViewById(R.id.delete_post_layout);
        LinearLayout savePostLayout = (LinearLayout) dialog.findViewById(R.id.savePostLayout);
        LinearLayout hideFromTimeLine = (LinearLayout) dialog.findViewById(R.id.hideFromTimeLine);
        // Hidden here, then set again by the owner check below, and finally forced hidden by the
        // block after it.
        hideFromTimeLine.setVisibility(View.GONE);
        LinearLayout eEditPost = (LinearLayout) dialog.findViewById(R.id.editPost);
        LinearLayout editPrivacy = (LinearLayout) dialog.findViewById(R.id.editPrivacy);
        LinearLayout notifications = (LinearLayout) dialog.findViewById(R.id.turnOffNotifications);
        // The names are swapped compared with openMenuOptions: snooze1 is the snooze row and
        // snooze is the shared-post snooze row.
        LinearLayout snooze1 = (LinearLayout) dialog.findViewById(R.id.snooze);
        LinearLayout snooze = (LinearLayout) dialog.findViewById(R.id.sharesnooze);
        LinearLayout menuLayout = post_menu_layout;
        snooze.setVisibility(View.GONE);
        LinearLayout unfollowLayout = (LinearLayout) dialog.findViewById(R.id.unfollow);
        LinearLayout finalLayout = savePostLayout;
        LinearLayout findSupportLayout = (LinearLayout) dialog.findViewById(R.id.findSupport);
        LinearLayout turnOffNotificationsLayout = notifications;
        LinearLayout copyLinkLayout = (LinearLayout) dialog.findViewById(R.id.copyLinkLayout);
        LinearLayout removeTag = (LinearLayout) dialog.findViewById(R.id.removeTag);
        TextView savePostTv = (TextView) dialog.findViewById(R.id.savePostTv);
        TextView savePostHintTv = (TextView) dialog.findViewById(R.id.savePostHintTv);
        TextView snoozeTv = (TextView) dialog.findViewById(R.id.snoozeTv);
        TextView sharesnoozeTv = (TextView) dialog.findViewById(R.id.sharesnoozeTv);
        TextView unfollowTv = (TextView) dialog.findViewById(R.id.unfollowTv);
        TextView hidePostTv = (TextView) dialog.findViewById(R.id.hidePostTv);
        if (postModel.getTagPeople() != null && postModel.getTagPeople().size() > 0) {
            if (postModel.getPostedUser().getId() != ProfileUtils.getProfileID()) {
                for (PostedUser item : postModel.getTagPeople()
                ) {
                    if (item.getId() == ProfileUtils.getProfileID()) {
                        removeTag.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        }
        savePostTv.setText((postModel.isSaved()) ? "Unsave Post" : "Save Post");
        savePostHintTv.setText((postModel.isSaved()) ? "Remove this from your bookmarks" : context.getString(R.string.save_subtitle));
        // Same owner and non-owner visibility rules as openMenuOptions. Any result for the hide
        // row is then replaced by the next block.
        if (postModel.getPostedUser().getId() != ProfileUtils.getProfileID()
        ) {
            delete_post_layout.setVisibility(View.GONE);
            eEditPost.setVisibility(View.GONE);
            editPrivacy.setVisibility(View.GONE);
            hideFromTimeLine.setVisibility((context instanceof MainActivity) ? View.VISIBLE : View.GONE);
            hidePostTv.setText("Hide Post");
            findSupportLayout.setVisibility(View.VISIBLE);
        } else {
            hideFromTimeLine.setVisibility((context instanceof MainActivity) ? View.GONE : View.VISIBLE);
            hidePostTv.setText("Hide from Timeline");
            snooze1.setVisibility(View.GONE);
            unfollowLayout.setVisibility(View.GONE);
            findSupportLayout.setVisibility(View.GONE);
        }
        {
            // This plain block runs in every case and overrides the hide-row visibility chosen
            // above.
            hideFromTimeLine.setVisibility(View.GONE);
        }
        if (postModel.getPostType().equalsIgnoreCase("image")) {
            saveItemTv.setText("Save Image");
        } else if (postModel.getPostType().equalsIgnoreCase("video")) {
            saveItemTv.setText("Save Video");
            save_image_layout.setVisibility(View.GONE);
        } else if (postModel.getPostType().equalsIgnoreCase("audio")) {
            saveItemTv.setText("Save Audio");
            save_image_layout.setVisibility(View.GONE);
        } else {
            save_image_layout.setVisibility(View.GONE);
        }
        if (postModel.isNotificationStatus()) {
            notificationitemTv.setText(R.string.post_off_notifications);
        } else {
            notificationitemTv.setText(R.string.post_notifications);

        }
        snooze.setVisibility(View.GONE);

        // The label is still filled in, but snoozeTv is hidden a few lines below.
        snoozeTv.setText("Snooze well " + ProfileUtils.getFullname(postModel.getPostedUser()) + " for 30 Days");
        // Only the label text is set for the original author. The shared-snooze row is set to GONE
        // in both branches, so it never shows in this variant.
        if (postModel.getParentId() != null) {
            if (postModel.getParentId().getPostedUser().getId() != ProfileUtils.getProfileID()) {
                snooze.setVisibility(View.GONE);
                sharesnoozeTv.setText("Snooze well" + ProfileUtils.getFullname(postModel.getParentId().getPostedUser()) + " for 30 Days");
            }
        }
        snooze.setVisibility(View.GONE);
        // Hides the snooze label itself, not only its row.
        snoozeTv.setVisibility(View.GONE);
        if (postModel.getPostedUser().isIs_follow()) {
            unfollowTv.setText("Unfollow " + ProfileUtils.getFullname(postModel.getPostedUser()));
        } else {
            unfollowTv.setText("Follow " + ProfileUtils.getFullname(postModel.getPostedUser()));

        }
        // Hides the snooze row for own posts. The last lines of the method hide it for every post
        // as well.
        if (postModel.getPostedUser().getId() == ProfileUtils.getProfileID()) {
            snooze1.setVisibility(View.GONE);
        }
        snooze1.setOnClickListener(v -> {
            dialog.dismiss();
            PostHandler.getInstance().snoozeUser(postions, postModel.getPostedUser().getId(), true);
        });
        snooze.setOnClickListener(v -> {
            dialog.dismiss();
            PostHandler.getInstance().snoozeUser(postions, postModel.getPostedUser().getId(), true);
        });
        snooze.setVisibility(View.GONE);
        // The local follow flag is flipped before the request, so followUserStudio receives the
        // new state. A user who followed becomes false, the request sends follow=false, and the
        // success toast reads "Unfollowed successfully".
        unfollowLayout.setOnClickListener(v -> {
            if (postModel.getPostedUser().isIs_follow()) {
                postModel.getPostedUser().setIs_follow(false);
            } else {
                postModel.getPostedUser().setIs_follow(true);

            }
            dialog.dismiss();
            followUserStudio(context, postions, postModel.getPostedUser().getId(), postModel.getPostedUser().isIs_follow());
        });

        // Unlike openMenuOptions, poll posts are also opened in the editor here.
        eEditPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(context, EditPostActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("postid", postModel.getId());
                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        editPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PostUtils.openPrivacyOptions(postions, context, postModel);
                dialog.dismiss();
            }
        });
        turnOffNotificationsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (postModel.isNotificationStatus()) {
                    PostHandler.getInstance().turnOnNotifications(postions, postModel.getId(), false);
                } else {
                    PostHandler.getInstance().turnOnNotifications(postions, postModel.getId(), true);

                }
                dialog.dismiss();

            }
        });
        // The notification row is hidden after its handler is attached, so that handler cannot be
        // reached.
        turnOffNotificationsLayout.setVisibility(View.GONE);
        Log.i(TAG, "openMenuOptions: " + postModel.getPostedUser().getId() + " self id " + ProfileUtils.getProfileID());


        hideFromTimeLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialogForHidePost(context, postions, postModel.getId(), true);
                dialog.dismiss();
            }
        });
        removeTag.setOnClickListener(v -> {
            PostHandler.getInstance().removeTag(postions, postModel.getId(), ProfileUtils.getProfileID());
            dialog.dismiss();
        });
        finalLayout.setOnClickListener(v -> {
            if (postModel.isSaved()) {
                PostHandler.getInstance().unSavePost(postions, context, postModel.getId(), (adapterPosition, isReturn) -> {
                    postModel.setSaved(isReturn);
                });
            } else {
                PostHandler.getInstance().savePost(postions, context, postModel.getId(), (adapterPosition, isReturn) -> {
                    postModel.setSaved(isReturn);
                });
            }
            dialog.dismiss();
        });
        delete_post_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PostUtils.confirmationDialog(context, postions, postModel.getId());
                dialog.dismiss();
            }
        });
        save_image_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the post's own first media URL even for shared posts, so getPostMedia()
                // must be non-empty for image posts.
                if (postModel.getPostType().equalsIgnoreCase("image")) {
                    new DownloadTask(context, postModel.getPostMedia().get(0).getUrl(), postModel.getPostType());
                }
                dialog.dismiss();
            }
        });
        menuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        snooze.setVisibility(View.GONE);
        copyLinkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Same link format as in openMenuOptions: the id is passed through
                // CodeAndDecode.encrypt and appended to the fixed redirection path.
                ClipData clip = ClipData.newPlainText("label", "https://www.app-host.example/Redirection/PostID/" + CodeAndDecode.encrypt("" + postModel.getId(), "LINK_KEY_PLACEHOLDER"));
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "Link coped to ClipBoard", Toast.LENGTH_SHORT).show();

            }
        });
        findSupportLayout.setOnClickListener(v -> {
            ReportPostFragment fragment = ReportPostFragment.newInstance(reportPostModel -> {
            }, postModel);
            fragment.show((((AppCompatActivity) context).getSupportFragmentManager()), ReportPostFragment.class.getName());
            dialog.dismiss();
        });
        snooze.setVisibility(View.GONE);
        // Hiding both snooze rows just before show() means neither is visible, whatever was set
        // above.
        snooze1.setVisibility(View.GONE);
        dialog.show();
    }

    /**
     * Sends a follow or unfollow request straight through Retrofit. is_follow is the state to set,
     * not the current one. The toast wording follows that flag.
     */
    public static void followUserStudio(Context context, int postions, int id, boolean is_follow) {
        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", id);
        map.put("follow", is_follow);
        // The bearer token is read from PrefUtils at call time, so a token refreshed since the
        // menu opened is used.
        Call<Object> call = apiService.followFriend("Bearer  " + PrefUtils.getInstance().getUserAccessToken(), map, "application/json");
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // The toast appears only on a successful HTTP 200. Other codes, including other
                // 2xx codes, show nothing.
                if (response != null && response.isSuccessful()) {
                    if (response.code() == 200) {
                        Toast.makeText(context, is_follow ? "Followed successfully" : "Unfollowed successfully", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            // Network and parsing failures are ignored, so the flag already flipped in the caller
            // stays changed.
            @Override
            public void onFailure(Call<Object> call, Throwable t) {

            }
        });
    }

    /**
     * Asks before hiding a post. Confirming calls HideFromTimeLine with the adapter position and
     * post id and the fixed value true. Cancel or a tap outside only closes the dialog.
     */
    private static void confirmDialogForHidePost(Context mContext, int position, int id, boolean is_Feed) {
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.custom_dialog_view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window w = dialog.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        w.setAttributes(lp);
        TextView alertTitle = (TextView) dialog.findViewById(R.id.custom_dialog_title_tv);
        TextView ok = (TextView) dialog.findViewById(R.id.custom_dialog_ok_tv);
        TextView cancel = (TextView) dialog.findViewById(R.id.custom_dialog_cancel_tv);
        ok.setText("Hide");
        cancel.setText("Cancel");
        alertTitle.setText("Are you sure want to Hide this post ?");
        ok.setOnClickListener(v -> {
            PostHandler.getInstance().HideFromTimeLine(position, id, true);
            dialog.dismiss();
        });
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Privacy picker for the user's own post. It checks the box that matches the current privacy
     * string and sends a change only when a different box is tapped.
     */
    public static void openPrivacyOptions(int position, Context context, Datum postModel) {
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.Theme_NoWiredStrapInNavigationBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_edit_privacy);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window w = dialog.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        w.setAttributes(lp);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        CheckBox publicCheckBox = (CheckBox) dialog.findViewById(R.id.publicCheckBox);
        CheckBox friendsCheckBox = (CheckBox) dialog.findViewById(R.id.friendsCheckBox);
        CheckBox onlyMeCheckBox = (CheckBox) dialog.findViewById(R.id.onlyMeCheckBox);
        // "public" and "private" are matched case-insensitively. Any other value, including
        // "friends", checks the Friends box.
        if (postModel.getPrivacy().equalsIgnoreCase("public")) {
            publicCheckBox.setChecked(true);
        } else if (postModel.getPrivacy().equalsIgnoreCase("private")) {
            onlyMeCheckBox.setChecked(true);
        } else {
            friendsCheckBox.setChecked(true);
        }

        publicCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the box that is already selected only closes the sheet, with no network
                // call.
                if (!postModel.getPrivacy().equalsIgnoreCase("public")) {
                    PostHandler.getInstance().ediPrivacy(context, postModel, position, "public");
                }
                dialog.dismiss();
            }
        });
        friendsCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!postModel.getPrivacy().equalsIgnoreCase("friends")) {
                    PostHandler.getInstance().ediPrivacy(context, postModel, position, "friends");
                }
                dialog.dismiss();
            }
        });
        onlyMeCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!postModel.getPrivacy().equalsIgnoreCase("private")) {
                    PostHandler.getInstance().ediPrivacy(context, postModel, position, "private");
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Confirm dialog for deleting a post, with an extra Edit button that opens EditPostActivity
     * for the same id. Deletion passes the adapter position and id to PostHandler.deletePost.
     */
    public static void confirmationDialog(Context mContext, int position, int id) {
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.custom_dialog_view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window w = dialog.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        w.setAttributes(lp);
        TextView alertTitle = (TextView) dialog.findViewById(R.id.custom_dialog_title_tv);
        TextView ok = (TextView) dialog.findViewById(R.id.custom_dialog_ok_tv);
        TextView cancel = (TextView) dialog.findViewById(R.id.custom_dialog_cancel_tv);
        TextView editTv = (TextView) dialog.findViewById(R.id.custom_dialog_edit_tv);
        View edtView = dialog.findViewById(R.id.edit_view);
        // custom_dialog_view keeps the edit button and its divider hidden unless a caller shows
        // them. Only this dialog shows them.
        editTv.setVisibility(View.VISIBLE);
        edtView.setVisibility(View.VISIBLE);
        editTv.setOnClickListener(w1 -> {
            dialog.dismiss();
            Intent intent = new Intent(mContext, EditPostActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("postid", id);
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        });
        ok.setText("Delete");
        cancel.setText("Cancel");
        alertTitle.setText("Are you sure want to delete this post ?");
        ok.setOnClickListener(v -> {
            // The dialog closes after the delete call is made; deletePost receives the position so
            // the caller's list can drop that row.
            if (PostHandler.getInstance() != null) {
                PostHandler.getInstance().deletePost(position, id);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Share sheet with two paths: share at once with default settings through sharePost, or open
     * HelperActivity with fragment_key 1106 and the whole post as the postData extra.
     */
    public static void openShareOptions(Context context, Datum postData) {
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.Theme_NoWiredStrapInNavigationBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.share_menu_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window w = dialog.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        w.setAttributes(lp);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView shareNowTv = (TextView) dialog.findViewById(R.id.shareNowTv);
        TextView shareTv = (TextView) dialog.findViewById(R.id.shareTv);

        shareNowTv.setOnClickListener(v -> {
            sharePost(postData.getId(), context);
            dialog.dismiss();
        });

        shareTv.setOnClickListener(v -> {
            Intent intent = new Intent(context, HelperActivity.class);
            intent.putExtra("fragment_key", 1106);
            // Datum is put in the Intent as an extra, so it must be Serializable or Parcelable for
            // this call to compile.
            intent.putExtra("postData", postData);
            context.startActivity(intent);
            dialog.dismiss();
        });
        dialog.show();
    }

    // Votes should be updated on Adapter Position Base.

    // Call for Poll Votes..
    public static void pollVotedOrUnVote(int position, int id, int optionID, boolean status) {
        // Packs optionId, postid, itemposition and is_voted into ContentValues for PostHandler.
        // This version passes a null listener, so no caller code is told when the vote returns.
        ContentValues cv = new ContentValues();
        cv.put("optionId", optionID);
        cv.put("postid", id);
        cv.put("itemposition", position);
        cv.put("is_voted", status);
        PostHandler.getInstance().pollVoteVotedOrUnVote(cv, null);
    }

    // Call for Poll Votes..
    public static void pollVotedOrUnVote(int position, int id, int optionID, boolean status, UpdatePollDataListener updatePollDataListener) {
        // Same keys as the version above, but the listener is passed through so the caller can
        // refresh the poll row with the returned data.
        ContentValues cv = new ContentValues();
        cv.put("optionId", optionID);
        cv.put("postid", id);
        cv.put("itemposition", position);
        cv.put("is_voted", status);
        PostHandler.getInstance().pollVoteVotedOrUnVote(cv, updatePollDataListener);
    }

    // Call for muting or unmuting a user.

    public static void muteOrUnMute(Context context, int id, boolean status) {
        // The mute flag is sent as given: true mutes and false unmutes the user with this id.
        ContentValues cv = new ContentValues();
        cv.put("userId", id);
        cv.put("mute", status);
        PostHandler.getInstance().muteOrUnmute(cv, context);
    }

    // Call for Video ;
    public static void addVideoCount(int mediaId) {
        // Reports a view of one media item with a fixed "percentage" value of "45", sent as a
        // string rather than a number.
        ContentValues cv = new ContentValues();
        cv.put("mediaId", mediaId);
        cv.put("percentage", "45");
        PostHandler.getInstance().addVideoCount(cv);
    }

    // Call For Like
    public static void perFormLike(int position, int postId, boolean isLike) {
        // Likes and dislikes share one PostHandler call and differ only in the "type" key. Here it
        // is "likes", and likedislike says whether the like is being set or cleared.
        ContentValues cv = new ContentValues();
        cv.put("likedislike", isLike);
        cv.put("postid", postId);
        cv.put("itemposition", position);
        cv.put("type", "likes");
        PostHandler.getInstance().performLikeOrDisLikeEvent(cv, null);
    }

    // Call For Like
    public static void perFormLike(int position, int postId, boolean isLike, LikesViewListener likesViewListener) {
        // Same as the like call above, with a listener so the caller can update the like views
        // when PostHandler replies.
        ContentValues cv = new ContentValues();
        cv.put("likedislike", isLike);
        cv.put("postid", postId);
        cv.put("itemposition", position);
        cv.put("type", "likes");
        PostHandler.getInstance().performLikeOrDisLikeEvent(cv, likesViewListener);
    }

    // Call on Dis-Like
    public static void perFormDisLike(int position, int postId, boolean isDisLike) {
        // Same request shape as perFormLike with type "dislikes"; isDisLike is sent under the
        // shared likedislike key.
        ContentValues cv = new ContentValues();
        cv.put("likedislike", isDisLike);
        cv.put("postid", postId);
        cv.put("itemposition", position);
        cv.put("type", "dislikes");
        PostHandler.getInstance().performLikeOrDisLikeEvent(cv, null);
    }

    // Call on Dis-Like
    public static void perFormDisLike(int position, int postId, boolean isDisLike, LikesViewListener likesViewListener) {
        // Dislike variant that forwards a listener for the result.
        ContentValues cv = new ContentValues();
        cv.put("likedislike", isDisLike);
        cv.put("postid", postId);
        cv.put("itemposition", position);
        cv.put("type", "dislikes");
        PostHandler.getInstance().performLikeOrDisLikeEvent(cv, likesViewListener);
    }

    // Remove Like which are added.
    public static void removeLike(int position, int id) {
        // Unlike the like calls, this one uses a HashMap with the camel-case keys postId and
        // position.
        HashMap<String, Object> cv = new HashMap<>();
        cv.put("postId", id);
        cv.put("position", position);
        PostHandler.getInstance().removeLike(cv);
    }

    /**
     * Finds a MIME type from the URL's file extension through Android's MimeTypeMap. It returns
     * null when the extension has no known type, so callers must handle null.
     */
    public static String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    /**
     * Builds "First Last" with the first letter of each part in upper case. A part is skipped if
     * it is null or shorter than 2 characters: "ann" and "lee" give "Ann Lee", while "a" and "lee"
     * give " Lee" with a leading space.
     */
    public static String getProfileName(PostedUser postedUser) {
        String result = "";
        if ((postedUser.getFirstName() != null && postedUser.getFirstName().length() >= 2))
            result = postedUser.getFirstName().substring(0, 1).toUpperCase() + postedUser.getFirstName().substring(1);


        if ((postedUser.getLastName() != null && postedUser.getLastName().length() >= 2))
            result = result + " " + postedUser.getLastName().substring(0, 1).toUpperCase() + postedUser.getLastName().substring(1);
        return result;
    }

    /**
     * Shares the post at once with fixed settings: empty text, public visibility, no tagged
     * people, comments allowed. Only success gives feedback; failures are silent.
     */
    public static void sharePost(int ID, Context mContext) {
        ApiInterface apiService = APIClient.getAPIService();
        HashMap<String, Object> map = new HashMap<>();
        map.put("text", "");
        map.put("postId", ID);
        map.put("visible", "public");
        map.put("tag_people", new ArrayList<String>());
        map.put("is_commentable", true);
        Call<Object> call = apiService.shareThePost("Bearer " + PrefUtils.getInstance().getUserAccessToken(), map, "application/json");
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    Toast.makeText(mContext, "Post shared Successfully", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
            }
        });
    }

    public static double getDropboxIMGSize(Uri dropboxUri) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds fills in outWidth and outHeight without creating a bitmap in memory.
        options.inJustDecodeBounds = true;
        File f = new File(dropboxUri.toString());
        BitmapFactory.decodeFile(f.getAbsolutePath(), options);
        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;
        double crop = ((double) imageWidth / imageHeight);
        return crop;
    }

    /**
     * Follow request for screens outside the menus. Retrofit calls onResponse for every HTTP
     * reply, so this toast appears whatever the status code or isFollow value.
     */
    public static void followUser(Context mContext, int ID, boolean isFollow) {
        ApiInterface apiService = APIClient.getAPIService();
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", ID);
        map.put("follow", isFollow);
        Call<Object> call = apiService.followFriend("Bearer " + PrefUtils.getInstance().getUserAccessToken(), map, "application/json");
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                Toast.makeText(mContext, "You followed successfully", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
            }
        });
    }

    /**
     * Sends the user's decision on a tag request and shows the server's message. Error bodies are
     * shown through Utility.showErrorMessage, and network failures show the exception's message.
     */
    public static void approveRejectTagFeed(Context mContext, int ID, String status) {
        ApiInterface apiService = APIClient.getAPIService();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", ID);
        map.put("status", status);
        Call<Object> call = apiService.approveRejectTagFeed("Bearer " + PrefUtils.getInstance().getUserAccessToken(), map, "application/json");
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                Gson gson = new Gson();
                if (response.isSuccessful()) {
                    // The body arrives as a generic Object. Gson turns it back into JSON text so
                    // org.json can read the "status" and "message" fields, and a missing field
                    // lands in the catch block.
                    String success = gson.toJson(response.body());
                    try {
                        JSONObject object = new JSONObject(success);
                        object.getString("status");
                        String message = object.getString("message");
                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(mContext, Utility.showErrorMessage(response.errorBody()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                Toast.makeText(mContext, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Makes the names in the header TextView clickable. The author's name opens their profile, the
     * first two tagged names open theirs, and the "Others" part opens the full tag list. Offsets
     * assume the text is the author's full name, then " is with ", then the names laid out as by
     * getTaggedPeoples.
     */
    public static void updateClickForNames(final Context context, Datum postViewModel, TextView tvUserProfileName) {
        // LinkMovementMethod is needed for the ClickableSpans below to receive taps.
        tvUserProfileName.setMovementMethod(LinkMovementMethod.getInstance());
        // With no tags, the whole text becomes one span to the author. getTagPeople() must not be
        // null here.
        if (postViewModel.getTagPeople().size() == 0) {
            // The cast needs the TextView to hold Spannable text, for example set with
            // BufferType.SPANNABLE; plain text would throw ClassCastException.
            Spannable wordSpan = (Spannable) tvUserProfileName.getText();

            ClickableSpan clickOnPostedUser = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    PostUtils.gotToProfile(context, postViewModel.getPostedUser());
                    widget.invalidate();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(Color.BLACK);
                    // Each span's updateDrawState removes the underline, draws in black and
                    // redraws the view.
                    tvUserProfileName.invalidate();

                }
            };
            wordSpan.setSpan(clickOnPostedUser, 0, tvUserProfileName.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            Spannable wordSpan = (Spannable) tvUserProfileName.getText();
            ClickableSpan clickOnPostedUser = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    PostUtils.gotToProfile(context, postViewModel.getPostedUser());
                    widget.invalidate();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(Color.BLACK);
                    tvUserProfileName.invalidate();
                }
            };
            ClickableSpan clickFirstTaggedPerson = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    PostUtils.gotToProfile(context, postViewModel.getTagPeople().get(0));
                    widget.invalidate();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(Color.BLACK);
                    tvUserProfileName.invalidate();
                }
            };

            ClickableSpan clickSecondTaggedPerson = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    PostUtils.gotToProfile(context, postViewModel.getTagPeople().get(1));
                    widget.invalidate();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(Color.BLACK);
                    tvUserProfileName.invalidate();
                }
            };

            ClickableSpan clickOthersName = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(context, HelperActivity.class);
                    // Sends the whole tag list to HelperActivity under fragment_key 10007 as the
                    // tagData extra. The cast needs the list type to be Serializable.
                    intent.putExtra("fragment_key", 10007);
                    intent.putExtra("tagData", (Serializable) postViewModel.getTagPeople());
                    context.startActivity(intent);
                    widget.invalidate();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(Color.BLACK);
                    tvUserProfileName.invalidate();
                }
            };
            // A transparent highlight stops the tap flash over the names.
            tvUserProfileName.setHighlightColor(Color.TRANSPARENT);
            // The author's span covers exactly the characters of getFullname, so the text must
            // start with that name.
            wordSpan.setSpan(clickOnPostedUser, 0, ProfileUtils.getFullname(postViewModel.getPostedUser()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (postViewModel.getTagPeople().size() == 1) {
                // Span for first tagged People...
                int start = ProfileUtils.getFullname(postViewModel.getPostedUser()).length() + 9;
                // 9 is the length of " is with ". For an author "Ann Lee" (7 characters), the
                // first tagged name starts at 16 and runs for its own length.
                int end = start + ProfileUtils.getFullname(postViewModel.getTagPeople().get(0)).length();
                wordSpan.setSpan(clickFirstTaggedPerson, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (postViewModel.getTagPeople().size() == 2) {
                // Span for first tagged People...
                int start = ProfileUtils.getFullname(postViewModel.getPostedUser()).length() + 9;
                int end = start + ProfileUtils.getFullname(postViewModel.getTagPeople().get(0)).length();
                wordSpan.setSpan(clickFirstTaggedPerson, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Span for second tagged People...
                start = (ProfileUtils.getFullname(postViewModel.getPostedUser()).length()) + 9 + (ProfileUtils.getFullname(postViewModel.getTagPeople().get(0)).length()) + 5;
                // 5 is the length of " and " between the two names. With author "Ann Lee" and
                // first tag "Bo Li", the second name starts at 7 + 9 + 5 + 5 = 26.
                end = start + ProfileUtils.getFullname(postViewModel.getTagPeople().get(1)).length();
                wordSpan.setSpan(clickSecondTaggedPerson, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Span for first tagged People...
                int start = ProfileUtils.getFullname(postViewModel.getPostedUser()).length() + 9;
                int end = start + ProfileUtils.getFullname(postViewModel.getTagPeople().get(0)).length();
                wordSpan.setSpan(clickFirstTaggedPerson, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Span for second tagged People...
                start = end + 2;
                // With three or more tags the names are joined by ", ", so the second name starts
                // 2 characters after the first one ends.
                end = start + ProfileUtils.getFullname(postViewModel.getTagPeople().get(1)).length();
                wordSpan.setSpan(clickSecondTaggedPerson, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Span for others People...
                start = end;
                // The added and subtracted start cancel out, so end is the text length. The Others
                // span runs from the end of the second name to the end of the text, including "
                // and N Others.".
                end = (tvUserProfileName.getText().length() + start) - start;
                wordSpan.setSpan(clickOthersName, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Opens the profile screen (business or personal) of the given user.
     **/
    public static void gotToProfile(Context context, PostedUser postedUser) {
        Intent intent = new Intent(context, HelperActivity.class);
        Log.d("asasdfasffe", postedUser.isBusinessProfile() + "");
        // The two profile screens read the id under different keys, "UserId" for business and
        // "userId" for personal. The screen behind each fragment_key must match that spelling.
        if (postedUser.isBusinessProfile())
        {
            intent.putExtra("fragment_key", 1201);
            intent.putExtra("role", postedUser.getUser_role());
            intent.putExtra("UserId", String.valueOf(postedUser.getId()));

        } else {
            intent.putExtra("fragment_key", 1103);
            intent.putExtra("role", postedUser.getUser_role());
            intent.putExtra("userId", String.valueOf(postedUser.getId()));
        }
        context.startActivity(intent);
    }

    /**
     * Shows a post's text either cut short with a see-more link or in full with clickable
     * hashtags, mentions and links. Whether the post is expanded is read from the Datum's
     * isSelectSeeMore flag.
     */
    public static void setPostTextData(Context context, Datum datumUser, int position, TextView textView, int textLengthForDisplay, OnResultListener onResultListener) {
        // The limit applies to characters, so a text of exactly textLengthForDisplay characters is
        // shown in full with spans.
        if (datumUser.getText().length() > textLengthForDisplay) {
            if (datumUser.isSelectSeeMore()) {
                // An expanded long post is set as plain text, without the hashtag and mention
                // spans that short posts get.
                textView.setText(datumUser.getText());
            } else {
                // Cuts the text to two characters less than the limit and passes it to
                // Utils.setShowMoreText, which also gets position, datumUser and the listener. A
                // limit of 52 keeps the first 50 characters. The limit must be at least 2.
                Utils.setShowMoreText(context, datumUser.getText().substring(0, textLengthForDisplay - 2), textView, position, datumUser,onResultListener);
            }
        } else {
            // Utils.getSpans returns start and end pairs for the hashtag pattern and then the
            // @mention pattern. These pairs become clickable spans on the SpannableString.
            ArrayList<int[]> extractedStrings = Utils.getSpans(datumUser.getText(), "(?:^|\\\\s||\\\\n|$|[ ])#(\\w+)");
            ArrayList<int[]> unameExtractedStrings = Utils.getSpans(datumUser.getText(), "(?:^|\\\\s||\\\\n|$|[ ])@[a-zA-Z0-9._-]*");
            SpannableString spannable = new SpannableString(datumUser.getText());
            Utils.setSpanComment(context, spannable, extractedStrings);
            Utils.setSpanUname(context, spannable, unameExtractedStrings, onResultListener);
            textView.setText(spannable);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // Linkify runs after the hashtag and mention spans are set. It adds web, email, phone
            // and map links on top of them.
            Linkify.addLinks(textView, Linkify.ALL);
            String url = "[#]+[A-Za-z0-9-_]+\\b"; //regex for finding hashtags in text if any

            Pattern.compile(url);
            // Underlines are removed last, after Linkify, so the links it added are covered too.
            Utils.stripUnderlines(context, textView);
        }
    }

    /**
     * Comment version of setPostTextData with the same cut-off and span rules, using
     * Utils.setShowMoreCommentText for the shortened form.
     */
    public static void setCommentTextData(Context context, CommentsListModel datumUser, int position, TextView textView, int textLengthForDisplay, OnResultListener onResultListener) {
        // The text is unescaped and written back into the model before its length is measured. For
        // example, a literal backslash-n pair becomes one newline character, and every later call
        // unescapes the stored text again.
        datumUser.setText(StringEscapeUtils.unescapeJava(datumUser.getText()));
        if (datumUser.getText().length() > textLengthForDisplay) {
            if (datumUser.isSelectSeeMore()) {
                textView.setText(datumUser.getText());
            } else {
                // Uses the unescaped text, so the cut-off of limit minus 2 is counted in the
                // characters the user sees.
                Utils.setShowMoreCommentText(context, datumUser.getText().substring(0, textLengthForDisplay - 2), textView, position, datumUser,onResultListener);
            }
        } else {
            // The same hashtag and mention patterns as for posts, applied to the unescaped comment
            // text.
            ArrayList<int[]> extractedStrings = Utils.getSpans(datumUser.getText(), "(?:^|\\\\s||\\\\n|$|[ ])#(\\w+)");
            ArrayList<int[]> unameExtractedStrings = Utils.getSpans(datumUser.getText(), "(?:^|\\\\s||\\\\n|$|[ ])@[a-zA-Z0-9._-]*");
            SpannableString spannable = new SpannableString(datumUser.getText());
            Utils.setSpanComment(context, spannable, extractedStrings);
            Utils.setSpanUname(context, spannable, unameExtractedStrings, onResultListener);
            textView.setText(spannable);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            Linkify.addLinks(textView, Linkify.ALL);
            String url = "[#]+[A-Za-z0-9-_]+\\b"; //regex for finding hashtags in text if any

            Pattern.compile(url);
            Utils.stripUnderlines(context, textView);
        }
    }

}
