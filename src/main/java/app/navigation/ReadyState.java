/*
 * Immutable state that carries a single text value.
 */
package app.navigation;

public final class ReadyState extends com.bumptech.glide.d_2 {
    public final String text;

    public ReadyState(String text) {
        this.text = text;
    }
}
