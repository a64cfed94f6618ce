/*
 * Loads data for a game tag URL and stores a Finished value in userState. On NetworkError it hands
 * recovery to refreshSession with a DispatchLambda that carries the same URL. Any other result is
 * ignored.
 */
package app.session3

import androidx.lifecycle.MutableLiveData
import app.dispatch2.DispatchLambda
import app.result.Finished
import app.result.NetworkError

suspend fun loadLanding(viewModel: SessionViewModel, gameTagUrl: String) {
    when (val result1 = viewModel.alraDorUseCase.load(gameTagUrl)) {
        is Finished -> (viewModel.userState.value as MutableLiveData<Any?>).setValue(result1.value)
        is NetworkError -> SessionViewModel.refreshSession(viewModel, result1, DispatchLambda(7, viewModel, gameTagUrl) as (Any?) -> Unit)
        else -> {}
    }
}
