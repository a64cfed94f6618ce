package app.lobby.feed

import app.bridge2.ObjectProvider

/** The lobby feed's shared objects: its lobby cache and its page state. */
object FeedDefaults {
    /** The lobby cache (ObjectProvider kind 5, as FeedHolder hands it to the app module). */
    @JvmField
    val navigationTypesProvider: ObjectProvider = FeedHolder.objectProvider

    /** The feed's page state (ObjectProvider kind 4). */
    @JvmField
    val pageStateProvider = ObjectProvider(4)
}
