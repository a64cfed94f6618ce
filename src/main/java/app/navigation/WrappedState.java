/*
 * NavigationAction that wraps one UrlClicked value, given at construction.
 */
package app.navigation;

public final class WrappedState extends NavigationAction {
    public final UrlClicked wrapped;

    public WrappedState(UrlClicked state) {
        this.wrapped = state;
    }
}
