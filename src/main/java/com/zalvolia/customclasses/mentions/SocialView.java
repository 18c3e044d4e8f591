package com.zalvolia.customclasses.mentions;

import android.widget.ArrayAdapter;

import com.zalvolia.modelclasses.User;

/**
 * A text field that finds "#hashtags", "@mentions" and links in what is typed, colours them,
 * reports taps on them, and offers users to mention from an adapter.
 */
public interface SocialView {

    /**
     * The rows of this adapter are the users offered for a mention. A picked row is remembered for
     * the "@[user id]" form.
     */
    void setMentionAdapter(ArrayAdapter<User> adapter);

    /**
     * The enabled flags and colours apply from the next text change; spans already drawn stay
     * until then. A disabled kind is also no longer reported on tap.
     */
    void setHashtagEnabled(boolean enabled);

    void setMentionEnabled(boolean enabled);

    void setHyperlinkEnabled(boolean enabled);

    void setHashtagColor(int color);

    void setMentionColor(int color);

    void setOnHashtagClickListener(OnClickListener listener);

    void setOnMentionClickListener(OnClickListener listener);

    void setMentionTextChangedListener(OnChangedListener listener);

    void setOnAfterTextChangedListener(OnAfterTextChangedListener listener);

    void setOnParsedTextChangedListener(OnParsedTextChangedListener listener);

    /** Tap on a hashtag or mention; text is the word without "#" or "@". */
    interface OnClickListener {
        void onClick(SocialView view, CharSequence text);
    }

    /** The mention being typed changed; text is the word after "@". */
    interface OnChangedListener {
        void onChanged(SocialView view, CharSequence text);
    }

    interface OnAfterTextChangedListener {
        /**
         * Called after every change, after colouring and before the parsed-text listener.
         */
        void onAfterTextChanged(CharSequence text);
    }

    /**
     * Called after every change with the text as shown and the text where each mention picked from
     * the adapter is written "@[user id]".
     */
    interface OnParsedTextChangedListener {
        void onParsed(String parsedValue, String apiReadyValue);
    }
}
