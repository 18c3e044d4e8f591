package com.zalvolia.country;

/**
 * Told which country was tapped in the country list.
 */
public interface OnCountryPickerListener {
    /**
     * Receives the Country object of the tapped row.
     */
    void clickOnItem(Country country);
}
