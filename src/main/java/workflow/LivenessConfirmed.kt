package workflow

import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessConfirmationFragment

/**
 * The liveness confirmation screen's result, posted to the workflow view model.
 */
internal class LivenessConfirmed(val result: LivenessConfirmationFragment.LivenessConfirmationResult) : WorkflowEvent()
