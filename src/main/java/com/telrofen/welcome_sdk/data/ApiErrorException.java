package com.telrofen.welcome_sdk.data;

/**
 * A request the server refused with an error code the repository turns into its own failure (the
 * id scan upload's 400 with code 4019). kind tells which refusal it is.
 */
public final class ApiErrorException extends Exception {
    public final int kind;

    public ApiErrorException(int kind) {
        this.kind = kind;
    }
}
