// Stand-in for the Prove SDK's local authentication error (vendor SDK, not served): carries the
// failed pre-check's code.
package com.prove.sdk.mobileauth.internal;

public class AuthLocalException extends Exception {
    public final Object code;

    public AuthLocalException(Object code) {
        super(String.valueOf(code));
        this.code = code;
    }

    /** A failed check with its code and the message that tells what failed. */
    public AuthLocalException(Object code, String message) {
        super(message);
        this.code = code;
    }
}
