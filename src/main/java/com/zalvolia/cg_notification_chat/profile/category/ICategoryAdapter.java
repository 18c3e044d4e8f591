/*
 * Callback that reports a tapped category and its position to the host.
 */
package com.zalvolia.cg_notification_chat.profile.category;

public interface ICategoryAdapter {
    void onClickCategory(CategoryModel categoryModel, int position);
}
