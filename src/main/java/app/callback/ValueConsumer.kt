package app.callback

/** Takes one value; what it does with it is up to the implementation. */
fun interface ValueConsumer {
    fun accept(value: Any?)
}
