package workflowtasks

import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.ui.CaptureType
import io.reactivex.rxjava3.core.Observable
import workflow.FaceUploadPhoto
import workflow.LivenessConfirmed
import workflow.OnActivityResult

/**
 * Starts one face capture step of a workflow task and hands back what the capture screens return.
 */
class CaptureLauncher {

    /**
     * Emits the outcome that opens the capture screen for [captureStepDataBundle], then what the
     * screens post on [uiEvents]: for a face photo the first uploaded photo (a
     * [PhotoUploadResult]), for a face video every liveness confirmation result.
     */
    fun launch(uiEvents: Observable<*>, captureStepDataBundle: CaptureStepDataBundle): Observable<Any> =
        when (captureStepDataBundle.captureType) {
            CaptureType.VIDEO -> Observable.concat(
                Observable.just<Any>(ProcessorOutcomes.OPEN_FACE_LIVENESS_CAPTURE_ACTIVITY),
                uiEvents
                    .filter { it is LivenessConfirmed }
                    .map { (it as LivenessConfirmed).result }
            )
            else -> Observable.concat(
                Observable.just<Any>(ProcessorOutcomes.OPEN_FACE_CAPTURE_ACTIVITY),
                uiEvents
                    .filter { it is OnActivityResult && it.captureResult is FaceUploadPhoto }
                    .map { PhotoUploadResult(((it as OnActivityResult).captureResult as FaceUploadPhoto).uploadArtifact) }
                    .take(1)
            )
        }
}
