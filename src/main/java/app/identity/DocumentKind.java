package app.identity;

import org.jetbrains.annotations.NotNull;

public enum DocumentKind {
    /**
     * Values match the Ixsafen DocumentType constant names, such as DRIVING_LICENCE.
     */
    DriversLicense("DRIVING_LICENCE"),
    NationalIdentityCard("NATIONAL_IDENTITY_CARD");

    @NotNull
    private final String value;

    DocumentKind(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
