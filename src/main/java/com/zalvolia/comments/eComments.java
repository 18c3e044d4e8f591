/*
 * Kinds of comment content: text, sticker or image.
 */
package com.zalvolia.comments;

public enum eComments {
    TEXT,
    STICKER,
    IMAGE,
}
