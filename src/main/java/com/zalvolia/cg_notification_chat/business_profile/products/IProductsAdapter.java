/*
 * Callbacks that ProductsAdapter invokes on its host. Product actions receive the entity and its
 * adapter position. retryLoadMore is called after the retry row has been removed, so the host can
 * fetch the page again.
 */
package com.zalvolia.cg_notification_chat.business_profile.products;

import android.view.View;

import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.product.ProductsDataModel;

public interface IProductsAdapter {
    void onProductClick(ProductsDataModel.ProductsEntity e, int p);

    void addProduct();

    void saveOffer(ProductsDataModel.ProductsEntity e, int p);

    void contactSeller(ProductsDataModel.ProductsEntity e, int p);

    void showSettings(ProductsDataModel.ProductsEntity e, int p);

    void retryLoadMore();

    void onMenuClick(ProductsDataModel.ProductsEntity e, int p,View view);
}
