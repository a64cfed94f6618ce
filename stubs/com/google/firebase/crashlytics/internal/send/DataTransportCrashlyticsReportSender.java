// Stand-in for Firebase Crashlytics (not served on Maven Central): a = the bytes a report is sent as.
package com.google.firebase.crashlytics.internal.send;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.nio.charset.StandardCharsets;

public final class DataTransportCrashlyticsReportSender {
    private DataTransportCrashlyticsReportSender() {
    }

    public static byte[] a(CrashlyticsReport report) {
        return report.toString().getBytes(StandardCharsets.UTF_8);
    }
}
