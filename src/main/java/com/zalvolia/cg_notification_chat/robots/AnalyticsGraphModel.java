/*
 * Gson fills the outer status and message and the nested data object by reflection, using the
 * SerializedName keys. No class here has setters, so instances are read-only after parsing. A key
 * missing from the JSON leaves its field at the Java default: null for strings, objects and lists,
 * 0 for numbers, false for the boolean. The three per-date lists share one shape, a date string
 * plus one count, but each reads a different count key.
 */
package com.zalvolia.cg_notification_chat.robots;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the robot analytics-by-date response: totals, amounts, robot status and the
 * per-date follower, like and dislike counts that the charts bucket.
 */
public class AnalyticsGraphModel {

    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    /**
     * getData returns null when the response has no data object.
     */
    @SerializedName("data")
    private DataEntity data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        @SerializedName("totalAmount")
        private double totalAmount;
        @SerializedName("withdrawAmount")
        private double withdrawAmount;
        @SerializedName("balanceAmount")
        private double balanceAmount;
        /**
         * Held as an int, so a fractional value in the JSON fails Gson's parse, unlike the three
         * double amounts above.
         */
        @SerializedName("minWithdrawAmountForRequest")
        private int minWithdrawAmountForRequest;
        @SerializedName("robot_user_status")
        private int robotUserStatus;
        /**
         * Kept as the raw string from the JSON; no date parsing happens here.
         */
        @SerializedName("robot_user_active_date")
        private String robot_user_active_date;
        /**
         * The JSON key carries the "is" prefix and the field does not; the getter isRequestActive
         * puts it back.
         */
        @SerializedName("isRequestActive")
        private boolean requestActive;
        @SerializedName("followersCount")
        private int followerscount;
        @SerializedName("likesCount")
        private int likesCount;
        @SerializedName("disLikesCount")
        private int disLikesCount;
        /**
         * Entries keep the order of the JSON array. An absent key leaves null rather than an empty
         * list, and the same holds for the two lists below.
         */
        @SerializedName("followersCountByDates")
        private List<FollowerscountbydatesEntity> followerscountbydates;
        @SerializedName("likesByDates")
        private List<LikesbydatesEntity> likesbydates;
        @SerializedName("dislikesByDates")
        private List<DislikesbydatesEntity> dislikesbydates;

        public double getTotalAmount() {
            return totalAmount;
        }

        public double getWithdrawAmount() {
            return withdrawAmount;
        }

        public double getBalanceAmount() {
            return balanceAmount;
        }

        public int getMinWithdrawAmountForRequest() {
            return minWithdrawAmountForRequest;
        }

        public int getRobotUserStatus() {
            return robotUserStatus;
        }

        public String getRobot_user_active_date() {
            return robot_user_active_date;
        }

        public boolean isRequestActive() {
            return requestActive;
        }

        public int getFollowerscount() {
            return followerscount;
        }

        public int getLikesCount() {
            return likesCount;
        }

        public int getDisLikesCount() {
            return disLikesCount;
        }

        public List<FollowerscountbydatesEntity> getFollowerscountbydates() {
            return followerscountbydates;
        }

        public List<LikesbydatesEntity> getLikesbydates() {
            return likesbydates;
        }

        public List<DislikesbydatesEntity> getDislikesbydates() {
            return dislikesbydates;
        }
    }

    public static class FollowerscountbydatesEntity {
        /**
         * The date stays a plain string, so comparing dates across the three lists compares text.
         */
        @SerializedName("date")
        private String date;
        /**
         * Follower count for that date; 0 if the key is missing.
         */
        @SerializedName("followers")
        private int followers;

        public String getDate() {
            return date;
        }

        public int getFollowers() {
            return followers;
        }
    }

    public static class LikesbydatesEntity {
        @SerializedName("date")
        private String date;
        /**
         * The count key here is likes, where the follower and dislike entries use followers and
         * dislikes.
         */
        @SerializedName("likes")
        private int likes;

        public String getDate() {
            return date;
        }

        public int getLikes() {
            return likes;
        }
    }

    public static class DislikesbydatesEntity {
        @SerializedName("date")
        private String date;
        /**
         * Read from the dislikes key; the date field matches the other two entry types.
         */
        @SerializedName("dislikes")
        private int dislikes;

        public String getDate() {
            return date;
        }

        public int getDislikes() {
            return dislikes;
        }
    }
}
