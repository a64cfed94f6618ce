/*
 * Field-free ClickEvent shared as one instance through INSTANCE.
 */
package app.navigation;

public final class IdleState extends ClickEvent {
    public static final IdleState INSTANCE = new IdleState();
}
