/*
 * Wraps an OkHttp RequestBody so upload progress can be reported. contentType and contentLength
 * are taken from the wrapped body. writeTo streams the body through a CountingSink, which tallies
 * bytes and calls the optional listener with the bytes written so far and the total length. The
 * sink reports only once writeCount exceeds threshold.
 */
package com.telrofen.welcome_sdk.data.remote;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import okhttp3.MediaType;

import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class UploadProgressRequestBody extends RequestBody {

    /**
     * Wrapped RequestBody
     */
    private RequestBody body;

    /**
     * Callback
     */
    @Nullable
    UploadProgressListener listener;


    /**
     * Number of writeTo calls on this instance. Only init sets it back to zero, so repeated writes
     * keep raising it.
     */
    int writeCount;
    // Progress is reported only once writeCount exceeds this value
    int threshold ;

    private static int counterA = 0;
    private static int counterB = 1;

    /**
     * The flag becomes threshold. true gives 1, so reporting starts with the second writeTo; false
     * gives 0, so the first writeTo already reports.
     */
    public UploadProgressRequestBody(RequestBody body, UploadProgressListener listener, boolean flag) {
        init(body, listener, flag ? 1:0);
    }

    private void init(RequestBody body, @Nullable UploadProgressListener listener, int flag){
        int current = counterA;

        this.body = body;
        this.listener = listener;

        this.threshold = flag;
        this.writeCount = 0;

        counterB = (current + 119) % 128 ;
    }

    @Override
    public long contentLength() {
        long contentLength;
        try{
            int next = counterB + 57;
            counterA = next % 128;

            if (next % 2 != 0) {
                body.contentLength();
                throw null;
            }
            else {
                contentLength = body.contentLength();
            }
        }catch (IOException e){
            // A failed length lookup is printed and turned into -1, OkHttp's value for an unknown
            // length, so the listener can receive -1 as the total.
            e.printStackTrace();
            return -1L;
        }

        counterA = (counterB + 17) % 128 ;
        return contentLength;
    }

    @Override
    public MediaType contentType() {
        int next = counterB + 91;
        counterA = next % 128;

        MediaType mediaType = body.contentType();

        if (next % 2 != 0) {
            int div = 28 / 0;
        }

        return mediaType;
    }

    /**
     * Wraps the sink so that written bytes are counted
     */
    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        this.writeCount++;

        // A new CountingSink per call restarts bytesWritten at zero for each pass. The flush is
        // needed because bytes still held in the buffer would otherwise not reach the sink or be
        // counted.
        BufferedSink bufferedSink = Okio.buffer(new CountingSink(sink));
        body.writeTo(bufferedSink);
        bufferedSink.flush();

        counterA = (counterB + 111) % 128;
    }

    /**
     * Upload progress callback interface
     */
    @FunctionalInterface
    public interface UploadProgressListener {
        /**
         * Progress callback on request
         *
         * @param currentLength  Current length written
         * @param totalLength    Total length
         */
        void onRequestProgress(long currentLength, long totalLength);
    }


    /**
     * Sink that counts written bytes and reports the upload progress
     */
    public final class CountingSink extends ForwardingSink {
        private static int sinkCounterA;
        private static int sinkCounterB = 1;

        /**
         * Reference to the enclosing body, read for writeCount, threshold, listener and
         * contentLength.
         */
        private UploadProgressRequestBody outer;
        private long bytesWritten = 0;

        public CountingSink(Sink delegate){
            super(delegate);
            outer = UploadProgressRequestBody.this;
        }

        @Override
        public final void write(@NonNull Buffer source, long byteCount) throws IOException {
            int next = sinkCounterA + 1;
            sinkCounterB = next % 128;
            super.write(source, byteCount);
            if (next % 2 == 0) {
                int div = 53 / 0;
                if (outer.writeCount <= outer.threshold) return;
            }
            else {
                // The bytes were already forwarded to the delegate, so a pass at or below the
                // threshold still uploads normally and only skips counting and reporting.
                if (outer.writeCount <= outer.threshold) return;

            }

            this.bytesWritten += byteCount;
            UploadProgressListener listener =  outer.listener;
            if (listener != null) {
                sinkCounterB = (sinkCounterA + 15) % 128 ;
                // The total is looked up again on every chunk. For example, a 10000-byte body
                // written as 8192 then 1808 bytes reports 8192/10000, then 10000/10000.
                listener.onRequestProgress(this.bytesWritten, outer.contentLength());
            }
        }
    }
}
