// Stand-in for Firebase Cloud Messaging (not served on Maven Central): the result codes of a delivered broadcast: c = -1 (handled), d = 403.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public final class FcmBroadcastProcessor {
    private FcmBroadcastProcessor() {
    }

    public static Integer c(Task<?> task) {
        return -1;
    }

    public static Integer d(Task<?> task) {
        return 403;
    }
}
