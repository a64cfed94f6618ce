package app.content

/** The lobby content service that TaggedHolder kind 5 holds with its context and dispatcher. */
interface ContentApi
