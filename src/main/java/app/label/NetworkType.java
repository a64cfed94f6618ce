/*
 * Enumerates connection states, each with a lowercase display label; the NO_PERMISSION label reads
 * differently from its name.
 */
package app.label;

public enum NetworkType {
    WIFI("wifi"),
    MOBILE("mobile"),
    DISCONNECTED("disconnected"),
    NO_PERMISSION("permission denied");

    private String label;

    NetworkType(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
