package com.zalvolia.videocompression;

public class Config {
    // Temp directory used by the video compressor
    public static final String VIDEO_COMPRESSOR_TEMP_DIR = "/Temp/";
}
