/*
 * Declares dialog callbacks: a positive action that receives a review string, and a negative
 * action with no argument.
 */
package com.zalvolia.cg_notification_chat.interfaces;

public interface ICustomEditReviewAlertDialog {
    void doPositiveAction(String reviewContent);
    void doNegativeAction();
}
