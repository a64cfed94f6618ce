/*
 * Runs a single suspend call on the view model's recorder that removes expired bonus spins,
 * passing a DispatchLambda over the same recorder with index 24.
 */
package app.session3

import app.events2.DispatchLambda

class IxdaNiaCookieSuspendCoroutine(private val viewModel: IxdaNiaCookieViewModel) {
    suspend fun run() {
        viewModel.ixdaNiaCookieUseCase.removeExpiredBonusSpins(DispatchLambda(viewModel.ixdaNiaCookieUseCase, 24))
    }
}
