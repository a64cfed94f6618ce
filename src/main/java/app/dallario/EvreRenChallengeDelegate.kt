/*
 * Passes each challenge outcome from the SDK to the pending result: a cancel passes a new
 * DefaultSession, a solve passes the headers EvreRen prepares for a null request, and a block
 * changes nothing.
 */
package app.dallario

import app.event.DefaultSession
import app.event.Headers
import com.evreren.mobile_sdk.EvreRen
import com.evreren.mobile_sdk.EvreRenDelegate

class EvreRenChallengeDelegate(val pxWrapper: EvreRenPolicyManager): EvreRenDelegate {

    var pendingResult: px.r_2? = null

    override fun evrerenChallengeCancelledHandler(appId: String) {
        pendingResult?.X(DefaultSession())
        // Cleared after use, so a repeated callback finds no pending result.
        pendingResult = null
    }

    override fun evrerenChallengeSolvedHandler(appId: String) {
        val preparedHeaders = EvreRen.headersForURLRequest(null)
        pendingResult?.X(Headers(preparedHeaders))
        pendingResult = null
    }

    override fun evrerenRequestBlockedHandler(appId: String) {
    }
}
