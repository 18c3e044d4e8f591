/*
 * Data-binding adapters that let layout attributes drive what a view shows. They cover image
 * loading, visibility from nullness, the selected state, an HTML echo of the searched word, a
 * mutual-friends line and a user's display name. The binding framework calls each static method
 * with the bound attribute value, and none of them keep state.
 */
package com.zalvolia.search.util;

import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvolia.R;
import com.zalvolia.modelclasses.User;
import com.zalvolia.search.model.SuggestedUser;

import java.util.List;

public class CustomBindingAdapters {

    /**
     * Delegates to Generics.loadImage, which accepts any model Glide can load and falls back to
     * the empty-profile drawable when the model is null.
     */
    @BindingAdapter({"setUserImage"})
    public static void setImage(ImageView imageView, Object model){
            Generics.loadImage(model, imageView);
    }

    /**
     * Uses GONE rather than INVISIBLE, so a null model also removes the view's space from the
     * layout.
     */
    @BindingAdapter({"visibleNotNull"})
    public static <T> void visibleNotNull(View view, T model){

        if (model!=null)
            view.setVisibility(View.VISIBLE);
        else
            view.setVisibility(View.GONE);
    }

    @BindingAdapter({"setSelected"})
    public static void setSelected(View view, boolean isTab){
            view.setSelected(isTab);
    }


    /**
     * Wraps the word in bold with a fixed dark colour; e.g. shoes is shown as "You searched for"
     * followed by shoes in bold.
     */
    @BindingAdapter({"customHtmlText"})
    public static void customHtmlText(TextView view, String searchedWord){
        view.setText(Html.fromHtml("You searched for <b><font color ='#141823'>" + searchedWord+ "</font></b>"));

    }

    /**
     * Only SimpleDraweeView targets are updated: a null url shows the empty-profile drawable,
     * otherwise the url is parsed into a Uri. Any other ImageView is left unchanged.
     */
    @BindingAdapter({"customImageUri"})
    public static void customImageUri(ImageView v, String url){

        if (url == null){
            if (v instanceof SimpleDraweeView){
                v.setImageResource(R.drawable.ic_empty_prifile_pic);
            }
        }else {
            if (v instanceof SimpleDraweeView){
                v.setImageURI(Uri.parse(url));
            }
        }


    }

    @BindingAdapter({"customMutualFriends"})
    public static void customMutualFriends(TextView textView, SuggestedUser user){
        // The instanceof check is also false for null, so a null user returns here before any
        // getter runs.
        if (!(user instanceof SuggestedUser))
            return;
        List<User> users = user.getMutualFriends();
        String name;
        // With no mutual friends, shows the suggested user's own name and clears any left icon.
        // Role USER gets the first name plus the last name, with a null last name becoming empty;
        // any other role gets the business name.
        if (users==null || users.size() == 0){
            if (user.getUser_role().equals("USER"))
                name = user.getFirst_name() + " " + (user.getLast_name() != null ? user.getLast_name() : "");
            else
                name = user.getBusiness_name();
            if (name!=null)
                textView.setText(Html.fromHtml(name));
            textView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        }else {
            // Otherwise the first mutual friend is named in bold. E.g. with 3 mutual friends it
            // appends " and 2 more", prefixes "Mutual Friends" and sets the friends icon on the
            // left.
            if (users.get(0).getUser_role().equals("USER"))
                name = "<b>" + users.get(0).getFirst_name() + " " + users.get(0).getLast_name() + "</b>";
            else
                name = "<b>" + users.get(0).getBusiness_name() + "</b>";

            if (users.size()>1){
                name = name + " and <b>" + (users.size()-1) +" more</b>";
            }
            textView.setText(Html.fromHtml("Mutual Friends "+name));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.friends,0,0,0);


        }
    }

    @BindingAdapter({"userFullName"})
    public static void userFullName(TextView textView, User user){
        // Null users are ignored, because instanceof is false for null.
        if (!(user instanceof User))
            return;
        // The role is matched case-insensitively here, whereas customMutualFriends requires
        // exactly USER.
        if (user.getUser_role().toUpperCase().equalsIgnoreCase("USER")){
            textView.setText(user.getFirst_name() +" " +user.getLast_name());
        }else {
            textView.setText(user.getBusiness_name());
        }
    }
}
