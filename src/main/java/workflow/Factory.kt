package workflow

import com.ixsafen.android.sdk.capture.errors.IxsafenException

/**
 * The capture result of a capture screen that ended in an error (R8 left it under this name);
 * the workflow view model ends the flow with [exception].
 */
internal class Factory(val exception: IxsafenException) : CaptureResultData()
