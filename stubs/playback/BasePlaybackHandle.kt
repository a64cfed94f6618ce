// Stand-in for Media3's BasePlayer (not served on Maven Central) under the name the player menu uses: a
// player that keeps its track-selection parameters and answers which commands it offers. Plain: no media
// plays in this app.
package playback

import engine.PlaybackEngine
import tracks.TrackParameters

open class BasePlaybackHandle : PlaybackEngine {
    /** Commands the player offers (Media3's numbers, e.g. 29 = set track-selection parameters). */
    val availableCommands: MutableSet<Int> = mutableSetOf()

    private var parameters = TrackParameters(emptySet(), emptySet(), 0)

    open fun isCommandAvailable(command: Int): Boolean = command in availableCommands

    override fun getTrackParameters(): TrackParameters = parameters

    override fun setTrackParameters(parameters: TrackParameters) {
        this.parameters = parameters
    }
}
