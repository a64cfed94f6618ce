/*
 * Builds, only when invoked, a US-locale message naming the class of the SpanEvent being
 * serialized.
 */
package app.logging3

import java.util.Locale
import lobby.mapper.SpanEvent

internal class SerializeErrorMessage(
    private val model: SpanEvent
) : () -> String {
    override fun invoke(): String =
        "Error serializing %s model".format(
            Locale.US,
            model.javaClass.simpleName
        )
}
