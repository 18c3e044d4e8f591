/*
 * Plain holder for one audio file's text fields: name, artist, file path and duration, each stored
 * as a String through setters with no parsing or checks.
 */
package com.zalvolia.modelclasses;

/**
 * An audio file found on the device: title, artist, path and duration.
 */
public class AudioFilesModel {

    private String songName;
    private String songArtist;
    private String songPath;
    /**
     * Duration is kept as text, so its format and unit depend entirely on whoever sets it.
     */
    private String songDuration;

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getSongArtist() {
        return songArtist;
    }

    public void setSongArtist(String songArtist) {
        this.songArtist = songArtist;
    }

    public String getSongPath() {
        return songPath;
    }

    public void setSongPath(String songPath) {
        this.songPath = songPath;
    }

    public void setSongDuration(String songDuration) {
        this.songDuration = songDuration;
    }
}
