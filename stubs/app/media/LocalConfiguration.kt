// Stand-in for the media library's MediaItem.LocalConfiguration that the tree carries renamed; only the members the tree calls.
package app.media

import android.net.Uri

/** Where a media item's content is and how to load it. */
class LocalConfiguration(
    @JvmField val uri: Uri,
    @JvmField val mimeType: String?,
    @JvmField val drmConfiguration: DrmConfiguration?,
    @JvmField val adsConfiguration: AdsConfiguration?,
    @JvmField val streamKeys: List<Bundleable>,
    @JvmField val customCacheKey: String?,
    @JvmField val subtitleConfigurations: List<Bundleable>,
    @JvmField val tag: Any?
) : Bundleable {
    companion object {
        const val FIELD_URI = "0"
        const val FIELD_MIME_TYPE = "1"
        const val FIELD_DRM_CONFIGURATION = "2"
        const val FIELD_ADS_CONFIGURATION = "3"
        const val FIELD_STREAM_KEYS = "4"
        const val FIELD_CUSTOM_CACHE_KEY = "5"
        const val FIELD_SUBTITLE_CONFIGURATIONS = "6"
    }
}
