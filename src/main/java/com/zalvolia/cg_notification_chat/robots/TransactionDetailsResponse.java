package com.zalvolia.cg_notification_chat.robots;

/**
 * Response type of ApiInterface.getTransactionDetails, which nothing calls; no field of it is
 * read.
 */
public class TransactionDetailsResponse {
}
