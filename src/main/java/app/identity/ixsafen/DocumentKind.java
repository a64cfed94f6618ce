/*
 * Two identity document kinds. Each carries a string value equal to its constant name, and
 * getValue returns it.
 */
package app.identity.ixsafen;

import org.jetbrains.annotations.NotNull;

/**
 * DocumentKind - document types used with Ixsafen capture.
 *
 */
public enum DocumentKind {

    DRIVING_LICENCE("DRIVING_LICENCE"),

    NATIONAL_IDENTITY_CARD("NATIONAL_IDENTITY_CARD");

    /**
     * A single shared companion instance, created when the enum initializes.
     */
    @NotNull
    public static final DocumentKindCompanion Companion = new DocumentKindCompanion();

    @NotNull
    private final String value;

    private DocumentKind(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

}
