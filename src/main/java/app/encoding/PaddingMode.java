/*
 * Whether a Base64 variant must, must not or may use padding.
 */
package app.encoding;

public enum PaddingMode {
    PADDING_FORBIDDEN,
    PADDING_REQUIRED,
    PADDING_ALLOWED;

    PaddingMode() {
    }
}
