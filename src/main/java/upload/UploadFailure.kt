package upload

import com.ixsafen.android.sdk.capture.upload.ErrorType

/** A failed upload of the document SDK and why it failed. */
data class UploadFailure(val errorType: ErrorType)
