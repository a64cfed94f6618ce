// Stand-in for the media library's MediaItem.RequestMetadata that the tree carries renamed; only the members the tree calls.
package app.media

import android.net.Uri
import android.os.Bundle
import app.common.FieldHolder

/** How a media item was asked for: its URI, search query and extras, from the holder's first, second and third. */
class RequestMetadata(holder: FieldHolder) : Bundleable {
    @JvmField val mediaUri: Uri? = holder.first as Uri?
    @JvmField val searchQuery: String? = holder.second as String?
    @JvmField val extras: Bundle? = holder.third as Bundle?

    companion object {
        /** Nothing known about the request. */
        @JvmField val EMPTY = RequestMetadata(FieldHolder(10, 0))

        const val FIELD_MEDIA_URI = "0"
        const val FIELD_SEARCH_QUERY = "1"
        const val FIELD_EXTRAS = "2"
    }
}
