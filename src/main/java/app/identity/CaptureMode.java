/*
 * Enumerates capture modes, each paired with an upper-case string kept in a private field.
 */
package app.identity;

import org.jetbrains.annotations.NotNull;

public enum CaptureMode {
    Photo("PHOTO"),
    Video("VIDEO"),
    None("NONE");

    @NotNull
    private final String value;

    CaptureMode(String value) {
        this.value = value;
    }
}
