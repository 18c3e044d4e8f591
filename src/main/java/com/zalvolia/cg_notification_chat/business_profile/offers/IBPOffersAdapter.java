/*
 * Lets the offers adapter ask its host to open an offer or retry paging.
 */
package com.zalvolia.cg_notification_chat.business_profile.offers;

import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.offers.OffersModel;

public interface IBPOffersAdapter {
    void  offerDetails(int position, OffersModel offersModel);

    void retryLoadMore();
}
