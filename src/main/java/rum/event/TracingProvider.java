/*
 * Names two tracing providers, OpenTelemetry and OpenTracing, as enum constants.
 */
package rum.event;

public enum TracingProvider {
    OpenTelemetry,
    OpenTracing,
}
