/*
 * Wraps a capture step's data bundle so it travels as a workflow event.
 */
package workflow

import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle

internal class CaptureStepEvent(val captureStepDataBundle: CaptureStepDataBundle) : WorkflowEvent()
