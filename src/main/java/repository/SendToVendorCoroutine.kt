package repository

import events.Event2

/** Hands each forwarded app event to [sendToVendor] (the flow step of MainActivity's vendor forwarding). */
class SendToVendorCoroutine(
    private val sendToVendor: (Event2) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Event2) -> Unit {
    override suspend fun invoke(event: Event2) {
        sendToVendor(event)
    }
}
