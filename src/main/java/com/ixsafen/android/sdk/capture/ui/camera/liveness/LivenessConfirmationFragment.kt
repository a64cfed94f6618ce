package com.ixsafen.android.sdk.capture.ui.camera.liveness

import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact
import java.io.Serializable

/**
 * Confirms and uploads a recorded liveness video and hands the outcome back as a fragment result.
 */
class LivenessConfirmationFragment : Fragment() {

    sealed class LivenessConfirmationResult : Serializable {
        object Exit : LivenessConfirmationResult()

        data class VideoUploadedSuccessfully(val uploadResult: UploadedArtifact) : LivenessConfirmationResult()

        sealed class OnError : LivenessConfirmationResult() {
            class OnInvalidCertificate : OnError()

            object OnTokenExpired : OnError()
        }
    }
}
