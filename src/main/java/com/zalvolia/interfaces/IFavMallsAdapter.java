/*
 * List callbacks: open the product page for a ProfileInfo, or retry load-more.
 */
package com.zalvolia.interfaces;

import com.zalvolia.cg_notification_chat.viewmodels.profile.model.ProfileInfo;

public interface IFavMallsAdapter {
    void goToProductPage(ProfileInfo profileInfo);
    void retryLoadMore();
}
