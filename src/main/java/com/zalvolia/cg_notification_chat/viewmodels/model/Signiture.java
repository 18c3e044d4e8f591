/*
 * Request body with one field, written by Gson under the key sign; there is no getter.
 */
package com.zalvolia.cg_notification_chat.viewmodels.model;

import com.google.gson.annotations.SerializedName;

/**
 * The signature text sent by ProfileViewModel.updateSigniture.
 */
public class Signiture {

    @SerializedName("sign")
    private String sign;

    public void setSign(String sign) {
        this.sign = sign;
    }
}
