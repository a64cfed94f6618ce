// Stand-in for the Datadog trace SDK's span writer under R8's shrunk names (not served on Maven Central):
// c_2 = the writer (b = span-to-event mapper, c = the user's event mapper, d = serializer, e = internal
// logger), b_2 = the message of a failed serialization.
package ug

/** Maps a tracer span to the event that is written (k = map). */
fun interface SpanToEventMapper {
    fun k(context: ae.a_2, span: fh.a_2): zg.m_2
}

/** The user's event mapper (map): the event to write, or null to drop it. */
fun interface SpanEventMapper {
    fun map(event: zg.m_2): zg.m_2?
}

open class c_2(
    @JvmField val b: SpanToEventMapper,
    @JvmField val c: SpanEventMapper,
    @JvmField val d: vg.e_2,
    @JvmField val e: logging.LoggerProvider,
)

/** "Error serializing span event" with the event. */
class b_2(private val event: zg.m_2?) : () -> String {
    override fun invoke(): String = "Error serializing span event $event"
}
