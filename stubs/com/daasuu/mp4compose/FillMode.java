package com.daasuu.mp4compose;

/**
 * Stand-in for Mp4Composer's FillMode (com.daasuu.mp4compose), which is served by no registry: how
 * the picture is fitted into the output frame.
 */
public enum FillMode {
    PRESERVE_ASPECT_FIT
}
