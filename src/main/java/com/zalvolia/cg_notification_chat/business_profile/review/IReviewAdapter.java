/*
 * Callbacks the review lists raise to their host, which turns them into review, rating and
 * recommendation requests.
 */
package com.zalvolia.cg_notification_chat.business_profile.review;

import android.view.View;

public interface IReviewAdapter {
        void  addReview(int position, String review,String myReviewId);
        void  reviewOptions(int position, String reviewId,View view,String review);
        void  addRating(float rating, int position);
        void  isRecommended(int position,boolean isRecommended);
}
