/*
 * An OkHttp request body that streams a file in 2048-byte chunks and reports upload percentage on
 * the main thread. writeTo copies each chunk to the sink and posts a ProgressUpdater through a
 * main-looper Handler once the percentage has grown enough. The index given to the constructor is
 * passed back with every onProgressUpdate.
 */
package com.zalvolia.Utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody {
    private File mFile;
    private String content_type;
    private UploadCallbacks mListener;
    private String mPath;
    /**
     * Echoed unchanged in every onProgressUpdate call.
     */
    private int index=-1;
    private static final int DEFAULT_BUFFER_SIZE = 2048;

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage, int index);
        void onError();
        void onFinish();
    }

    public ProgressRequestBody(final File file,String type, final  UploadCallbacks listener,int index) {
        content_type = type;
        this.index=index;
        mFile = file;
        mListener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(content_type + "/*");
    }

    @Override
    public long contentLength() throws IOException {
        // Matches the bytes writeTo sends only while the file is not changed between the two
        // calls.
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = mFile.length();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        FileInputStream in = new FileInputStream(mFile);
        long uploaded = 0;

        try {
            int read;
            // Bound to the main looper so listener callbacks run on the UI thread while writeTo
            // runs on OkHttp's calling thread.
            Handler handler = new Handler(Looper.getMainLooper());
            int lastProgressPercent = 0;
            // An empty file returns -1 at once, so the division by fileLength below is never
            // reached with zero.
            while ((read = in.read(buffer)) != -1) {

                uploaded += read;

                sink.write(buffer, 0, read);

                // post progress to the UI thread once it has grown by more than one percent
                int progress=(int) (100 * uploaded / fileLength);
                // Posts only when progress passes the last posted value by two or more. For a
                // 10000-byte file, 2048 bytes gives 20 and is posted, then 4096 gives 40. A final
                // 100 is posted only if the last post was below 99.
                if(progress>lastProgressPercent+1)
                {
                    // Captures the current counts; the percentage is computed again with the same
                    // formula on the main thread.
                    handler.post(new ProgressUpdater(uploaded, fileLength));
                    lastProgressPercent=progress;
                }

            }
        } finally {
            // Closes the stream even when a sink write throws.
            in.close();
        }
    }

    private class ProgressUpdater implements Runnable {
        private long mUploaded;
        private long mTotal;

        public ProgressUpdater(long uploaded, long total) {
            mUploaded = uploaded;
            mTotal = total;
        }

        @Override
        public void run() {
            mListener.onProgressUpdate((int)(100 * mUploaded / mTotal),index);
        }
    }
}
