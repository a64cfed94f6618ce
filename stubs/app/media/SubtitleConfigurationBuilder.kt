// Stand-in for the media library's MediaItem.SubtitleConfiguration.Builder that the tree carries renamed; only the members the tree calls.
package app.media

import android.net.Uri

/** The subtitle track being built; null or 0 where not set. */
class SubtitleConfigurationBuilder {
    var uri: Uri? = null
    var mimeType: String? = null
    var language: String? = null
    var selectionFlags: Int = 0
    var roleFlags: Int = 0
    var label: String? = null
    var id: String? = null
}
