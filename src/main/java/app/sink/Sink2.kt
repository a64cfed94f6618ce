package app.sink

/** Receives int messages. */
fun interface Sink2 {
    fun send(message: Int)
}
