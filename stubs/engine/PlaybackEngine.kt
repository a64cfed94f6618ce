// Stand-in for Media3's Player (not served on Maven Central) under the name the player menu uses: the
// track-selection parameters it reads and sets. Plain: no media plays in this app.
package engine

import tracks.TrackParameters

interface PlaybackEngine {
    fun getTrackParameters(): TrackParameters

    fun setTrackParameters(parameters: TrackParameters)
}
