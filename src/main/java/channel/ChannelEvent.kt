package channel

/** One event posted to a [ChannelHandler]'s handler (ui.MessageCallback: message 1 runs it, message 2 queues it). */
interface ChannelEvent
