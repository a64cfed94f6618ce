/*
 * Lists the identity flow's error codes, each exposing a fixed upper-case string through getValue.
 */
package app.identity;

import org.jetbrains.annotations.NotNull;

public enum SdkErrorCode {
    UnsupportedDocument("UNSUPPORTED_DOCUMENT"),
    UserExit("USER_EXIT"),
    /**
     * Same text as the Ixsafen ExitCode constant USER_CONSENT_DENIED.
     */
    UserConsentDenied("USER_CONSENT_DENIED"),
    InvalidToken("INVALID_TOKEN"),
    UnknownError("UNKNOWN_ERROR"),
    NoOptionToLaunchActivity("NO_OPTION_TO_LAUNCH_ACTIVITY");

    @NotNull
    private final String value;

    /**
     * The text is stored exactly as given, so string comparisons must match the constant's case.
     */
    SdkErrorCode(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
