package com.zalvolia.NewPost.HashTags;

/**
 * Hash tags shown as active links in post text.
 */
public class ActiveHashTag {

    /**
     * Told when a hash tag in the text is tapped, with the tag's text.
     */
    public interface OnHashTagClickListener {
        /**
         * The tag's text is the only argument; no view or position is passed.
         */
        void onHashTagClicked(String hashTag);
    }
}
