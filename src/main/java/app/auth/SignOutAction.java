/*
 * Exposes one shared SignOutAction as INSTANCE, a LoginHint subtype with no fields.
 */
package app.auth;

public final class SignOutAction extends LoginHint {
    public static final SignOutAction INSTANCE = new SignOutAction();
}
