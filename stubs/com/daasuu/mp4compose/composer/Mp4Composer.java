package com.daasuu.mp4compose.composer;

import com.daasuu.mp4compose.FillMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Mp4Composer (com.daasuu.mp4compose.composer), which is served by no registry.
 * Re-encoding a video is the library's codec work: this stand-in writes the output file as a copy
 * of the source on a background thread, so the settings (fill mode, bit rate) do not change it.
 * The listener hears the progress after each written chunk while the copy is shorter than the
 * source, then completion, a failure, or, after {@link #cancel()}, the cancel.
 */
public class Mp4Composer {

    private static final int BUFFER_SIZE = 64 * 1024;

    private final String srcPath;
    private final String destPath;
    private FillMode fillMode;
    private int bitrate = -1;
    private Listener listener;
    private ExecutorService executorService;

    public Mp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    public Mp4Composer fillMode(FillMode fillMode) {
        this.fillMode = fillMode;
        return this;
    }

    public Mp4Composer videoBitrate(int bitrate) {
        this.bitrate = bitrate;
        return this;
    }

    public Mp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public Mp4Composer start() {
        executorService = Executors.newSingleThreadExecutor();
        executorService.execute(this::compose);
        return this;
    }

    /**
     * Stops the copy after the chunk in hand; the listener then hears onCanceled.
     */
    public void cancel() {
        if (executorService != null) executorService.shutdownNow();
    }

    private void compose() {
        try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(destPath)) {
            long total = new File(srcPath).length();
            long written = 0;
            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            while ((read = in.read(buffer)) != -1) {
                if (Thread.currentThread().isInterrupted()) {
                    if (listener != null) listener.onCanceled();
                    return;
                }
                out.write(buffer, 0, read);
                written += read;
                if (listener != null && written < total) listener.onProgress((double) written / total);
            }
        } catch (IOException e) {
            if (listener != null) listener.onFailed(e);
            return;
        }
        if (listener != null) listener.onCompleted();
    }

    public interface Listener {
        /**
         * @param progress 0 to 1
         */
        void onProgress(double progress);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);
    }
}
