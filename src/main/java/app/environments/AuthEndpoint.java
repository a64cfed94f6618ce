/*
 * Names the relative request paths for starting and finishing mobile authentication and for the
 * pre-fill call, each read back through getValue.
 */
package app.environments;

import org.jetbrains.annotations.NotNull;

public enum AuthEndpoint {
    Start("mobile-auth/start"),
    End("mobile-auth/finish"),
    Prefill("kyc/pre-fill");

    @NotNull
    private final String value;

    private AuthEndpoint(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
