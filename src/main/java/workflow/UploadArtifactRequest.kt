/*
 * Request wrapping one uploaded artifact; c() returns that artifact's id.
 */
package workflow

import androidx.transition.p0_2
import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact

class UploadArtifactRequest(
    val uploadArtifact: UploadedArtifact,
) : p0_2() {

    override fun c(): String = uploadArtifact.id
}
