/*
 * Names the kinds of post: text, image, video, audio, poll.
 */
package com.zalvolia.siva_post.singlepost;

public enum  ePostType {
    text,image,video,audio,poll;
}
