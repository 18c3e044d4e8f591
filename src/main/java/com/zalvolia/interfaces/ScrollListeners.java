/*
 * A single callback telling the listener whether the seek bar is being scrolled.
 */
package com.zalvolia.interfaces;

public interface ScrollListeners {

    void onSeekBarScrolled(boolean value);//Seekbar scroll
}
