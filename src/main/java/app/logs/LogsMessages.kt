/*
 * Gives logs feature messages as functions keyed by an id, so each text is built only when
 * invoked.
 */
package app.logs

/**
 * Messages of the logs feature, built when invoked.
 */
internal class LogsMessages private constructor(private val id: Int) : () -> String {

    /**
     * Any other id gets a generic numbered text.
     */
    override fun invoke(): String = when (id) {
        0 -> "You're trying to create a Logger instance, but the Logs feature was not enabled. No logs will be sent."
        else -> "Logs feature message $id"
    }

    companion object {
        val featureMissing = LogsMessages(0)
    }
}
