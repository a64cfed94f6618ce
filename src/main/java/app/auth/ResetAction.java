/*
 * Exposes one shared ResetAction as INSTANCE, a LoginHint subtype with no fields.
 */
package app.auth;

public final class ResetAction extends LoginHint {
    public static final ResetAction INSTANCE = new ResetAction();
}
