package rum

/**
 * Message for RUM session ended.
 */
object SessionEndedMessage : () -> String {
    /**
     * A () -> String supplier that always returns the same fixed text.
     */
    override fun invoke(): String = "[Mobile Metric] RUM Session Ended"
}
