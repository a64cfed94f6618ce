/*
 * Provides the two fixed SDK-initialization log messages as callable objects: variant 0 returns
 * the already-initialized text, and any other variant returns the instance-ID failure text.
 */
package app.datadog

internal class DatadogInitMessage private constructor(private val variant: Int) : () -> String {

    override fun invoke(): String {
        return when (variant) {
            0 -> "The Datadog library has already been initialized."
            else -> "Cannot create SDK instance ID, stopping SDK initialization."
        }
    }

    companion object {
        val ALREADY_INITIALIZED = DatadogInitMessage(0)
        val INSTANCE_ID_FAILURE = DatadogInitMessage(1)
    }
}
