/*
 * Callbacks a trending row sends to its host: row tap and options tap.
 */
package com.zalvolia.cg_notification_chat.explore;

public interface ITrendingAdapter {
    void onItemClick(TrendingModel model, int position);

    void onTrendReportOptions(TrendingModel model, int position);
}
