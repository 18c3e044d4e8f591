package com.zalvolia.siva_post;

import android.widget.ImageView;

/**
 * Receives a button's events, each with the state the button holds once the event applies; the
 * start and end hooks bracket its animation.
 */
public interface SparkEventListener {
    /**
     * @param button button in question
     * @param buttonState current state of the button after the event
     */
    void onEvent(ImageView button, boolean buttonState);

    /**
     * @param button button in question
     * @param buttonState current state of the button after the event
     */
    void onEventAnimationEnd(ImageView button, boolean buttonState);

    /**
     * @param button button in question
     * @param buttonState current state of the button after the event
     */
    void onEventAnimationStart(ImageView button, boolean buttonState);
}
