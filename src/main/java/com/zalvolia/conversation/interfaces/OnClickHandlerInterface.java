/*
 * Single-method click callback that takes the clicked View, so a lambda can implement it.
 */
package com.zalvolia.conversation.interfaces;

import android.view.View;

public interface OnClickHandlerInterface {
    void onClick(View v);
}
