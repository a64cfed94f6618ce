// Stand-in for the media library's MediaItem.DrmConfiguration that the tree carries renamed; only the members the tree calls.
package app.media

import android.net.Uri
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import java.util.UUID

/** How a media item's protected content is licensed, as its [DrmConfigurationBuilder] held it. */
class DrmConfiguration(builder: DrmConfigurationBuilder) : Bundleable {
    @JvmField val scheme: UUID? = builder.scheme
    @JvmField val licenseUri: Uri? = builder.licenseUri
    @JvmField val licenseRequestHeaders: ImmutableMap<String, String> = builder.licenseRequestHeaders
    @JvmField val multiSession: Boolean = builder.multiSession
    @JvmField val playClearContentWithoutKey: Boolean = builder.playClearContentWithoutKey
    @JvmField val forceDefaultLicenseUri: Boolean = builder.forceDefaultLicenseUri
    @JvmField val forcedSessionTrackTypes: ImmutableList<Int> = builder.forcedSessionTrackTypes
    @JvmField val keySetId: ByteArray? = builder.keySetId

    companion object {
        const val FIELD_SCHEME = "0"
        const val FIELD_LICENSE_URI = "1"
        const val FIELD_LICENSE_REQUEST_HEADERS = "2"
        const val FIELD_MULTI_SESSION = "3"
        const val FIELD_PLAY_CLEAR_CONTENT_WITHOUT_KEY = "4"
        const val FIELD_FORCE_DEFAULT_LICENSE_URI = "5"
        const val FIELD_FORCED_SESSION_TRACK_TYPES = "6"
        const val FIELD_KEY_SET_ID = "7"
    }
}
