/*
 * Gives callers a tracker they can use without checking whether a RUM monitor exists. Each method
 * here ignores its arguments and writes nothing, and the two getters answer fixed values. With no
 * fields, one instance can be shared by any number of callers and threads.
 */
package frustration;

import android.app.Activity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.telemetry3.GestureType;
import app.telemetry3.HttpMethod;
import app.telemetry3.RumMonitorHolder;
import app.telemetry3.TelemetrySource;
import context.EventContext;
import events.CloseableKt;
import rum.event.TelemetryCoreConfiguration;
import telemetry.SessionData;

/**
 * The monitor handed out for a core that has no RUM monitor registered (RumFeatureRegistry): it
 * records nothing and has no attributes.
 */
public final class NoOpTracker implements EventTracker {

    @Override
    public void logEvent(GestureType type, String name, Map attributes) {
    }

    @Override
    public Map getAttributes() {
        // An immutable empty map, so a caller that tries to add attributes to it gets
        // UnsupportedOperationException rather than a silent write.
        return Collections.emptyMap();
    }

    @Override
    public void logMetric(GestureType type, LinkedHashMap attributes) {
    }

    @Override
    public void logError(String error, TelemetrySource source, Throwable throwable, Map attributes) {
    }

    @Override
    public void logValue(String name, Object value, Map attributes) {
    }

    @Override
    public void trackScreen(Activity activity, Map attributes) {
    }

    @Override
    public void logMessage(String message, TelemetrySource source, String context, Map attributes) {
    }

    @Override
    public RumMonitorHolder getLogSink() {
        // No sink exists, so callers that read this must handle null before using it.
        return null;
    }

    @Override
    public void logAction(GestureType type, LinkedHashMap attributes) {
    }

    /**
     * The second overloads of logEvent, logMetric, logError and logAction ignore their input just
     * as the first ones do.
     */
    @Override
    public void logEvent(String eventName, CloseableKt closeableKt) {
    }

    @Override
    public void logRequest(EventContext eventContext, HttpMethod httpMethod, String endpoint, Map map) {
    }

    @Override
    public void logMetric(String metricName, Map tags) {
    }

    @Override
    public void logError(String tag, TelemetrySource source, Throwable throwable, List dimensions) {
    }

    @Override
    public void logException(EventContext eventContext, String applicationName, TelemetrySource source, Throwable throwable, Map dimensions) {
    }

    @Override
    public void logSession(EventContext eventContext, Integer code, Long errorId, SessionData sessionData, LinkedHashMap patternMap) {
    }

    /**
     * Nothing is ever buffered, so flush has nothing to send.
     */
    @Override
    public void flush() {
    }

    /**
     * The user is discarded, so later calls on this tracker carry no user.
     */
    @Override
    public void setUser(TelemetryCoreConfiguration dataSource) {
    }

    @Override
    public void setProperty(String property, String value) {
    }

    @Override
    public void logTiming(long duration, String name) {
    }

    /**
     * No state is kept, so reset has nothing to clear.
     */
    @Override
    public void reset() {
    }

    @Override
    public void logWarning(String message, Throwable throwable, Map map) {
    }

    @Override
    public void logAction(String actionId, CloseableKt closeableKt) {
    }

    @Override
    public void logScreen(String name, Map map) {
    }

    @Override
    public void logLink(String source, String target, String eventType, Map map) {
    }
}
