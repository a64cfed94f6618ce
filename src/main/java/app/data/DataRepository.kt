package app.data

/** A data source of the lobby (TaggedHolder implements it). */
interface DataRepository
