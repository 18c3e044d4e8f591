/*
 * Loads an image model into an ImageView with Glide, showing the empty-profile drawable when the
 * model is null or the load fails.
 */
package com.zalvolia.search.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.utils.Utility;

public class Generics {


    public static void loadImage(Object img, ImageView view){

        if (view instanceof CircularImageView){

            // A null model skips the shared request options and loads the placeholder resource
            // directly. A non-null model gets Utility's request options plus the same drawable as
            // its error fallback.
            if (img==null)
                Glide.with(view.getContext()).load(R.drawable.ic_empty_prifile_pic).into(view);
            else
                Glide.with(view.getContext()).load(img).apply(Utility.getRequestOptions()).error(R.drawable.ic_empty_prifile_pic).into(view);
        }
        else{
            if (img==null)
                Glide.with(view.getContext()).load(R.drawable.ic_empty_prifile_pic).into(view);
            else {

                Glide.with(view.getContext()).load(img).apply(Utility.getRequestOptions()).error(R.drawable.ic_empty_prifile_pic).into(view);
            }
        }
    }
}
