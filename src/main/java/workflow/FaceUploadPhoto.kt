/*
 * Holds an uploaded face photo artifact as capture result data.
 */
package workflow

import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact

internal data class FaceUploadPhoto(val uploadArtifact: UploadedArtifact) : CaptureResultData()
