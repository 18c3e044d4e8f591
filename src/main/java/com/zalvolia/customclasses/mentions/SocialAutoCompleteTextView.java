/*
 * Colours hashtags, mentions and web links by rebuilding its own colour spans after every edit,
 * then tells the listeners about the new text. The tokenizer makes the word before the cursor a
 * completion token only when it starts with "@"; picking a User records its id, and the
 * parsed-text listener receives a copy in which each recorded mention becomes "@[id]". Taps are
 * resolved to the whitespace-bounded word under the finger. Flags and colours are read at the next
 * edit, so changing them does not recolour existing text by itself.
 */
package com.zalvolia.customclasses.mentions;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.MotionEvent;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

import com.zalvolia.modelclasses.User;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Edit text with hashtag, mention and link colouring. A word starting with "@" under the cursor
 * is reported to the mention listener and completed from the mention adapter; picking a user
 * writes "@username ".
 */
public class SocialAutoCompleteTextView extends AppCompatMultiAutoCompleteTextView implements SocialView {

    /**
     * \w covers letters, digits and underscore only, so in "#tag-1" just "#tag" is coloured.
     */
    private static final Pattern HASHTAG = Pattern.compile("#\\w+");
    private static final Pattern MENTION = Pattern.compile("@[a-zA-Z0-9._-]+");

    private boolean hashtagEnabled = true;
    private boolean mentionEnabled = true;
    private boolean hyperlinkEnabled = true;
    private final int linkColor;
    private int hashtagColor;
    private int mentionColor;
    private SocialView.OnClickListener hashtagClickListener;
    private SocialView.OnClickListener mentionClickListener;
    private OnChangedListener mentionChangedListener;
    private OnAfterTextChangedListener afterTextChangedListener;
    private OnParsedTextChangedListener parsedTextChangedListener;
    // "@username" in lower case to the id of the user picked for it
    private final Map<String, String> pickedUsers = new HashMap<>();

    public SocialAutoCompleteTextView(Context context) {
        this(context, null);
    }

    public SocialAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Hashtags and mentions take the theme's link colour until their own colours are set.
        linkColor = getLinkTextColors() != null ? getLinkTextColors().getDefaultColor() : getCurrentTextColor();
        hashtagColor = mentionColor = linkColor;
        // The threshold counts the whole token including "@", so "@a" already starts filtering;
        // any other word gives an empty token and never filters.
        setThreshold(2);
        setTokenizer(new MentionTokenizer());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recolouring comes first so every listener already sees the new spans.
                colourSpans(s);
                if (afterTextChangedListener != null) afterTextChangedListener.onAfterTextChanged(s);
                // With "@ann" recorded as id 42, "hi @Ann" arrives as raw "hi @Ann" and parsed "hi
                // @[42]".
                if (parsedTextChangedListener != null) parsedTextChangedListener.onParsed(s.toString(), apiReadyText(s.toString()));
                int start = new MentionTokenizer().findTokenStart(s, getSelectionEnd());
                // The gap must exceed one so a lone "@" is not reported; for "hey @jo" with the
                // cursor at the end the listener gets "jo".
                if (mentionEnabled && mentionChangedListener != null && getSelectionEnd() - start > 1) {
                    mentionChangedListener.onChanged(SocialAutoCompleteTextView.this, s.subSequence(start + 1, getSelectionEnd()));
                }
            }
        });
    }

    private void colourSpans(Spannable text) {
        // Only SocialSpan instances are removed, so spans of other kinds stay while this class
        // rebuilds its own colours from scratch.
        for (SocialSpan span : text.getSpans(0, text.length(), SocialSpan.class)) {
            text.removeSpan(span);
        }
        if (hashtagEnabled) colour(text, HASHTAG.matcher(text), hashtagColor);
        if (mentionEnabled) colour(text, MENTION.matcher(text), mentionColor);
        if (hyperlinkEnabled) colour(text, Patterns.WEB_URL.matcher(text), linkColor);
    }

    private void colour(Spannable text, Matcher matcher, int color) {
        while (matcher.find()) {
            text.setSpan(new SocialSpan(color), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private String apiReadyText(String text) {
        // appendReplacement here takes a StringBuffer, hence not a StringBuilder.
        StringBuffer result = new StringBuffer();
        Matcher matcher = MENTION.matcher(text);
        while (matcher.find()) {
            // Keys are lower case, so "@Ann" and "@ann" resolve to the same id.
            String id = pickedUsers.get(matcher.group().toLowerCase());
            // quoteReplacement stops "$" or "\" in a username from being read as group references;
            // mentions with no recorded id are copied unchanged.
            matcher.appendReplacement(result, Matcher.quoteReplacement(id != null ? "@[" + id + "]" : matcher.group()));
        }
        matcher.appendTail(result);
        return result.toString();
    }

    @Override
    protected CharSequence convertSelectionToString(Object selectedItem) {
        if (selectedItem instanceof User) {
            User user = (User) selectedItem;
            // The key is built exactly as apiReadyText looks it up; entries are never removed, so
            // the same name typed later still maps to this id.
            pickedUsers.put(("@" + user.getUsername()).toLowerCase(), String.valueOf(user.getId()));
        }
        return super.convertSelectionToString(selectedItem);
    }

    /**
     * A tap on a hashtag or mention is reported to its listener; the tap still moves the cursor.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getText() != null) {
            // getOffsetForPosition can return -1 off the text, hence the floor of zero.
            int offset = Math.max(0, getOffsetForPosition(event.getX(), event.getY()));
            CharSequence text = getText();
            // The word grows to the surrounding whitespace: tapping inside "#sale," in "see #sale,
            // now" passes "sale," including the comma.
            int start = Math.min(offset, text.length()), end = start;
            while (start > 0 && !Character.isWhitespace(text.charAt(start - 1))) start--;
            while (end < text.length() && !Character.isWhitespace(text.charAt(end))) end++;
            // A lone "#" or "@" is ignored.
            if (end - start > 1) {
                char first = text.charAt(start);
                if (first == '#' && hashtagEnabled && hashtagClickListener != null) {
                    hashtagClickListener.onClick(this, text.subSequence(start + 1, end));
                } else if (first == '@' && mentionEnabled && mentionClickListener != null) {
                    mentionClickListener.onClick(this, text.subSequence(start + 1, end));
                }
            }
        }
        // The base handler runs for every event, so cursor placement and selection work as usual.
        return super.onTouchEvent(event);
    }

    @Override
    public void setMentionAdapter(ArrayAdapter<User> adapter) {
        setAdapter(adapter);
    }

    @Override
    public void setHashtagEnabled(boolean enabled) {
        hashtagEnabled = enabled;
    }

    @Override
    public void setMentionEnabled(boolean enabled) {
        mentionEnabled = enabled;
    }

    @Override
    public void setHyperlinkEnabled(boolean enabled) {
        hyperlinkEnabled = enabled;
    }

    /**
     * Colour setters only store the value; existing spans keep the old colour until the next edit
     * rebuilds them.
     */
    @Override
    public void setHashtagColor(int color) {
        hashtagColor = color;
    }

    @Override
    public void setMentionColor(int color) {
        mentionColor = color;
    }

    @Override
    public void setOnHashtagClickListener(SocialView.OnClickListener listener) {
        hashtagClickListener = listener;
    }

    @Override
    public void setOnMentionClickListener(SocialView.OnClickListener listener) {
        mentionClickListener = listener;
    }

    @Override
    public void setMentionTextChangedListener(OnChangedListener listener) {
        mentionChangedListener = listener;
    }

    @Override
    public void setOnAfterTextChangedListener(OnAfterTextChangedListener listener) {
        afterTextChangedListener = listener;
    }

    @Override
    public void setOnParsedTextChangedListener(OnParsedTextChangedListener listener) {
        parsedTextChangedListener = listener;
    }

    /**
     * A private span type lets colourSpans find and remove exactly the spans it added.
     */
    private static class SocialSpan extends ForegroundColorSpan {
        SocialSpan(int color) {
            super(color);
        }
    }

    /**
     * The token is the word before the cursor when it starts with "@"; any other word gives an
     * empty token, so no completion is offered.
     */
    private static class MentionTokenizer implements Tokenizer {
        @Override
        public int findTokenStart(CharSequence text, int cursor) {
            int i = cursor;
            while (i > 0 && !Character.isWhitespace(text.charAt(i - 1))) i--;
            // For "hey @jo" with cursor 7 the scan stops at 4, the "@", which is returned; for
            // "hey jo" the cursor itself is returned, an empty token.
            return i < cursor && text.charAt(i) == '@' ? i : cursor;
        }

        @Override
        public int findTokenEnd(CharSequence text, int cursor) {
            int i = cursor;
            while (i < text.length() && !Character.isWhitespace(text.charAt(i))) i++;
            // Stops at the first whitespace or at the end of the text.
            return i;
        }

        @Override
        public CharSequence terminateToken(CharSequence text) {
            // The trailing space ends the token so typing continues as a new word.
            return text + " ";
        }
    }
}
