package tracing

/**
 * Adds the trace headers of a request.
 */
interface TracePropagator
