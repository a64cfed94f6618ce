// Stand-in for the media library's MediaItem.ClippingConfiguration that the tree carries renamed; only the members the tree calls.
package app.media

/** Which part of a media item plays, as its [ClippingConfigurationBuilder] held it. */
open class ClippingConfiguration(builder: ClippingConfigurationBuilder) : Bundleable {
    @JvmField val startPositionMs: Long = builder.startPositionMs
    @JvmField val endPositionMs: Long = builder.endPositionMs
    @JvmField val relativeToLiveWindow: Boolean = builder.relativeToLiveWindow
    @JvmField val relativeToDefaultPosition: Boolean = builder.relativeToDefaultPosition
    @JvmField val startsAtKeyFrame: Boolean = builder.startsAtKeyFrame

    companion object {
        /** The whole item, unclipped. */
        @JvmField val UNSET = ClippingConfiguration(ClippingConfigurationBuilder())

        const val FIELD_START_POSITION_MS = "0"
        const val FIELD_END_POSITION_MS = "1"
        const val FIELD_RELATIVE_TO_LIVE_WINDOW = "2"
        const val FIELD_RELATIVE_TO_DEFAULT_POSITION = "3"
        const val FIELD_STARTS_AT_KEY_FRAME = "4"
    }
}
