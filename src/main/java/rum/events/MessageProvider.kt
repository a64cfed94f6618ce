/*
 * Supplies fixed log texts lazily as functions: id 0 gives the notice about a null crash mapping,
 * and any other id gives the meta failure text.
 */
package rum.events

internal class MessageProvider internal constructor(val messageId: Int) : Function0<String> {
    override fun invoke(): String = when (messageId) {
        0 -> "RumEventMapper: the return from the ErrorEvent mapper was null for a crash. Dropping crashes in from the event mapper is not supported. The original event object will be used instead."
        else -> "Failed to deserialize RUM event meta"
    }

    companion object {
        /**
         * The companion keeps one shared instance of each message, so callers need not allocate
         * new ones.
         */
        val crashMessage = MessageProvider(0)
        val failureMessage = MessageProvider(1)
    }
}
