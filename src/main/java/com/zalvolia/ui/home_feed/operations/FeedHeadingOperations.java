/*
 * Fills in the header row of a feed post: the author avatar with a fallback, the online dot, the
 * name label with tagged people, the privacy icon, the relative time and an optional location. The
 * constructor binds the six view fields from the item's root view, and setPostHeader then reads
 * the post's Datum to populate them. Taps open the author's profile, a maps view of the post's
 * coordinates, or the post menu. Menu results come back through listeners on the shared
 * PostHandler instance. This class installs them just before the menu opens, and they relay
 * outcomes to the caller's OnResultListener under string keys.
 */
package com.zalvolia.ui.home_feed.operations;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvolia.R;
import com.zalvolia.Utils.OnResultListener;
import com.zalvolia.Utils.PostUtils;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.handlers.PostHandler;
import com.zalvolia.modelclasses.Datum;
import com.zalvolia.modelclasses.PostedUser;
import com.zalvolia.ui.home_feed.listners.MenuItemsListner;
import com.zalvolia.ui.home_feed.listners.PostHideListner;

import java.util.List;

public class FeedHeadingOperations {


    @BindView(R.id.ivUserImage)
    ImageView ivUserImage;
    @BindView(R.id.ivUserOnline)
    ImageView ivUserOnline;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvPostDateAndTime)
    TextView tvPostDateAndTime;
    @BindView(R.id.tv_location_name)
    TextView tvLocationName;
    @BindView(R.id.ivMenuoptions)
    ImageView ivMenuoptions;

    /**
     * Used for toasts, image loading and starting activities from the click handlers.
     */
    private Context context;

    public FeedHeadingOperations(Context context, View convertView) {

        this.context = context;
        // Fills the annotated view fields from this item's root view. They stay null until this
        // runs, so setPostHeader depends on it.
        ButterKnife.bind(this, convertView);


    }

    /**
     * Binds the header views for one feed item. The shared menu and hide listeners are installed on
     * the PostHandler singleton when this item's menu is opened, so the item whose menu was opened
     * receives the callbacks.
     */
    public void setPostHeader(Datum datumUser, int position, OnResultListener onResultListener) {


        // The callbacks capture datumUser and onResultListener from this call, and are installed
        // when this item's menu is opened, so responses update the item the menu was opened on.
        Runnable installListeners = () -> {
        // Each callback's position parameter comes from PostHandler and shadows setPostHeader's
        // own position argument. That reported value is what gets forwarded to onResultListener.
        PostHandler.getInstance().setMenuItemListner(new MenuItemsListner() {
            @Override
            public void updateDeletePostResponse(int position,boolean success,String message) {

                Log.d("Post_deleted00->","posr->"+position);
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                // Reported under the "post_deleted" key whatever value the success flag has.
                onResultListener.onResult("post_deleted",position,true);
            }

            @Override
            public void updateNotificationStatus(int position, boolean status, String message) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                // Only the model changes here, and the caller's OnResultListener is not called.
                datumUser.setNotificationStatus(status);
            }

            @Override
            public void updatePostPrivacy(int position, String privacyMessage) {
                // Only the privacy string on the model changes. The privacy icon is redrawn the
                // next time setPostHeader binds this item.
                datumUser.setPrivacy(privacyMessage);
            }

            @Override
            public void updateRemoveTag(int postion) {


                List<PostedUser> tagPeople = datumUser.getTagPeople();
                // Removes the first tag whose id equals the current profile id. Breaking right
                // after the removal stops the for-each iterator from advancing over a modified
                // list, which would throw ConcurrentModificationException.
                for (PostedUser postedUser : tagPeople) {
                    if (postedUser.getId() == ProfileUtils.getProfileID()) {
                        tagPeople.remove(postedUser);
                        break;
                    }
                }
                datumUser.setTagPeople(tagPeople);
                Toast.makeText(context, "Tag Removed Successfully", Toast.LENGTH_SHORT).show();
                onResultListener.onResult("remove_tag", postion, true);

            }

            @Override
            public void updateMessage(int stringMsg, boolean true_message, String message) {
                // The message is shown only when the flag is true, and stringMsg is not read.
                if (true_message) {

                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void updateFollowResponse(int postion, boolean status, String message) {

                // Stores the inverse of the reported status as the author's follow flag, then asks
                // the caller to refresh the row.
                datumUser.getPostedUser().setIs_follow(!status);
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                onResultListener.onResult("refresh", postion, true);
            }


        });

        // Hide and snooze both show the message and report under their own keys, "post_hide" or
        // "post_sooned", with PostHandler's position. The type flag is ignored.
        PostHandler.getInstance().setPostHideListner(new PostHideListner() {
            @Override
            public void updateHidePost(int postion, boolean type, String mesage) {
                Toast.makeText(context, mesage, Toast.LENGTH_SHORT).show();
                onResultListener.onResult("post_hide", postion, true);
            }

            @Override
            public void updateSnoozePost(int postion, boolean type, String message) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                onResultListener.onResult("post_sooned", postion, true);
            }

            @Override
            public void updateMessage(int stringMsg, boolean true_message, String message) {
                if (true_message) {

                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }

            }
          });
        };


        // A null image falls back to the bundled empty-profile drawable. Otherwise loading goes
        // through Utils, with the screen tag taken from the post.
        if (datumUser.getPostedUser().getImage() != null) {

            Utils.getInstance().setOfflineImage(context, datumUser.getPostedUser().getImage(), ivUserImage, datumUser.getWhichScreen(), null, true);
        } else {
            ivUserImage.setImageResource(R.drawable.ic_empty_prifile_pic);
        }
        ivUserImage.setOnClickListener(view -> PostUtils.gotToProfile(context, datumUser.getPostedUser()));

        // Only the value 1 shows the online dot. Any other value hides it with GONE, so it takes
        // no space.
        if (datumUser.getPostedUser().getIsOnline() == 1) {

            ivUserOnline.setVisibility(View.VISIBLE);

        } else {
            ivUserOnline.setVisibility(View.GONE);

        }
        String taggedPeoples = PostUtils.getTaggedPeoples(datumUser);

        // The author's name is rendered bold and black. When there are tags, the tagged-people
        // text from PostUtils follows after a space and is parsed as HTML as well;
        // updateClickForNames then works on the resulting label.
        if (taggedPeoples.isEmpty()) {


            String user = ProfileUtils.getFullname(datumUser.getPostedUser());
            String lableUser = "<b> <font color='#000000'>" + user + "</b> </font>";
            tvUserName.setText(Html.fromHtml(lableUser));

        } else {

            String user = ProfileUtils.getFullname(datumUser.getPostedUser());
            String lableUser = "<b> <font color='#000000'>" + user + "</font></b>" + " " + taggedPeoples;

            tvUserName.setText(Html.fromHtml(lableUser));

        }
        PostUtils.updateClickForNames(context, datumUser, tvUserName);


        // The match ignores case. "public" gets the globe icon, "friends" the people icon, and any
        // other value gets the lock.
        if (datumUser.getPrivacy().equalsIgnoreCase("public")) {

            tvPostDateAndTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_public, 0);

        } else if (datumUser.getPrivacy().equalsIgnoreCase("friends")) {

            tvPostDateAndTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_people_black_24dp, 0);

        } else {

            tvPostDateAndTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_black, 0);
        }


        // With an empty date stamp, any non-null location is shown and the time gets a leading
        // space. Otherwise the location must be non-blank after trimming, and it is followed by a
        // middle-dot separator.
        if (Utils.getDateStamp(datumUser.getPostedOn()).equalsIgnoreCase("")) {

            if (datumUser.getLocation() != null) {

                tvLocationName.setVisibility(View.VISIBLE);
                tvPostDateAndTime.setText(" " + Utility.makeDateToAgo(datumUser.getPostedOn()));

                tvLocationName.setText(datumUser.getLocation().trim());
            } else {
                tvLocationName.setVisibility(View.GONE);
                tvPostDateAndTime.setText(Utility.makeDateToAgo(datumUser.getPostedOn()));
            }
        } else {

            if (datumUser.getLocation() != null && !TextUtils.isEmpty(datumUser.getLocation().trim())) {

                tvLocationName.setVisibility(View.VISIBLE);
                tvLocationName.setText(datumUser.getLocation().trim() + " \u00b7 ");
                tvPostDateAndTime.setText(Utility.makeDateToAgo(datumUser.getPostedOn()));

            } else {
                tvLocationName.setVisibility(View.GONE);
                tvPostDateAndTime.setText(Utility.makeDateToAgo(datumUser.getPostedOn()));
            }
        }

        tvLocationName.setOnClickListener(view -> {

            // Builds a geo URI centred on 0,0 that searches the post's coordinates with a fixed
            // label. For example, lat 12.5 and lng 77.6 give a query starting with q=12.5,77.6.
            Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + datumUser.getLat() + "," + datumUser.getLng() + "+(odcetpost)");
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // Make the Intent explicit by setting the Google Maps package
            mapIntent.setPackage("com.google.android.apps.maps");
            context.startActivity(mapIntent);

        });

        // The listeners are installed before the menu opens. They capture this item's datumUser
        // and onResultListener, so the results of this menu update this item and not the last one
        // bound.
        ivMenuoptions.setOnClickListener(view -> {
            installListeners.run();
            PostUtils.openMenuOptions(position, context, datumUser);
        });
    }


}
