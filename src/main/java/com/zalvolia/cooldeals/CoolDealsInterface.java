/*
 * Declares a single no-argument, no-result callback for implementers to supply.
 */
package com.zalvolia.cooldeals;

public interface CoolDealsInterface {

    public void clickOnCoolDeal();
}
