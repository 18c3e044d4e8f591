package net.ypresto.androidtranscoder.format;

import android.media.MediaFormat;

/**
 * Stand-in for android-transcoder's MediaFormatStrategy (net.ypresto.androidtranscoder.format),
 * which is served by no registry: the output formats a transcode asks for, null for a track to be
 * copied as it is. The transcoder stand-in copies the whole file, so it asks the strategy nothing.
 */
public interface MediaFormatStrategy {

    MediaFormat createVideoOutputFormat(MediaFormat inputFormat);

    MediaFormat createAudioOutputFormat(MediaFormat inputFormat);
}
