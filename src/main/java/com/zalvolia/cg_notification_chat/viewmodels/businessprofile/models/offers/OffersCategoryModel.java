package com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.offers;

import com.google.gson.annotations.SerializedName;

/**
 * One offer category from business_profile/meta/offer_categories; its id filters the offers list.
 */
public class OffersCategoryModel {

    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;

    /**
     * Null when the server omitted the id; this is the value the offers list filters by.
     */
    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
