/*
 * Four trace propagation styles, each of which stores its own name as headerType at construction.
 */
package tracing;

import org.jetbrains.annotations.NotNull;

public enum TracePropagationStyle {

    DATADOG("DATADOG"),
    B3("B3"),
    B3MULTI("B3MULTI"),
    TRACECONTEXT("TRACECONTEXT");

    @NotNull
    private final String headerType;

    private TracePropagationStyle(String headerType) {
        this.headerType = headerType;
    }

}
