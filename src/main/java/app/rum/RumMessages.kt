package app.rum

/** The messages RumErrorReporter logs, built lazily as the internal logger takes them. */
internal object RumMessages {

    @JvmField
    val reportFailed: () -> String = { "Failed to report an error to the RUM feature." }

    @JvmField
    val defaultConsumerWarning: () -> String = {
        "No event consumer is set: the frustration tracker's events go to the no-op consumer."
    }
}
