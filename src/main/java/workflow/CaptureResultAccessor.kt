/*
 * Property reference for OnActivityResult.captureResult, declared with its JVM getter signature.
 * It has the same owner, name, signature and get body as CaptureResultProperty2.
 */
package workflow

import kotlin.jvm.internal.PropertyReference1Impl

internal object CaptureResultAccessor :
    PropertyReference1Impl(
        OnActivityResult::class.java, "captureResult", "getCaptureResult()Lcom/ixsafen/android/sdk/workflow/internal/workflow/model/CaptureResult;", 0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as OnActivityResult).captureResult
    }
}
