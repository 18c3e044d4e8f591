/*
 * Static helpers for the chat screens: URL encoding and decoding of message text with logging, an
 * input filter for text fields, clipboard copy, reading values from notification maps, a
 * non-scrolling list layout, activity navigation and opening the conversation options bottom
 * sheet. The methods do not depend on each other, and the only kept state is the flag inside the
 * filter that ignoreFirstWhiteSpace installs.
 */
package com.zalvolia.conversation.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvolia.R;
import com.zalvolia.conversation.fragments.BSDConversationOptionsMenuFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class ConversationUtils {

    private static final String TAG = "ConversationUtils";

    /**
     * Trims, then URL-encodes as UTF-8, so " hi there! " becomes "hi+there%21"; if encoding
     * throws, the trimmed text is returned unencoded. message must be non-null because trim is
     * called on it.
     */
    public static String encodeMessage(String message) {

        Log.d(TAG, "encodeMessage() called with: message = [" + message + "]");
        message = message.trim();
        Log.d(TAG, "encodeMessage: trimmed message :  " + message);
        try {
            message = URLEncoder.encode(message, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d(TAG, "encodeMessage: " + message);
        return message;

    }

    /**
     * Reverses encodeMessage: "hi+there%21" becomes "hi there!". A malformed escape such as a lone
     * % throws IllegalArgumentException, which the generic catch absorbs, returning the trimmed
     * input unchanged.
     */
    public static String decodeMessage(String message) {

        Log.d(TAG, "decodeMessage() called with: message = [" + message + "]");
        message = message.trim();
        Log.d(TAG, "decodeMessage: trimmed message : " + message);
        try {
            message = URLDecoder.decode(message, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d(TAG, "decodeMessage: " + message);
        return message;
    }

    /**
     * Only logs the decoded form; nothing is returned.
     */
    public static void getDecodeValues(String message) {

        try {
            String decodeValue = URLDecoder.decode(message, "UTF-8");
            Log.d(TAG, "getDecodeValues: decodeValue: " + decodeValue);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    public static void ignoreFirstWhiteSpace(EditText editText) {


        // Keeps letters, digits and underscores; whitespace passes only after one of those has
        // been typed since the field was last empty; every other character is dropped. Typing " a
        // b!" into an empty field yields "a b".
        InputFilter filter = new InputFilter() {

            // Lives in the filter instance, so it carries over between keystrokes and is reset
            // only when the field is empty.
            boolean canEnterSpace = false;

            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (editText.getText().toString().equals("")) { // for ignore first space
                    canEnterSpace = false;

                }

                StringBuilder stringBuilder = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char currentChar = source.charAt(i);

                    if (Character.isLetterOrDigit(currentChar) || currentChar == '_') {
                        stringBuilder.append(currentChar);
                        canEnterSpace = true;

                    }

                    if (Character.isWhitespace(currentChar) && canEnterSpace) {
                        stringBuilder.append(currentChar);

                    }
                }

                return stringBuilder.toString();
            }
        };

        // Replaces any filters already on the field, such as a length limit.
        editText.setFilters(new InputFilter[]{filter});


    }

    public static void copyToClipBoard(Context context, String AccountTypeAndNumber) {

        // Puts plain text with the label "label" on the clipboard, then confirms with a short
        // toast.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", AccountTypeAndNumber);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, context.getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show();

    }

    public static boolean isConversationNotificationOrNot(Map<String, ?> stringMap) {

        // True only when the value's string form is exactly "1": a missing key gives "" and false,
        // while an Integer 1 also passes.
        String conversation = valueToStringOrEmpty(stringMap, ConversationParams.Notifications.conversation);
        return conversation.equals("1");
    }

    public static String valueToStringOrEmpty(Map<String, ?> stringMap, String fields) {
        Object object = stringMap.get(fields);
        return object == null ? "" : object.toString();
    }

    public static void printAllHashMapValues(String Tag, Map<String, ?> stringMap) {
        for (Map.Entry<String, ?> entry : stringMap.entrySet()) {
            Log.d(Tag, entry.getKey() + " : " + entry.getValue().toString());
        }
    }

    public static void printAllRequestBodyHashMapValues(String Tag, HashMap<String, RequestBody> stringMap) {
        for (Map.Entry<String, RequestBody> entry : stringMap.entrySet()) {
            Log.d(Tag, entry.getKey() + " : " + entry.getValue().toString());
        }
    }

    public static LinearLayoutManager getLinearLayoutWithOutScroll(final Activity context) {

        // Vertical layout that reports it cannot scroll vertically, so the list never scrolls on
        // its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;

    }

    public static String valueToStringOrEmpty(String fields) {
        return fields == null ? "" : fields.toString();
    }

    /**
     * Starts cls from context and, when asked, finishes the current activity so it leaves the back
     * stack.
     */
    public static void redirectTo(Activity context, final Class<? extends Activity> cls, boolean isFinishRequired) {
        context.startActivity(new Intent(context, cls));
        if (isFinishRequired) {
            context.finish();
        }
    }

    public static void displayDialogForCreatingConversationRoom(AppCompatActivity context, int userID) {
        // Shows BSDConversationOptionsMenuFragment with the user id stored in its arguments under
        // the USER_ID key.
        FragmentManager fm = context.getSupportFragmentManager();
        DialogFragment dialogSignUpFragment = new BSDConversationOptionsMenuFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ConversationParams.IntentParams.userId, userID);
        dialogSignUpFragment.setArguments(bundle);
        dialogSignUpFragment.show(fm, "CreateConversationDialogFragment");
    }

    public static void displayDialogForCreatingConversationRoom1(Fragment context, int userID) {
        // Same as the activity version, but takes the fragment manager from the fragment's host
        // activity.
        FragmentManager fm = context.getActivity().getSupportFragmentManager();
        DialogFragment dialogSignUpFragment = new BSDConversationOptionsMenuFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ConversationParams.IntentParams.userId, userID);
        dialogSignUpFragment.setArguments(bundle);
        dialogSignUpFragment.show(fm, "CreateConversationDialogFragment");
    }

}
