package com.zalvolia.cg_notification_chat.viewmodels.model;

import com.google.gson.annotations.SerializedName;

/**
 * The user's saved signature as the server sends it ("data" of the signature request).
 */
public class Signature {

    /**
     * Stays null when the key is absent; read-only, unlike Signiture.
     */
    @SerializedName("sign")
    private String sign;

    public String getSign() {
        return sign;
    }
}
