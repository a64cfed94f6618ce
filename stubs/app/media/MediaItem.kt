// Stand-in for the media library's MediaItem (what to play, with its configurations and metadata) that the tree carries renamed; only the members the tree calls.
package app.media

/** What to play: its id, clipping, local, live configurations and metadata. */
class MediaItem(
    @JvmField val mediaId: String,
    @JvmField val clippingConfiguration: ClippingProperties,
    @JvmField val localConfiguration: LocalConfiguration?,
    @JvmField val liveConfiguration: LiveConfiguration,
    @JvmField val mediaMetadata: MediaMetadata,
    @JvmField val requestMetadata: RequestMetadata
) : Bundleable {
    companion object {
        const val FIELD_MEDIA_ID = "0"
        const val FIELD_LIVE_CONFIGURATION = "1"
        const val FIELD_MEDIA_METADATA = "2"
        const val FIELD_CLIPPING_PROPERTIES = "3"
        const val FIELD_REQUEST_METADATA = "4"
        const val FIELD_LOCAL_CONFIGURATION = "5"
    }
}
