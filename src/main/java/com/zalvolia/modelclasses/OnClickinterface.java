/*
 * Callback for a click on a list item, passing the view, its position and a checked state.
 */
package com.zalvolia.modelclasses;

import android.view.View;

public interface OnClickinterface {
    void onItemClick(View v, int position, boolean ischecked);
}
