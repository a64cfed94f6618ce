package app.auth2;

/**
 * Why a carrier authentication step failed, as its local errors (AuthLocalException) carry it.
 */
public enum AuthErrorType {
    AUTH_MALFORMED_INPUT_DATA
}
