// Stand-in for the document-verification SDK's camera capture (a device; the vendor's engine is not
// served): hands back the pictures a caller has queued, in order, or null when none is left (no
// camera frame: the user left the screen).
package com.ixsafen.android.sdk.capture.internal.camera;

import java.util.ArrayDeque;

public final class CameraCapture {
    private static final ArrayDeque<byte[]> pictures = new ArrayDeque<>();

    private CameraCapture() {
    }

    /** Queues the picture that the next capture hands back. */
    public static synchronized void feed(byte[] picture) {
        pictures.add(picture);
    }

    public static synchronized byte[] takePicture() {
        return pictures.poll();
    }
}
