package app.lobby.feed

import cache.CachedDataSource

/** The lobby feed's cache (ObjectProvider kind 5, [FeedHolder.objectProvider]): the last lobby fetched. */
class LobbyCacheStore : CachedDataSource()
