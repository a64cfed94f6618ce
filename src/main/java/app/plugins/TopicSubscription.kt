package app.plugins

import java.util.Collections

/**
 * Per topic: one optional owning plugin plus any number of listening subscribers.
 */
class TopicSubscription {
    var plugin: ChatPlugin? = null
    val subscribers: MutableList<ChatPlugin> = Collections.synchronizedList(mutableListOf())
}
