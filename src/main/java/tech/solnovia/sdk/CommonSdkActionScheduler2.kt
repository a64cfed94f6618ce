/*
 * Builds a scheduler action that passes the session and flag straight to updateAndSend.
 */
package tech.solnovia.sdk

private fun CommonSdk.actionScheduler(): suspend (Session, Boolean) -> Unit {
    return { session, isBTP ->
        updateAndSend(session, isBTP)
    }
}
