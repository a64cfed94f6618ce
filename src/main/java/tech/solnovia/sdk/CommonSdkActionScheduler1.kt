/*
 * Builds a scheduler action that sends metrics for whatever session it is given.
 */
package tech.solnovia.sdk

private fun CommonSdk.actionScheduler(): suspend (Session) -> Unit {
    return { session ->
        sendMetrics(session)
    }
}
