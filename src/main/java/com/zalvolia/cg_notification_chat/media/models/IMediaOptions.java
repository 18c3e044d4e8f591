package com.zalvolia.cg_notification_chat.media.models;

/**
 * An entry of a media options list (IOptionsAdapter.optionClick hands back the tapped one).
 */
public interface IMediaOptions {
}
