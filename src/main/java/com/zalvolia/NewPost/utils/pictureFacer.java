package com.zalvolia.NewPost.utils;

/**
 * One picture or video of a gallery folder, as read from the media store.
 */
public class pictureFacer {

    private String picturName;
    private String picturePath;
    private String pictureSize;

    public void setPicturName(String picturName) {
        this.picturName = picturName;
    }

    /**
     * Null until setPicturePath is called.
     */
    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public void setPictureSize(String pictureSize) {
        this.pictureSize = pictureSize;
    }
}
