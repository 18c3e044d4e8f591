/*
 * A single callback reporting a clicked item's position and its model as an untyped Object.
 */
package com.zalvolia.interfaces;

public interface IItemClick {
    void onItemClick(int position, Object model);
}
