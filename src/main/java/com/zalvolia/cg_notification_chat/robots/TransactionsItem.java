/*
 * One entry of the "transactions" list in DataModel, mapped by Gson from the same snake_case keys
 * as Data and exposing getters only. Amount and the created and updated times stay as the raw
 * strings from the JSON, so callers must parse them themselves. A missing id reads as 0 and a
 * missing string field as null.
 */
package com.zalvolia.cg_notification_chat.robots;

import com.google.gson.annotations.SerializedName;

public class TransactionsItem {

	@SerializedName("updated_on")
	private String updatedOn;

	@SerializedName("bank_branch")
	private String bankBranch;

	@SerializedName("bank_account_number")
	private String bankAccountNumber;

	@SerializedName("amount")
	private String amount;

	@SerializedName("address")
	private String address;

	@SerializedName("bank_ifsc_code")
	private String bankIfscCode;

	@SerializedName("created_on")
	private String createdOn;

	@SerializedName("payment_status")
	private String paymentStatus;

	@SerializedName("bank_account_holder_name")
	private String bankAccountHolderName;

	@SerializedName("id")
	private int id;

	public String getUpdatedOn(){
		return updatedOn;
	}

	public String getBankBranch(){
		return bankBranch;
	}

	public String getBankAccountNumber(){
		return bankAccountNumber;
	}

	public String getAmount(){
		return amount;
	}

	public String getAddress(){
		return address;
	}

	public String getBankIfscCode(){
		return bankIfscCode;
	}

	public String getCreatedOn(){
		return createdOn;
	}

	public String getPaymentStatus(){
		return paymentStatus;
	}

	public String getBankAccountHolderName(){
		return bankAccountHolderName;
	}

	public int getId(){
		return id;
	}
}
