package workflow

import kotlin.jvm.internal.PropertyReference1Impl

object CaptureResultProperty :
    PropertyReference1Impl(OnActivityResult::class.java, "captureResult", "getCaptureResult()Lcom/ixsafen/android/sdk/workflow/internal/workflow/model/CaptureResult;", 0) {
    /**
     * The cast throws for null or for any receiver that is not a OnActivityResult.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as OnActivityResult).captureResult
    }
}
