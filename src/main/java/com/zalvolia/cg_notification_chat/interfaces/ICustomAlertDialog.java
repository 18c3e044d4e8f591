/*
 * Declares dialog callbacks: a positive action that takes an int, and a negative action.
 */
package com.zalvolia.cg_notification_chat.interfaces;

public interface ICustomAlertDialog {
    void doPositiveAction(int positionAction);
    void doNegativeAction();
}
