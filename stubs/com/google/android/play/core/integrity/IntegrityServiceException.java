// Stand-in for Play Integrity (not served on Maven Central): why a token request failed.
package com.google.android.play.core.integrity;

public class IntegrityServiceException extends RuntimeException {
    /** The Play Store is not installed, so no integrity verdict can be given. */
    public static final int PLAY_STORE_NOT_FOUND = -2;

    private final int errorCode;

    public IntegrityServiceException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
