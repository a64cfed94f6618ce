/*
 * Data class wrapping one capture result, so equality and hashing compare only that field.
 */
package workflow

internal data class OnActivityResult(val captureResult: CaptureResultData) : WorkflowResultBase() {
}
