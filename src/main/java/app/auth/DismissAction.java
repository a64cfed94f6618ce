/*
 * Exposes one shared DismissAction as INSTANCE, a LoginHint subtype with no fields.
 */
package app.auth;

public final class DismissAction extends LoginHint {
    public static final DismissAction INSTANCE = new DismissAction();
}
