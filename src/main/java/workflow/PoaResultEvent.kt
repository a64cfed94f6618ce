/*
 * Wraps a proof-of-address host fragment's result as a workflow event.
 */
package workflow

import com.ixsafen.android.sdk.capture.ui.proofOfAddress.host.PoaHostFragment

internal class PoaResultEvent(val poaResult: PoaHostFragment.PoaResult) : WorkflowEvent()
