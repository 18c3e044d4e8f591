package net.ypresto.androidtranscoder;

import android.os.Handler;
import android.os.Looper;

import net.ypresto.androidtranscoder.format.MediaFormatStrategy;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for android-transcoder's MediaTranscoder (net.ypresto.androidtranscoder), which is
 * served by no registry. Transcoding is the library's codec work: this stand-in writes the output
 * file as a copy of the input on its worker thread, whatever the format strategy. The listener is
 * called on the looper of the thread that started the transcode (the main looper if it has none):
 * progress after each chunk, then completion, a failure, or the cancel when the returned Future is
 * cancelled.
 */
public class MediaTranscoder {

    private static final int BUFFER_SIZE = 64 * 1024;
    private static volatile MediaTranscoder sMediaTranscoder;

    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    private MediaTranscoder() {
    }

    public static MediaTranscoder getInstance() {
        if (sMediaTranscoder == null) {
            synchronized (MediaTranscoder.class) {
                if (sMediaTranscoder == null) sMediaTranscoder = new MediaTranscoder();
            }
        }
        return sMediaTranscoder;
    }

    /**
     * The input descriptor is read from its current position and left open for its owner.
     */
    public Future<Void> transcodeVideo(final FileDescriptor inFileDescriptor, final String outPath,
                                       final MediaFormatStrategy outFormatStrategy, final Listener listener) {
        Looper looper = Looper.myLooper();
        final Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        return mExecutor.submit(() -> {
            InputStream in = new FileInputStream(inFileDescriptor);
            try (OutputStream out = new FileOutputStream(outPath)) {
                long total = in.available();
                long copied = 0;
                byte[] buffer = new byte[BUFFER_SIZE];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // Set only by cancel(true) on the Future, and seen only between chunks.
                    if (Thread.currentThread().isInterrupted()) {
                        handler.post(listener::onTranscodeCanceled);
                        return null;
                    }
                    out.write(buffer, 0, read);
                    copied += read;
                    // Share of bytes copied, e.g. 0.64 after the first 64 KiB of a 100 KiB file,
                    // then 1.0.
                    final double progress = total > 0 ? Math.min(1.0, (double) copied / total) : 1.0;
                    handler.post(() -> listener.onTranscodeProgress(progress));
                }
            } catch (IOException e) {
                handler.post(() -> listener.onTranscodeFailed(e));
                return null;
            }
            handler.post(listener::onTranscodeCompleted);
            return null;
        });
    }

    public interface Listener {
        /**
         * @param progress 0 to 1
         */
        void onTranscodeProgress(double progress);

        void onTranscodeCompleted();

        void onTranscodeCanceled();

        void onTranscodeFailed(Exception exception);
    }
}
