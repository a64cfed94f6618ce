package navigation

import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle

/**
 * The permissions screen's result, posted as a ui event: the capture step to go on with.
 */
class OnPermissionsScreenResult(val captureStepDataBundle: CaptureStepDataBundle)
