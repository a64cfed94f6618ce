// Stand-in for the media library's Player.Listener that the tree carries renamed; only the members the tree calls.
package app.media

/** Told of player changes; every method does nothing unless overridden. */
interface PlayerListener {
    fun onRepeatModeChanged(repeatMode: Int) {
    }
}
