/*
 * Holds the parsed body of the business-status response. Gson maps the top-level "data" object
 * into DataEntity, which carries the requested category and sub-category (id and name), the
 * requested account type, the request time as text, the account-movement status and whether a move
 * was requested. The switch screen builds it from the response JSON and stores it whole through
 * PrefUtils.
 */
package com.zalvolia.BusinessAcountCreation;

import com.google.gson.annotations.SerializedName;

public class BusinessStatusModel {

    /**
     * Only the "data" key is mapped, so Gson ignores other top-level keys such as status and
     * message when it builds this class.
     */
    @SerializedName("data")
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Static nested, so Gson can create it with its implicit no-arg constructor, and the field
     * initializers below run.
     */
    public static class DataEntity {
        /**
         * The int ids stay 0 when their keys are absent from the JSON.
         */
        @SerializedName("business_category")
        private int businessCategory;
        @SerializedName("business_category_name")
        private String businessCategoryName;
        @SerializedName("business_sub_category")
        private int businessSubCategory;
        @SerializedName("business_sub_category_name")
        private String businessSubCategoryName;
        @SerializedName("requestedAccountType")
        private String requestedaccounttype ="";
        @SerializedName("requestedOn")
        private String requestedon;
        /**
         * The blank line below does not detach this annotation. It still names the JSON key for
         * accountmovementstatus.
         */
        @SerializedName("accountMovementStatus")

        private String accountmovementstatus ="";
        @SerializedName("requestedForAccountMove")
        private boolean requestedforaccountmove;

        public String getBusinessSubCategoryName() {
            return businessSubCategoryName;
        }

        public void setBusinessSubCategoryName(String businessSubCategoryName) {
            this.businessSubCategoryName = businessSubCategoryName;
        }

        public String getBusinessCategoryName() {
            return businessCategoryName;
        }

        public void setBusinessCategoryName(String businessCategoryName) {
            this.businessCategoryName = businessCategoryName;
        }

        public int getBusinessSubCategory() {
            return businessSubCategory;
        }

        public void setBusinessSubCategory(int businessSubCategory) {
            this.businessSubCategory = businessSubCategory;
        }

        public int getBusinessCategory() {
            return businessCategory;
        }

        public void setBusinessCategory(int businessCategory) {
            this.businessCategory = businessCategory;
        }

        public String getRequestedaccounttype() {
            return requestedaccounttype;
        }

        public void setRequestedaccounttype(String requestedaccounttype) {
            this.requestedaccounttype = requestedaccounttype;
        }

        public String getRequestedon() {
            return requestedon;
        }

        public void setRequestedon(String requestedon) {
            this.requestedon = requestedon;
        }

        public String getAccountmovementstatus() {
            return accountmovementstatus;
        }

        public void setAccountmovementstatus(String accountmovementstatus) {
            this.accountmovementstatus = accountmovementstatus;
        }

        public boolean getRequestedforaccountmove() {
            return requestedforaccountmove;
        }

        public void setRequestedforaccountmove(boolean requestedforaccountmove) {
            this.requestedforaccountmove = requestedforaccountmove;
        }
    }
}
