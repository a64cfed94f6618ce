/*
 * Property reference for NfcResultEvent.result, typed by its getter signature as an NfcHostResult.
 * get casts and returns it.
 */
package workflow

import kotlin.jvm.internal.PropertyReference1Impl

internal object NfcResultProperty :
    PropertyReference1Impl(
        NfcResultEvent::class.java, "result", "getResult()Lcom/ixsafen/android/sdk/capture/ui/nfc/NfcHostFragment${'$'}NfcHostResult;", 0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as NfcResultEvent).result
    }
}
