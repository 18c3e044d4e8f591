/*
 * Callback for a tap or a long press on one gallery file, passing the file and its position in the
 * list.
 */
package com.zalvolia.cg_notification_chat.media.interfaces;

import com.zalvolia.cg_notification_chat.media.models.GalleryFile;

public interface ICustomMediaAdapter {
    void click(GalleryFile file,int postion);
    void longPressed(GalleryFile file,int postion);
}
