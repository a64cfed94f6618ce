// Stand-in for the Prove SDK's step result (vendor SDK, not served), under the shrunk name the code calls:
// a = a success with its value, b = a failure with its error.
package com.prove.sdk.core;

public final class a_2 {
    public final Object value;
    public final Throwable error;

    private a_2(Object value, Throwable error) {
        this.value = value;
        this.error = error;
    }

    public static a_2 a(Object value) {
        return new a_2(value, null);
    }

    public static a_2 b(Throwable error) {
        return new a_2(null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }
}
