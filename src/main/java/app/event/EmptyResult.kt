package app.event

/** The result of a repository that loads nothing. */
object EmptyResult : BaseSession()
