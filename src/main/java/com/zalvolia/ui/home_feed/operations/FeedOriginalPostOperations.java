/*
 * Fills the header and body of a feed post from a Datum: author photo, online dot, name line with
 * tagged people, privacy icon, location, relative time, follow button and post text. The
 * constructor binds the annotated fields through ButterKnife, renders everything through
 * setOriginalPostData, then wires the follow button. Rendering writes the unescaped text back into
 * the Datum, and a follow tap sets the author's follow flag, so a later rendering of the same
 * Datum sees both. Tapping the text or the author area opens HelperActivity for the post, a long
 * press offers copying, and tapping the location opens a map query.
 */
package com.zalvolia.ui.home_feed.operations;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvolia.R;
import com.zalvolia.Utils.OnResultListener;
import com.zalvolia.Utils.PostUtils;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.modelclasses.Datum;
import com.zalvolia.ui.home_feed.CopyTextTooltip;

import java.util.ArrayList;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringEscapeUtils;

public class FeedOriginalPostOperations {

    private Context context;
    /**
     * These fields are package-private so the generated FeedOriginalPostOperations_ViewBinding in
     * the same package can assign them directly.
     */
    @BindView(R.id.llOrgPostUserDetails)
    LinearLayout llOrgPostUserDetails;
    @BindView(R.id.ivOrgPostUserImage)
    ImageView ivOrgPostUserImage;
    @BindView(R.id.ivOrgPostUserOnline)
    ImageView ivOrgPostUserOnline;
    @BindView(R.id.tvOrgPostUserName)
    TextView tvOrgPostUserName;
    @BindView(R.id.tv_org_location_name)
    TextView tvOrgLocationName;
    @BindView(R.id.tvOrgPostDateAndTime)
    TextView tvOrgPostDateAndTime;
    @BindView(R.id.followTv)
    TextView followTv;
    @BindView(R.id.tvOrgPostTextData)
    TextView tvOrgPostTextData;

    /**
     * Character count above which the text is shortened; a text of exactly 200 characters is still
     * shown whole.
     */
    private int seeMoreLimit = 200;

    public FeedOriginalPostOperations(Context context, View v, Datum datum, int pos, boolean fromPoll, OnResultListener onResultListener) {
        this.context = context;
        // Binding must come first, because setOriginalPostData and the follow listener both read
        // the fields ButterKnife fills here.
        ButterKnife.bind(this, v);
        setOriginalPostData(datum, pos, fromPoll, onResultListener);

        // Marks the author as followed on the Datum before sending the request, so a later
        // rendering of the same Datum keeps the button hidden through the is_follow check.
        followTv.setOnClickListener(v1 -> {
            followTv.setVisibility(View.GONE);
            datum.getPostedUser().setIs_follow(true);
            PostUtils.followUser(context, datum.getPostedUser().getId(), true);

        });
    }

    /**
     * Renders the Datum into the bound views and attaches their listeners. pos and
     * onResultListener are only passed on to the text helpers, and fromPoll suppresses the text
     * body.
     */
    private void setOriginalPostData(Datum datumOrgPost, int pos, boolean fromPoll, OnResultListener onResultListener) {

        // A null image falls back to the empty-profile drawable; otherwise the shared image loader
        // fills the view.
        if (datumOrgPost.getPostedUser().getImage() != null) {
            Utils.getInstance().setOfflineImage(context, datumOrgPost.getPostedUser().getImage(), ivOrgPostUserImage, datumOrgPost.getWhichScreen(), null, true);


        } else {
            ivOrgPostUserImage.setImageResource(R.drawable.ic_empty_prifile_pic);
        }

        // Only the value 1 shows the online dot; any other value hides it.
        if (datumOrgPost.getPostedUser().getIsOnline() == 1) {
            ivOrgPostUserOnline.setVisibility(View.VISIBLE);
        } else {
            ivOrgPostUserOnline.setVisibility(View.GONE);
        }

        String tagged_peoples = PostUtils.getTaggedPeoples(datumOrgPost);
        // Unescapes Java-style backslash sequences and stores the result in the Datum, so every
        // later read, here or elsewhere, sees the unescaped text.
        datumOrgPost.setText(StringEscapeUtils.unescapeJava(datumOrgPost.getText()));
        if (tagged_peoples.isEmpty()) {
            // The name is HTML-encoded before being wrapped in bold markup, so characters such as
            // < or & in a name display literally under Html.fromHtml. Any tagged-people text
            // follows the bold name.
            String updated_by = "<b> <font color='#000000'>" + TextUtils.htmlEncode(String.valueOf(ProfileUtils.getFullname(datumOrgPost.getPostedUser()))) + "</b> </font>";
            tvOrgPostUserName.setText(Html.fromHtml(updated_by));
        } else {
            String updated_by = "<b> <font color='#000000'>" + TextUtils.htmlEncode(String.valueOf(ProfileUtils.getFullname(datumOrgPost.getPostedUser()))) + "</font></b> " + tagged_peoples;
            tvOrgPostUserName.setText(Html.fromHtml(updated_by));
        }

        PostUtils.updateClickForNames(context, datumOrgPost, tvOrgPostUserName);

        // Matching ignores case: public and friends get their own icons, and any other value gets
        // the lock icon at the end of the date view.
        if (datumOrgPost.getPrivacy().equalsIgnoreCase("public")) {
            tvOrgPostDateAndTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_public, 0);

        } else if (datumOrgPost.getPrivacy().equalsIgnoreCase("friends")) {
            tvOrgPostDateAndTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_people_black_24dp, 0);

        } else {
            tvOrgPostDateAndTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_black, 0);

        }


        if (Utils.getDateStamp(datumOrgPost.getPostedOn()).equalsIgnoreCase("")) {
            tvOrgPostDateAndTime.setText(Utility.makeDateToAgo(datumOrgPost.getPostedOn()));
        } else {
            tvOrgPostDateAndTime.setText(Utility.makeDateToAgo(datumOrgPost.getPostedOn()));

        }

        // The location shows only when it is non-null and not blank after trimming. For example, "
        // Lisbon " becomes "Lisbon · ", which reads as a prefix to the date beside it.
        if (datumOrgPost.getLocation() != null) {

            if (datumOrgPost.getLocation() != null && !TextUtils.isEmpty(datumOrgPost.getLocation().trim())) {
                tvOrgLocationName.setVisibility(View.VISIBLE);
                tvOrgLocationName.setText(datumOrgPost.getLocation().trim() + " · ");
                tvOrgPostDateAndTime.setText(Utility.makeDateToAgo(datumOrgPost.getPostedOn()));

            } else {
                tvOrgLocationName.setVisibility(View.GONE);
                tvOrgPostDateAndTime.setText(Utility.makeDateToAgo(datumOrgPost.getPostedOn()));

            }


        } else {
            tvOrgLocationName.setVisibility(View.GONE);
            tvOrgPostDateAndTime.setText(Utility.makeDateToAgo(datumOrgPost.getPostedOn()));

        }

        // The map query uses the post's lat and lng, and setPackage limits the intent to one maps
        // app.
        tvOrgLocationName.setOnClickListener(view -> {
            Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + datumOrgPost.getLat() + "," + datumOrgPost.getLng() + "+(odcetpost)");
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            context.startActivity(mapIntent);
        });
        Log.d("see333->", "" + datumOrgPost.getText());
        // When the text is absent or fromPoll is true, the text view is cleared and hidden, so a
        // reused view does not keep earlier text.
        if (datumOrgPost.getText() != null && !datumOrgPost.getText().isEmpty() && !fromPoll) {
            tvOrgPostTextData.setVisibility(View.VISIBLE);

            // When isSelectSeeMore is set, the full text is shown without spans. Otherwise the
            // first seeMoreLimit - 2 characters go to setShowMoreText, so a 250-character text is
            // cut to 198.
            if (datumOrgPost.getText().length() > seeMoreLimit) {

                if (datumOrgPost.isSelectSeeMore()) {
                    tvOrgPostTextData.setText(datumOrgPost.getText());
                } else {
                    String postText = datumOrgPost.getText().substring(0, seeMoreLimit - 2);
                    Utils.setShowMoreText(context, postText, tvOrgPostTextData, pos, datumOrgPost, onResultListener);

                }

            } else {
                ArrayList commentList = Utils.getSpans(datumOrgPost.getText(), "(?:^|\\\\s||\\\\n|$|[ ])#(\\w+)");
                ArrayList userNameList = Utils.getSpans(datumOrgPost.getText(), "(?:^|\\\\s||\\\\n|$|[ ])@[a-zA-Z0-9._-]*");

                SpannableString spannableString = new SpannableString(datumOrgPost.getText());
                Utils.setSpanComment(context, spannableString, commentList);
                Utils.setSpanUname(context, spannableString, userNameList, onResultListener);
                // LinkMovementMethod lets the clickable spans react to taps. Linkify must run
                // after setText because it scans the view's current text; it first adds every
                // standard link kind, then #tags with an empty scheme. stripUnderlines runs last
                // so it also covers those links.
                tvOrgPostTextData.setMovementMethod(LinkMovementMethod.getInstance());
                tvOrgPostTextData.setText(spannableString);
                Linkify.addLinks(tvOrgPostTextData, Linkify.ALL);
                Pattern pattern = Pattern.compile("[#]+[A-Za-z0-9-_]+\\b");
                Linkify.addLinks(tvOrgPostTextData, pattern, "");
                Utils.stripUnderlines(context, tvOrgPostTextData);

                tvOrgPostTextData.setTextIsSelectable(true);
            }
        } else {
            tvOrgPostTextData.setText("");
            tvOrgPostTextData.setVisibility(View.GONE);
        }

        // The own-profile check below runs after this line and overrides it, so the viewer's own
        // posts never show the follow button.
        followTv.setVisibility(!datumOrgPost.getPostedUser().isIs_follow() ? View.VISIBLE : View.GONE);


        if (ProfileUtils.getProfileID() == datumOrgPost.getPostedUser().getId()) {
            followTv.setVisibility(View.GONE);
        }
        // The copy action takes the full Datum text, not the possibly shortened display. Returning
        // true consumes the long press, so the click listener below does not also fire.
        tvOrgPostTextData.setOnLongClickListener(view -> {
            CopyTextTooltip copyTextTooltip = new CopyTextTooltip(context);
            copyTextTooltip.showToolTip(tvOrgPostTextData);

            copyTextTooltip.contentView.setOnClickListener(view1 -> {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", datumOrgPost.getText());
                clipboard.setPrimaryClip(clip);

                // Showing a toast for the option copy text
                 Toast.makeText(context, "Text copied to clipboard", Toast.LENGTH_SHORT).show();

                if (copyTextTooltip.isTooltipShown()) {
                    copyTextTooltip.dismissTooltip();
                }
            });
            return true;
        });

        // Tapping the text and tapping the author area start the same HelperActivity screen, with
        // the post id as a string and the author's full name.
        tvOrgPostTextData.setOnClickListener(v -> {
            Intent referralDetailsIntent = new Intent(context, HelperActivity.class);
            referralDetailsIntent.putExtra("fragment_key", 10002);
            referralDetailsIntent.putExtra("post_id", datumOrgPost.getId() + "");
            referralDetailsIntent.putExtra("post_name", ProfileUtils.getFullname(datumOrgPost.getPostedUser()) + "");
            context.startActivity(referralDetailsIntent);
        });

        llOrgPostUserDetails.setOnClickListener(v -> {
           Intent referralDetailsIntent = new Intent(context, HelperActivity.class);
            referralDetailsIntent.putExtra("fragment_key", 10002);
            referralDetailsIntent.putExtra("post_id", datumOrgPost.getId() + "");
            referralDetailsIntent.putExtra("post_name", ProfileUtils.getFullname(datumOrgPost.getPostedUser()) + "");
            context.startActivity(referralDetailsIntent);
        });
    }
}
