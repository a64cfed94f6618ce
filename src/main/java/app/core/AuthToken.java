package app.core;

/** A collector token: its value and the cookie version it is sent under. */
public final class AuthToken {
    public String value;
    public int version;
}
