package com.zalvolia.cg_notification_chat.explore;

import com.google.gson.annotations.SerializedName;

/**
 * One trending tag as trending/tags sends it in "data": the tag, the category it trends in and
 * the number of posts that carry it.
 */
public class TrendingModel {

    @SerializedName("tag")
    private String tag;
    @SerializedName("category")
    private String category;
    /**
     * Primitive int, so a missing count reads as 0.
     */
    @SerializedName("count")
    private int count;

    public String getTag() {
        return tag;
    }

    public String getCategory() {
        return category;
    }

    public int getCount() {
        return count;
    }
}
