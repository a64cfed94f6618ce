// Stand-in for the media library's MediaItem.SubtitleConfiguration that the tree carries renamed; only the members the tree calls.
package app.media

import android.net.Uri

/** A side-loaded subtitle track, as its [SubtitleConfigurationBuilder] held it. */
class SubtitleConfiguration(builder: SubtitleConfigurationBuilder) : Bundleable {
    @JvmField val uri: Uri? = builder.uri
    @JvmField val mimeType: String? = builder.mimeType
    @JvmField val language: String? = builder.language
    @JvmField val selectionFlags: Int = builder.selectionFlags
    @JvmField val roleFlags: Int = builder.roleFlags
    @JvmField val label: String? = builder.label
    @JvmField val id: String? = builder.id

    companion object {
        const val FIELD_URI = "0"
        const val FIELD_MIME_TYPE = "1"
        const val FIELD_LANGUAGE = "2"
        const val FIELD_SELECTION_FLAGS = "3"
        const val FIELD_ROLE_FLAGS = "4"
        const val FIELD_LABEL = "5"
        const val FIELD_ID = "6"
    }
}
