// Stand-in for the Prove SDK's logger factory (vendor SDK, not served), under the shrunk name the code
// calls: a(tag) = a logger (c_2) for that part of the SDK.
package com.prove.sdk.core;

public final class g_2 {
    private g_2() {
    }

    public static c_2 a(String tag) {
        return new c_2();
    }
}
