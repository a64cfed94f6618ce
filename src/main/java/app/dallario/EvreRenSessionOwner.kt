package app.dallario

/**
 * Owns the bot-protection SDK's session for the app: the scope its work runs in and the bus its
 * events go out on.
 */
interface EvreRenSessionOwner {
    val scope: px.h0_2
    val eventLogger: EventBus
}
