// Stand-in for the Datadog tracer's span under R8's shrunk name (fh.a_2, not served on Maven Central), plain:
// the operation name, times and tags a span carries.
package fh

open class a_2(
    @JvmField val operationName: String,
    @JvmField val startNanos: Long,
    @JvmField val durationNanos: Long,
    @JvmField val tags: Map<String, Any?>,
)
