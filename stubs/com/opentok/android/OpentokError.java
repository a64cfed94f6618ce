// Stand-in for the video-call vendor SDK's error (com.opentok.android.OpentokError, not served):
// its message and the exception behind it.
package com.opentok.android;

public class OpentokError {
    private final String message;
    private final Exception exception;

    public OpentokError(String message, Exception exception) {
        this.message = message;
        this.exception = exception;
    }

    public String getMessage() {
        return message;
    }

    public Exception getException() {
        return exception;
    }
}
