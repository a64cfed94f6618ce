/*
 * Reports a challenge outcome to the config's delegate with the app id: kind 0 means solved, 1
 * cancelled, any other value blocked; a null delegate makes it a no-op.
 */
package app.http.cache

import com.evreren.mobile_sdk.EvreRenDelegate

class HandlerRunnable(
    val owner: ChallengeController,
    val kind: Int,
) : Runnable {

    override fun run() {
        val cfg = owner.config
        val delegate: EvreRenDelegate? = cfg.delegate
        when (kind) {
            0 -> delegate?.evrerenChallengeSolvedHandler(cfg.appId)
            1 -> delegate?.evrerenChallengeCancelledHandler(cfg.appId)
            else -> delegate?.evrerenRequestBlockedHandler(cfg.appId)
        }
    }
}
