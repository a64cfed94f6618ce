/*
 * Telemetry contract that extends Tracker with calls for events, requests, metrics, errors,
 * sessions, timings, screens and links, plus user and property setup, flush and reset. It declares
 * only abstract methods, so all behaviour, threading and ordering rules lie with the
 * implementations.
 */
package frustration;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import context.EventContext;
import events.CloseableKt;
import rum.event.TelemetryCoreConfiguration;
import app.telemetry3.HttpMethod;
import telemetry.SessionData;
import app.telemetry3.TelemetrySource;
import app.telemetry3.Tracker;

public interface EventTracker extends Tracker {

    /**
     * Events and actions take a CloseableKt, the type that the frustration classes in this
     * package, such as FrustrationAction, extend.
     */
    void logEvent(String eventName, CloseableKt closeableKt);

    void logRequest(EventContext eventContext, HttpMethod httpMethod, String endpoint, Map map);

    void logMetric(String metricName, Map tags);

    void logError(String tag, TelemetrySource source, Throwable throwable, List dimensions);

    void logException(EventContext eventContext, String applicationName, TelemetrySource source, Throwable throwable, Map dimensions);

    void logSession(EventContext eventContext, Integer code, Long errorId, SessionData sessionData, LinkedHashMap patternMap);

    void flush();

    void setUser(TelemetryCoreConfiguration dataSource);

    void setProperty(String property, String value);

    void logTiming(long duration, String name);

    void reset();

    void logWarning(String message, Throwable throwable, Map map);

    void logAction(String actionId, CloseableKt closeableKt);

    void logScreen(String name, Map map);

    void logLink(String source, String target, String eventType, Map map);
}
