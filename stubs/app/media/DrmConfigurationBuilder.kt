// Stand-in for the media library's MediaItem.DrmConfiguration.Builder that the tree carries renamed; only the members the tree calls.
package app.media

import android.net.Uri
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import java.util.UUID

/** The DRM configuration being built; [kind] is the constructor's marker argument, kept as given. */
class DrmConfigurationBuilder(@JvmField val kind: Int) {
    var scheme: UUID? = null
    var licenseUri: Uri? = null
    var licenseRequestHeaders: ImmutableMap<String, String> = ImmutableMap.of()
    var multiSession: Boolean = false
    var playClearContentWithoutKey: Boolean = false
    var forceDefaultLicenseUri: Boolean = false
    var forcedSessionTrackTypes: ImmutableList<Int> = ImmutableList.of()
    var keySetId: ByteArray? = null
}
