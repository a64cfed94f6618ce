// Stand-in for the media library's MediaItem.ClippingConfiguration.Builder that the tree carries renamed; only the members the tree calls.
package app.media

/** The clipping being built: from 0 to the end of the source (Long.MIN_VALUE) unless set. */
class ClippingConfigurationBuilder {
    var startPositionMs: Long = 0L
    var endPositionMs: Long = Long.MIN_VALUE
    var relativeToLiveWindow: Boolean = false
    var relativeToDefaultPosition: Boolean = false
    var startsAtKeyFrame: Boolean = false
}
