// Stand-in for Firebase Cloud Messaging (not served on Maven Central): a delivery event (kept as bytes).
package com.google.firebase.messaging.reporting;

public final class MessagingClientEventExtension {
    private final byte[] bytes;

    public MessagingClientEventExtension(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
