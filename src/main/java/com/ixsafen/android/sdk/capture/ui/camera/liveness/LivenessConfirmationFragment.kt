package com.ixsafen.android.sdk.capture.ui.camera.liveness

import android.os.Bundle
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

    companion object {
        private const val KEY_LIVENESS_CONFIRMATION_RESULT = "liveness_confirmation_result"

        /**
         * Throws when the bundle holds no liveness confirmation result under its key.
         */
        fun getResult(bundle: Bundle): LivenessConfirmationResult =
            requireNotNull(bundle.getSerializable(KEY_LIVENESS_CONFIRMATION_RESULT) as? LivenessConfirmationResult)
    }
}
