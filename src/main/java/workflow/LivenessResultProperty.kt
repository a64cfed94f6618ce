/*
 * Property reference for LivenessConfirmed.result, whose getter signature returns a
 * LivenessConfirmationResult. get casts the receiver to LivenessConfirmed and returns that result.
 */
package workflow

import kotlin.jvm.internal.PropertyReference1Impl

internal object LivenessResultProperty :
    PropertyReference1Impl(
        LivenessConfirmed::class.java, "result", "getResult()Lcom/ixsafen/android/sdk/capture/ui/camera/liveness/LivenessConfirmationFragment${'$'}LivenessConfirmationResult;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as LivenessConfirmed).result
    }
}
