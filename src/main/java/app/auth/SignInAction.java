/*
 * Exposes one shared SignInAction as INSTANCE, a LoginHint subtype with no fields.
 */
package app.auth;

public final class SignInAction extends LoginHint {
    public static final SignInAction INSTANCE = new SignInAction();
}
