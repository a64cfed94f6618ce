package app.account

import kotlinx.coroutines.Deferred

class AcceptTermsTracker (
    private val container: Deferred<Any?>,
    private val owner: AccountFlowController
) {
    /**
     * The event is tracked only after container.await() returns. If it throws, nothing is tracked.
     */
    suspend fun track() {
        container.await()
        owner.logEventUseCase.trackEvent("accept-terms-ended")
    }
}
