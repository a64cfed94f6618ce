package app.account

import px.n0_2

class AcceptTermsTracker (
    private val container: n0_2,
    private val owner: AccountFlowController
) {
    /**
     * The event is tracked only after container.v() returns. If it throws, nothing is tracked.
     */
    suspend fun track() {
        container.v()
        owner.logEventUseCase.trackEvent("accept-terms-ended")
    }
}
