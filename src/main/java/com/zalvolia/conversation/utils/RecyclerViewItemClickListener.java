/*
 * Declares an empty package-private class with no members.
 */
package com.zalvolia.conversation.utils;

class RecyclerViewItemClickListener {
}
