/*
 * Runs a single suspend call on the view model's recorder that saves launched bonus spins.
 */
package app.session3

class IxdaNiaCookieUseCoroutine(private val viewModel: IxdaNiaCookieViewModel) {
    suspend fun run() {
        viewModel.ixdaNiaCookieUseCase.saveLaunchedBonusSpins()
    }
}
