package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.File;

/**
 * One ID side to upload: the image file and the request id, capture type and glare value that the
 * scan upload calls send with it. The boolean field is the third of the flags the upload's url is
 * picked by (with submit-only mode and the primary flag).
 */
public class UploadIdScanRequest {
    public final boolean dispatchDisplayHint;
    private final File image;
    private final int requestId;
    private final CaptureType captureType;
    private final Integer glare;

    public UploadIdScanRequest(File image, int requestId, CaptureType captureType, Integer glare, boolean flag) {
        this.image = image;
        this.requestId = requestId;
        this.captureType = captureType;
        this.glare = glare;
        this.dispatchDisplayHint = flag;
    }

    // The image file.
    public File getDateOfExpiryCheckDigit() {
        return image;
    }

    // The internal request id header.
    public int dispatchDisplayHint() {
        return requestId;
    }

    public CaptureType cancel() {
        return captureType;
    }

    // The glare query value; may be null.
    public Integer providesIdCaptureKitObservable() {
        return glare;
    }

    // Hidden code: the packed accessor that gives the request's upload progress listener (selector
    // from the three ints) is not written, so it refuses and the uploads that reach it stop.
    public static Object dispatchDisplayHint(Object[] args, int mode, int key, int id) {
        throw new UnsupportedOperationException("hidden code: nothing is dispatched");
    }
}
