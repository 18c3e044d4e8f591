/*
 * Gson wrapper for the "transactions" array; the list is null when that key is absent.
 */
package com.zalvolia.cg_notification_chat.robots;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataModel {

	@SerializedName("transactions")
	private List<TransactionsItem> transactions;

	public List<TransactionsItem> getTransactions(){
		return transactions;
	}
}
