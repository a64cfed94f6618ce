/*
 * Where a logged error or message came from, as passed to Tracker's logError and logMessage.
 */
package app.telemetry3;

public enum TelemetrySource {
    NETWORK,
    SOURCE,
    CONSOLE,
    LOGGER,
    AGENT,
    WEBVIEW
}
