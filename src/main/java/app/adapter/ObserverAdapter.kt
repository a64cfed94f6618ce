package app.adapter

/** A step's two inputs: the client it calls ([client]) and the context it works in ([context]). */
class ObserverAdapter(
    @JvmField val client: Any?,
    @JvmField val context: Any?,
)
