// Stand-in for Firebase Crashlytics (not served on Maven Central): a crash report (its text).
package com.google.firebase.crashlytics.internal.model;

public class CrashlyticsReport {
    private final String content;

    public CrashlyticsReport(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return content;
    }
}
