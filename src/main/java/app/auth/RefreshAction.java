/*
 * Exposes one shared RefreshAction as INSTANCE, a LoginHint subtype with no fields.
 */
package app.auth;

public final class RefreshAction extends LoginHint {
    public static final RefreshAction INSTANCE = new RefreshAction();
}
