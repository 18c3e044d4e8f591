/*
 * Callback receiving an item position and its PlayerViewModel together.
 */
package com.zalvolia.Utils;

public interface IVideoPlayer {
    void beforePlayerStart(int position ,PlayerViewModel playerViewModel);
}
