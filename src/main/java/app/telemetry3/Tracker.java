/*
 * Telemetry sink contract: it records events, actions and metrics keyed by GestureType, plus
 * errors, messages, values and screen views, each with an attribute map. It also exposes a shared
 * attribute map and the RumMonitorHolder that serves as its log sink.
 */
package app.telemetry3;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

public interface Tracker {
    void logEvent(GestureType type, String name, Map attributes);

    Map getAttributes();

    void logMetric(GestureType type, LinkedHashMap attributes);

    /**
     * Unlike logMessage, this also carries the Throwable that caused the error.
     */
    void logError(String error, TelemetrySource source, Throwable throwable, Map attributes);

    void logValue(String name, Object value, Map attributes);

    void trackScreen(Activity activity, Map attributes);

    void logMessage(String message, TelemetrySource source, String context, Map attributes);

    RumMonitorHolder getLogSink();

    void logAction(GestureType type, LinkedHashMap attributes);
}
