package com.zalvolia.asynctasks;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import net.ypresto.androidtranscoder.format.MediaFormatStrategy;

/**
 * Output format for the upload transcode: H.264 at the given bit rate, the shorter side brought
 * down to 720 px with the aspect kept, and the audio track copied as it is.
 */
public class VideoFormatStrategy implements MediaFormatStrategy {

    private static final int SHORTER_SIDE = 720;
    private final int mVideoBitrate;

    public VideoFormatStrategy(int videoBitrate) {
        mVideoBitrate = videoBitrate;
    }

    @Override
    public MediaFormat createVideoOutputFormat(MediaFormat inputFormat) {
        int width = inputFormat.getInteger(MediaFormat.KEY_WIDTH);
        int height = inputFormat.getInteger(MediaFormat.KEY_HEIGHT);
        int shorter = Math.min(width, height);
        if (shorter > SHORTER_SIDE) {
            // even sizes, as the encoder needs
            width = (width * SHORTER_SIDE / shorter) & ~1;
            height = (height * SHORTER_SIDE / shorter) & ~1;
        }
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", width, height);
        format.setInteger(MediaFormat.KEY_BIT_RATE, mVideoBitrate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 3);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        return format;
    }

    /**
     * null keeps the audio track unchanged.
     */
    @Override
    public MediaFormat createAudioOutputFormat(MediaFormat inputFormat) {
        return null;
    }
}
