// Stand-in for the media library's AdPlaybackState.AdGroup (one group of ads at one content position) that the tree carries renamed; only the members the tree calls.
package app.media

import android.net.Uri

/** One group of ads played at [timeUs]: the ads' URIs, states and durations. */
class AdGroup(
    @JvmField val timeUs: Long,
    @JvmField val count: Int,
    @JvmField val originalCount: Int,
    @JvmField val states: IntArray,
    @JvmField val uris: Array<Uri>,
    @JvmField val durationsUs: LongArray,
    @JvmField val contentDurationUs: Long,
    @JvmField val shuffled: Boolean
) : Bundleable {
    companion object {
        const val FIELD_TIME_US = "0"
        const val FIELD_COUNT = "1"
        const val FIELD_ORIGINAL_COUNT = "2"
        const val FIELD_URIS = "3"
        const val FIELD_STATES = "4"
        const val FIELD_DURATIONS_US = "5"
        const val FIELD_CONTENT_DURATION_US = "6"
        const val FIELD_SHUFFLED = "7"
    }
}
