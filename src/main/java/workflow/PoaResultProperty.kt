/*
 * Property reference for PoaResultEvent.poaResult, typed through its getter signature as a
 * PoaResult. get casts the receiver and returns it.
 */
package workflow

import kotlin.jvm.internal.PropertyReference1Impl

internal object PoaResultProperty :
    PropertyReference1Impl(
        PoaResultEvent::class.java, "poaResult", "getPoaResult()Lcom/ixsafen/android/sdk/capture/ui/proofOfAddress/host/PoaHostFragment${'$'}PoaResult;", 0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PoaResultEvent).poaResult
    }
}
