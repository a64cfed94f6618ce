// Stand-in for the Prove mobile-auth SDK (vendor SDK, not served): the failure of an auth step,
// carrying its cause.
package com.prove.sdk.mobileauth;

public class AuthProcessException extends Exception {
    public AuthProcessException(String message, Throwable cause) {
        super(message, cause);
    }

    public AuthProcessException(Throwable cause) {
        super(cause);
    }
}
