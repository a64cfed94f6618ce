// Stand-in for the media library's MediaItem.LiveConfiguration that the tree carries renamed; only the members the tree calls.
package app.media

/** The live playback targets of a media item; Long.MIN_VALUE + 1 / -Float.MAX_VALUE where unset. */
class LiveConfiguration(
    @JvmField val targetOffsetMs: Long,
    @JvmField val minOffsetMs: Long,
    @JvmField val maxOffsetMs: Long,
    @JvmField val minPlaybackSpeed: Float,
    @JvmField val maxPlaybackSpeed: Float
) : Bundleable {
    companion object {
        /** Every offset and speed unset. */
        @JvmField val UNSET = LiveConfiguration(Long.MIN_VALUE + 1, Long.MIN_VALUE + 1, Long.MIN_VALUE + 1, -Float.MAX_VALUE, -Float.MAX_VALUE)

        const val FIELD_TARGET_OFFSET_MS = "0"
        const val FIELD_MIN_OFFSET_MS = "1"
        const val FIELD_MAX_OFFSET_MS = "2"
        const val FIELD_MIN_PLAYBACK_SPEED = "3"
        const val FIELD_MAX_PLAYBACK_SPEED = "4"
    }
}
