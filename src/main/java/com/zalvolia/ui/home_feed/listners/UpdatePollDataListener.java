/*
 * Callback contract that hands over a poll's new status, its option list, the first option ID and
 * the poll ID for a list position.
 */
package com.zalvolia.ui.home_feed.listners;

import com.zalvolia.modelclasses.options;

import java.util.ArrayList;

public interface UpdatePollDataListener {


    void updatePollData(int position,int pollStatus,ArrayList<options> options,String firstOptionID,String pollID);
}
