// Stand-in for the Prove SDK's logger (vendor SDK, not served), under the shrunk name the code
// calls: messages are written to android.util.Log.
package com.prove.sdk.core;

import android.util.Log;

public class c_2 {
    public void a(String message) {
        Log.d("Prove", message);
    }

    public void a(String format, Object... args) {
        Log.d("Prove", String.format(format, args));
    }

    /** d: a debug message. */
    public void d(String message) {
        Log.d("Prove", message);
    }

    /** f: a formatted debug message. */
    public void f(String format, Object... args) {
        Log.d("Prove", String.format(format, args));
    }

    public void e(e_2 level, String message) {
        Log.println(level == e_2.ERROR ? Log.ERROR : Log.WARN, "Prove", message);
    }
}
