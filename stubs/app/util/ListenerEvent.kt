// Stand-in for the media library's ListenerSet.Event that the tree carries renamed; only the members the tree calls.
package app.util

/** An event that is sent to one listener at a time. */
fun interface ListenerEvent {
    fun invoke(listener: Any?)
}
