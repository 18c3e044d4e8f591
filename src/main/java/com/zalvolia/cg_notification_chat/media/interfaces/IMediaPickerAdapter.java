/*
 * Callbacks from a media picker list: open a slider over the given media starting at a position,
 * remove one file at its position, or ask to add more media.
 */
package com.zalvolia.cg_notification_chat.media.interfaces;

import com.zalvolia.cg_notification_chat.media.models.GalleryFile;
import com.zalvolia.cg_notification_chat.media.models.Media;

import java.util.ArrayList;

public interface IMediaPickerAdapter {
    void openMediaSlider(ArrayList<Media> medias, int position);
    void removeMedia(GalleryFile galleryFile, int position);
    void addMedia();
}
