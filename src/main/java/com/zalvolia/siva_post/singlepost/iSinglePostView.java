/*
 * Marker interface for single post views; it declares no methods.
 */
package com.zalvolia.siva_post.singlepost;

public interface iSinglePostView {

}
