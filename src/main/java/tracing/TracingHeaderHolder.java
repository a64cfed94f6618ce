/*
 * Holds one TracePropagator given at construction, and a null value is not rejected.
 */
package tracing;

public final class TracingHeaderHolder {

    public final TracePropagator propagator;

    public TracingHeaderHolder(TracePropagator propagator) {
        this.propagator = propagator;
    }
}
