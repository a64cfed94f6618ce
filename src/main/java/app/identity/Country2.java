/*
 * Lists two supported countries, each storing its two-letter code as a private string.
 */
package app.identity;

import org.jetbrains.annotations.NotNull;

public enum Country2 {
    US("US"),
    CA("CA");

    @NotNull
    private final String value;

    Country2(String value) {
        this.value = value;
    }
}
