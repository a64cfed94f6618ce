// Stand-in for the media library's MediaItem.AdsConfiguration that the tree carries renamed; only the members the tree calls.
package app.media

import android.net.Uri
import app.source.UriSource

/** The ad tag a media item's ads are loaded from. */
class AdsConfiguration(builder: UriSource) : Bundleable {
    @JvmField val adTagUri: Uri = builder.adTagUri

    companion object {
        const val FIELD_AD_TAG_URI = "0"
    }
}
