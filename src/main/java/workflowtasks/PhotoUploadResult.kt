package workflowtasks

import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact

/**
 * The face photo a capture step took and uploaded.
 */
data class PhotoUploadResult(val uploadedArtifact: UploadedArtifact)
