package channel

/**
 * The owner of a handler whose messages carry [ChannelEvent]s (ui.MessageCallback, kinds other than 0):
 * message 1 is handled at once, message 2 waits in [queue].
 */
interface ChannelHandler {
    val queue: MutableCollection<ChannelEvent>

    fun handleEvent(event: ChannelEvent)
}
