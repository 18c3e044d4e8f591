/*
 * Callback contract for a suggestions list of SuggestedUser entries. It covers taps with a
 * business flag and an untyped malls payload, follow toggles, removal, saving a mall as a
 * favourite, and retyLoadMore.
 */
package com.zalvolia.search.interfaces;

import com.zalvolia.search.model.SuggestedUser;

public interface ISuggestionsListener {
    void onItemClicked(int position, boolean isBusiness, Object malls);
    void followUnfollow(int position, SuggestedUser user);
    void retyLoadMore();
    void removeUser(int pos,SuggestedUser suggestedUser);
    void addMallTofav(int pos,SuggestedUser suggestedUser);
}
