package com.zalvolia.cg_notification_chat.robots;

/**
 * Response type of ApiInterface.getAnalytics (robot/getAll), which nothing calls; no field of it
 * is read.
 */
public class AnalyticsModel {
}
