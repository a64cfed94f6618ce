/*
 * Field-free NavigationAction shared as one instance through INSTANCE.
 */
package app.navigation;

public final class NoneState extends NavigationAction {
    public static final NoneState INSTANCE = new NoneState();
}
