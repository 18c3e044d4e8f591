/*
 * A class with no members.
 */
package com.zalvolia.siva_post.viewmodels;

public class helpview {
}
