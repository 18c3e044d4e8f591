package com.zalvolia.NewPost.utils;

/**
 * A media folder of the gallery: its path, its name, the picture shown as its thumbnail and how
 * many pictures it holds.
 */
public class imageFolder {

    private String path;
    private String folderName;
    /**
     * Starts at 0; only addpics raises it.
     */
    private int numberOfPics = 0;
    private String firstPic;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public int getNumberOfPics() {
        return numberOfPics;
    }

    /**
     * There is no setter, so the count is built by calling this once for each picture found in the
     * folder.
     */
    public void addpics() {
        this.numberOfPics++;
    }

    public void setFirstPic(String firstPic) {
        this.firstPic = firstPic;
    }
}
