package com.zalvolia.modelclasses;

/**
 * The comments of a post as the comments request answers them.
 */
public class CommentsModel {
}
