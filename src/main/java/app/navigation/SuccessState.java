/*
 * ClickEvent subtype that carries one string value, set at construction.
 */
package app.navigation;

public final class SuccessState extends ClickEvent {
    public final String value;

    public SuccessState(String str) {
        this.value = str;
    }
}
