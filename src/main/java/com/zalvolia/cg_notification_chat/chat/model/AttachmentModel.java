package com.zalvolia.cg_notification_chat.chat.model;

/**
 * One choice of the chat's attach panel: its name and the drawable resource of its icon.
 */
public class AttachmentModel {

    private String name;
    /**
     * An int resource id, valid only within this app's resources.
     */
    private int image;

    public AttachmentModel(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
