/*
 * Lists five authentication stages in order, each with a fixed integer code from 16 to 80, in
 * steps of 16.
 */
package app.auth2;

public enum AuthStep {
    PRE_CHECK(16),
    DEVICE_DESCRIPTOR(32),
    START(48),
    AUTHENTICATION(64),
    FINISH(80);

    private final int code;

    private AuthStep(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
