package com.telrofen.welcome_sdk.data.remote;

import java.io.IOException;

import okhttp3.MediaType;

import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Wraps a ResponseBody so that each read reports the running byte count, tagged with progressId,
 * to an optional listener.
 */
public class DownloadProgressResponseBody extends ResponseBody {

    /**
     * Wrapped ResponseBody
     */
    ResponseBody responseBody;


    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Progress index
     */
    int progressId;

    /**
     * Listener
     */
    DownloadProgressListener listener;

    /**
     * BufferedSource
     */
    private BufferedSource bufferedSource;

    /**
     * @param responseBody Wrapped body
     * @param progressId   Progress index
     * @param listener     Listener
     */
    public DownloadProgressResponseBody(ResponseBody responseBody, int progressId, DownloadProgressListener listener) {
        super();
        this.responseBody = responseBody;
        this.progressId = progressId;
        this.listener = listener;


    }

    /**
     * Pack source
     *
     * @param source Original source
     * @return New source
     */
    private Source wrapSource(Source source) {
        // Each wrapped source keeps its own bytesRead, so progress is counted once per source()
        // stream.
        ForwardingSource forwardingSource = new ForwardingSource(source) {
            private static int readCounterA;
            private static int readCounterB = 1;
            //Total length of bytes read so far
            private long bytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                int next = readCounterA + 63;
                readCounterB = next % 128;
                //endOfStream: bytes read by this call, or -1 at the end of the data stream
                long endOfStream = super.read(sink, byteCount);
                if (next % 2 == 0) {
                    int i = 90 / 0;
                }
                if (endOfStream != -1L) {
                    readCounterB = (readCounterA + 49) % 128;
                }
                // The end-of-stream result of -1 adds nothing, so the final callback repeats the
                // last total.
                bytesRead += endOfStream == -1L ? 0 : endOfStream;
                // The listener is called on every read, including zero-byte reads and the final -1
                // read, where isDone is true. totalBytes is -1 when the wrapped body's length is
                // unknown, so progress percentages need a guard.
                if (listener != null) {
                    readCounterB = (readCounterA + 69) % 128;
                    listener.onResponseProgress(progressId, bytesRead, responseBody.contentLength(), endOfStream == -1);
                }
                return endOfStream;
            }
        };

        int next = counterB + 19;
        counterA = next % 128;
        if (next % 2 != 0) {
            int i = 52 / 0;
        }
        return forwardingSource;

    }

    /**
     * Callback listener for download progress
     */
    public interface DownloadProgressListener {
        /**
         * Progress change
         *
         * @param progressId Progress index
         * @param bytesRead  Length of bytes read
         * @param totalBytes Total length
         * @param isDone     Whether to complete
         */
        void onResponseProgress(int progressId, long bytesRead, long totalBytes, boolean isDone);
    }


    @Override
    public long contentLength() {
        int next = counterB + 41;
        counterA = next % 128;
        long candidate1 = responseBody.contentLength();
        if (next % 2 != 0) {
            int i = 86 / 0;
        }

        counterA = (counterB + 113) % 128;
        return candidate1;
    }

    @Override
    public MediaType contentType() {
        //Returns the contentType of the responseBody
        int next = counterA + 113;
        counterB = next % 128;
        if (next % 2 == 0) {
            responseBody.contentType();
            throw null;
        }

        return responseBody.contentType();
    }


    @Override
    public BufferedSource source() {
        counterB = (counterA + 109) % 128;
        // The wrapped source is built once and cached; building a new one on each call would
        // restart bytesRead at zero and read the same underlying stream twice.
        if (bufferedSource == null) {
            int next = counterA + 69;
            counterB = next % 128;
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
            if (next % 2 == 0) {
                int i = 1 / 0;
            }
        }

        return bufferedSource;
    }
}
