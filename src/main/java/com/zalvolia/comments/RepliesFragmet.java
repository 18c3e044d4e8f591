package com.zalvolia.comments;

/**
 * The replies sheet of one comment. It is the comments sheet opened in replies mode: with isFor 4
 * it shows the reply header, lists the replies of the comment given as param4 and sends new text
 * as replies to it.
 */
public class RepliesFragmet extends CommentsFragment {

    public RepliesFragmet() {
    }

    /**
     * Takes the same arguments as CommentsFragment.newInstance: post id, the post's position in
     * the caller's list, the isFor mode and the comment id.
     */
    public static RepliesFragmet newInstance(int param1, int param2, int param3, int param4) {
        RepliesFragmet fragment = new RepliesFragmet();
        // Reuses the argument bundle CommentsFragment.newInstance builds, so this sheet reads the
        // same keys as the comments sheet.
        fragment.setArguments(CommentsFragment.newInstance(param1, param2, param3, param4).getArguments());
        return fragment;
    }
}
