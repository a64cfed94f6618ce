package app.inject

import inject.Provider2
import provider.DependencyProvider

/** Hands on what the lobby feed's provider ([app.lobby.feed.FeedHolder.objectProvider]) builds. */
class FeedProvider(val feedProvider: DependencyProvider) : Provider2 {
    override fun <T> get(): T = feedProvider.get()
}
