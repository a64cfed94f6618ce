// Stand-in for Firebase Crashlytics (not served on Maven Central): report file orderings: d newest name first, c oldest first.
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

public final class CrashlyticsReportPersistence {
    private CrashlyticsReportPersistence() {
    }

    public static int d(File first, File second) {
        return second.getName().compareTo(first.getName());
    }

    public static int c(File first, File second) {
        return first.getName().compareTo(second.getName());
    }
}
