/*
 * Starts the wrapper activity that runs the capture flow, passing the token, document kind,
 * issuing country and face-capture mode to it as intent extras.
 */
package app.identity.ixsafen

import android.content.Context
import android.content.Intent
import com.cylanix.core.libs.accountverification.ixsafen.IxsafenWrapperActivity
import com.ixsafen.android.sdk.capture.utils.CountryCode

internal val LaunchIxsafenFlowUseCase: (Context, String, DocumentKind, CountryCode, CaptureMode) -> Unit =
    { context: Context, token: String, documentType: DocumentKind, issuingCountry: CountryCode, faceCapture: CaptureMode ->
        val intent = Intent(context, IxsafenWrapperActivity::class.java).apply {
            putExtra("Token", token)
            putExtra("DocumentType", documentType)
            putExtra("DocumentIssuingCountry", issuingCountry)
            // The capture mode travels as its toString text, while the other extras are put as
            // they are.
            putExtra("FaceCapture", faceCapture.toString())
            // NEW_TASK lets a non-activity context, such as the application, start the activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
