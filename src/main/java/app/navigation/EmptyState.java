/*
 * Field-free state shared as one instance through INSTANCE.
 */
package app.navigation;

public final class EmptyState extends StateBase {
    public static final EmptyState INSTANCE = new EmptyState();
}
