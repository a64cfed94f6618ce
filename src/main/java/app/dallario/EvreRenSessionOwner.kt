package app.dallario

import kotlinx.coroutines.CoroutineScope

/**
 * Owns the bot-protection SDK's session for the app: the scope its work runs in and the bus its
 * events go out on.
 */
interface EvreRenSessionOwner {
    val scope: CoroutineScope
    val eventLogger: EventBus
}
