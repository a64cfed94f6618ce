// Stand-in for Firebase Crashlytics (not served on Maven Central): b tells whether a report was sent (its task succeeded).
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public class SessionReportingCoordinator {
    public static boolean b(SessionReportingCoordinator coordinator, Task<?> task) {
        return task.isSuccessful();
    }
}
