// Stand-in for the media library's AdPlaybackState (the ad groups of a piece of content) that the tree carries renamed; only the members the tree calls.
package app.media

/** The ad groups of one piece of content, with the offset of their times and the content duration. */
class AdPlaybackState(
    @JvmField val adsId: Any?,
    @JvmField val adGroups: Array<AdGroup>,
    @JvmField val adGroupTimeUsOffset: Long,
    @JvmField val contentDurationUs: Long,
    @JvmField val removedAdGroupCount: Int
) : Bundleable {
    companion object {
        const val FIELD_AD_GROUPS = "1"
        const val FIELD_AD_GROUP_TIME_US_OFFSET = "2"
        const val FIELD_CONTENT_DURATION_US = "3"
        const val FIELD_REMOVED_AD_GROUP_COUNT = "4"
    }
}
