package app.lobby.feed

/** The lobby feed's cache (ObjectProvider kind 5, [FeedHolder.objectProvider]). Nothing is read from it. */
class LobbyCacheStore
