/*
 * Lists two verification modes, challenge and block, and creates one shared factory instance when
 * the enum loads.
 */
package app.evreren.block;

import org.jetbrains.annotations.NotNull;

public enum VerificationMode
{
    CHALLENGE,
    BLOCK;

    @NotNull
    public static final VerificationModeFactory DEFAULT_INSTANCE;

    private VerificationMode() {}

    static
    {
        DEFAULT_INSTANCE = new VerificationModeFactory();
    }
}
