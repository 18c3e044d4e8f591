/*
 * Pairs a sticker name with its URL string; both are set by the only constructor and can change
 * through setters, and there is no no-argument constructor.
 */
package com.zalvolia.modelclasses;

public class StickersModel {

    String stickername;

    public String getStickername() {
        return stickername;
    }

    public void setStickername(String stickername) {
        this.stickername = stickername;
    }

    public String getStickerurl() {
        return stickerurl;
    }

    public void setStickerurl(String stickerurl) {
        this.stickerurl = stickerurl;
    }

    String stickerurl;

    public StickersModel(String stickername, String stickerurl) {
        this.stickername = stickername;
        this.stickerurl = stickerurl;
    }
}
