package com.zalvolia.customclasses;

import android.content.Context;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalvolia.R;
import com.zalvolia.Utils.OnResultListener;

/**
 * Span for an "@username" mention in a text. It draws in the app colour without underline; a
 * tap passes the username, without "@", to the listener with isSuccess true (false is used by
 * Hashtag for tags). With isClickable false a tap does nothing.
 */
public class CalloutLink extends ClickableSpan {

    private final Context context;
    private final boolean isClickable;
    private OnResultListener onResultListener;

    public CalloutLink(Context context, boolean isClickable) {
        this.context = context;
        this.isClickable = isClickable;
    }

    public void setOnResultClickListner(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Uses the app's primary colour resource for every mention, whatever the text view's own
        // link colour is.
        ds.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        // Without a listener, a tap is dropped quietly.
        if (!isClickable || onResultListener == null) return;
        // Assumes the span sits in a TextView whose text is Spanned; the span's own bounds give
        // the mention.
        Spanned text = (Spanned) ((TextView) widget).getText();
        String username = text.subSequence(text.getSpanStart(this), text.getSpanEnd(this)).toString().trim();
        // replace removes every "@", so "@@ann" gives "ann".
        onResultListener.onResult("type_mention", username.replace("@", ""), true);
    }
}
