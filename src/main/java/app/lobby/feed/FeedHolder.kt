package app.lobby.feed

import app.bridge2.ObjectProvider

/** The provider of the lobby feed's cache, which AppModule wraps in app.inject.FeedProvider. */
object FeedHolder {
    @JvmField
    val objectProvider = ObjectProvider(5)
}
