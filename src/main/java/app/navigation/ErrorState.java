/*
 * ClickEvent subtype that carries one string value, set at construction.
 */
package app.navigation;

public final class ErrorState extends ClickEvent {
    public final String value;

    public ErrorState(String str) {
        this.value = str;
    }
}
