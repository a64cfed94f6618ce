/*
 * Property reference for documentId on the proof-of-address submitted result, whose getter
 * signature returns a String. get casts the receiver to that result type and reads the id.
 */
package workflow

import com.ixsafen.android.sdk.capture.ui.proofOfAddress.host.PoaHostFragment

import kotlin.jvm.internal.PropertyReference1Impl

internal object DocumentIdProperty :
    PropertyReference1Impl(
        PoaHostFragment.PoaResult.OnDocumentSubmittedResult::class.java,
        "documentId",
        "getDocumentId()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PoaHostFragment.PoaResult.OnDocumentSubmittedResult).documentId
    }
}
