package workflow

import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact

/**
 * Capture result holding the document artifact that was already uploaded.
 */
internal data class DocumentUpload(val uploadArtifact: UploadedArtifact) : CaptureResultData()
