/*
 * Callback contract for a filter list: each method reports a tap on a category, subcategory,
 * gender, size or city entry, passing the row position, the item and a boolean flag.
 */
package com.zalvolia.cg_notification_chat.business_profile.products;

import com.zalvolia.modelclasses.ProductDropdownList;

public interface IFilterAdapter {
    void onCategory(int position, ProductDropdownList item, boolean isChecked);

    void onClickSubCategory(int position, ProductDropdownList item, boolean value);

    void onClickGender(int position, ProductDropdownList item, boolean value);

    void onClickSize(int position, ProductDropdownList item, boolean value);



    void onClickCity(int position, ProductDropdownList item, boolean value);
}
