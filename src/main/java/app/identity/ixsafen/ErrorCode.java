/*
 * Failure reasons for the identity capture flow. Each carries a string value equal to its constant
 * name, which getValue returns.
 */
package app.identity.ixsafen;

import org.jetbrains.annotations.NotNull;

public enum ErrorCode {

    UNSUPPORTED_DOCUMENT("UNSUPPORTED_DOCUMENT"),

    USER_EXIT("USER_EXIT"),

    USER_CONSENT_DENIED("USER_CONSENT_DENIED"),

    INVALID_TOKEN("INVALID_TOKEN"),

    INVALID_ISSUING_COUNTRY("INVALID_ISSUING_COUNTRY"),

    INVALID_FACE_CAPTURE("INVALID_FACE_CAPTURE"),

    UNKNOWN_ERROR("UNKNOWN_ERROR");

    @NotNull
    private final String value;

    /**
     * The value is set once here and never changes afterwards.
     */
    private ErrorCode(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

}
