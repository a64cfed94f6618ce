package app.event

/** No session: the SDK had nothing to do with the response. */
object EmptySession : BaseSession()
