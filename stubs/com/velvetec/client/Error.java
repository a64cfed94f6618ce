// Stand-in for the VelveTec geolocation SDK (a vendor SDK, not served on Maven Central): the client,
// its listeners, errors and exceptions under the names the geolocation SDK calls.
package com.velvetec.client;

/**
 * Error codes the client reports to its listeners and in its exceptions.
 */
public enum Error {
    LICENSE_EXPIRED(1, "The license has expired", false),
    INVALID_LICENSE_FORMAT(2, "The license has an invalid format", false),
    CLIENT_LICENSE_UNAUTHORIZED(3, "The license does not authorize this client", false),
    REQUEST_CANCELED(4, "The request was canceled", true),
    PERMISSIONS_NOT_GRANTED(5, "Location permission is not granted", false),
    IS_UPDATING_LOCATION(6, "The location is being updated", true),
    GEOLOCATION_IN_PROGRESS(7, "A geolocation is already in progress", true);

    private final int code;
    private final String message;
    private final boolean needRetry;

    Error(int code, String message, boolean needRetry) {
        this.code = code;
        this.message = message;
        this.needRetry = needRetry;
    }

    /** Whether asking again later may succeed. */
    public boolean isNeedRetry() {
        return needRetry;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
