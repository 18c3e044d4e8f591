package com.zalvolia.siva_post;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zalvolia.R;

/**
 * A like button: a tap flips its state, swaps the icon and tells the listener. Turning it on also
 * plays a short pop of the icon, bracketed by the listener's animation start and end calls.
 * setChecked only shows a state and tells nobody.
 */
public class SparkButton extends FrameLayout {
    private ImageView imageView;
    private boolean isChecked;
    private SparkEventListener listener;

    public SparkButton(Context context) {
        this(context, null);
    }

    public SparkButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SparkButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Sets the normal icon before the first draw. No listener is set yet, and setChecked tells
        // none anyway.
        setChecked(false);
        setOnClickListener(v -> onButtonClick());
    }

    public void setChecked(boolean flag) {
        isChecked = flag;
        imageView.setImageResource(isChecked ? R.drawable.ic_like_hover : R.drawable.ic_like_normal);
    }

    public void setEventListener(SparkEventListener listener) {
        this.listener = listener;
    }

    private void onButtonClick() {
        // The state flips before any callback, so every listener call sees the new state.
        setChecked(!isChecked);
        final boolean state = isChecked;
        if (state) {
            if (listener != null) listener.onEventAnimationStart(imageView, state);
            // A second pop restarts from 0.6. A cancelled animation skips its end action, so the
            // earlier pop gets no end call.
            imageView.animate().cancel();
            imageView.setScaleX(0.6f);
            imageView.setScaleY(0.6f);
            imageView.animate().scaleX(1f).scaleY(1f).setDuration(300).withEndAction(() -> {
                if (listener != null) listener.onEventAnimationEnd(imageView, state);
            }).start();
        }
        // Called on every tap, right after the pop starts rather than after it ends. Turning the
        // button off brings only this call.
        if (listener != null) listener.onEvent(imageView, state);
    }
}
