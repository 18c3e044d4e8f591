/*
 * Callback reporting which media option was tapped and its position in the list.
 */
package com.zalvolia.cg_notification_chat.media.interfaces;

import com.zalvolia.cg_notification_chat.media.models.IMediaOptions;

public interface IOptionsAdapter {
    void optionClick(IMediaOptions option,int position);
}
