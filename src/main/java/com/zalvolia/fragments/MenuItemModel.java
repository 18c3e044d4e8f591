/*
 * Pairs a menu entry's name with an integer source value in two public fields.
 */
package com.zalvolia.fragments;

public class MenuItemModel {

    public String menuNames;
    public int menuSrc;

    public MenuItemModel(String menuNames, int menuSrc) {
        this.menuNames = menuNames;
        this.menuSrc = menuSrc;
    }
}
