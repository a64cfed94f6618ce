// Stand-in for AndroidX Media3's TrackNameProvider under the renamed name the code calls (Media3 is not served
// on Maven Central): the label shown for a track.
package listeners

interface TrackLabelProvider {
    fun getTrackLabel(format: media.Format): String
}
