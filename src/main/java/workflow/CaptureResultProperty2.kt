/*
 * Property reference for OnActivityResult.captureResult: get casts the receiver to
 * OnActivityResult and returns its capture result.
 */
package workflow

import kotlin.jvm.internal.PropertyReference1Impl

internal object CaptureResultProperty2 :
    PropertyReference1Impl(
        OnActivityResult::class.java, "captureResult", "getCaptureResult()Lcom/ixsafen/android/sdk/workflow/internal/workflow/model/CaptureResult;", 0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as OnActivityResult).captureResult
    }
}
