/*
 * Callback contract for a people list: taps and follow toggles on a User at a list position, plus
 * retyLoadMore.
 */
package com.zalvolia.search.interfaces;

import com.zalvolia.modelclasses.User;

public interface ISearchPeopleListners {

    void onItemClickListener(User model, int position);
    void followUnFollow(User model, int position);
    void retyLoadMore();
}
