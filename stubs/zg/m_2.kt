// Stand-in for the Datadog trace SDK's SpanEvent under R8's shrunk name (zg.m_2, not served on Maven Central):
// the event a span is written as.
package zg

data class m_2(
    @JvmField val name: String,
    @JvmField val start: Long,
    @JvmField val duration: Long,
    @JvmField val meta: Map<String, String>,
)
