/*
 * ClickEvent subtype that carries one string value, set at construction.
 */
package app.navigation;

public final class LoadingState extends ClickEvent {
    public final String value;

    public LoadingState(String str) {
        this.value = str;
    }
}
