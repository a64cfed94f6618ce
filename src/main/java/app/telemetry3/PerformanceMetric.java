/*
 * Names three rendering-time metrics: Flutter build and raster times and JS frame time.
 */
package app.telemetry3;

public enum PerformanceMetric {
    FLUTTER_BUILD_TIME,
    FLUTTER_RASTER_TIME,
    JS_FRAME_TIME
}
