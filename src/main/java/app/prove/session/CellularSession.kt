package app.prove.session

/** An HTTP session bound to the requested network. */
interface CellularSession {
    fun configure(options: Any?)
}
