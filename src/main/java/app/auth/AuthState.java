/*
 * Lists the two authentication states a session can be in: unauthenticated or authenticated.
 */
package app.auth;

public enum AuthState {
    UNAUTHENTICATED,
    AUTHENTICATED
}
