// Stand-in for Play Integrity (not served on Maven Central).
package com.google.android.play.core.integrity;

public abstract class IntegrityTokenResponse {
    public abstract String token();
}
