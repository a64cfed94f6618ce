package app.identity

import android.content.Context
import android.content.Intent
import com.cylanix.android.awonfido.AWIxsafenActivity

/**
 * A class that implements the functional interface [(Context, String, DocumentKind, CaptureMode, Country2) -> Intent]
 * to create an android [Intent] to be used to launch the [AWIxsafenActivity].
 */
class IxsafenIntentBuilder : (Context, String, DocumentKind, CaptureMode, Country2) -> Intent {
    override fun invoke(
        context: Context,
        sdkToken: String,
        document: DocumentKind,
        faceCapture: CaptureMode,
        documentIssuingCountry: Country2
    ) = Intent(context, AWIxsafenActivity::class.java).apply {
        // The document, capture mode and country are passed as extras, so each type must match a
        // putExtra overload, such as Serializable or Parcelable.
        putExtra("token", sdkToken)
        putExtra("document", document)
        putExtra("face_capture", faceCapture)
        putExtra("document_issuing_country", documentIssuingCountry)
    }
}
