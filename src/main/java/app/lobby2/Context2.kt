package app.lobby2

/**
 * R8 merge host of small reference holders: the chat callback reference (the chat view model it was
 * made for, and the session id that SessionInfoCallback records for the survey URL) and the media
 * source's owner reference that app.adapter.DispatchTask reads.
 */
class Context2(@JvmField val owner: Any?) {

    /** The chat view model the reference was made for: the object it holds. */
    val viewModel: Any?
        get() = owner

    @JvmField
    var sessionId: String? = null
}
