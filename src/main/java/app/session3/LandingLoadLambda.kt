package app.session3

import app.dispatch2.DispatchLambda
import app.result.Finished
import app.result.NetworkError

suspend fun loadLanding(viewModel: SessionViewModel, gameTagUrl: String) {
    // Results that are neither Finished nor NetworkError are dropped without any state change.
    when (val result1 = viewModel.alraDorUseCase.load(gameTagUrl)) {
        is Finished -> viewModel.userState.setValue(result1.value)
        is NetworkError -> viewModel.refreshSession(result1, DispatchLambda(7, viewModel, gameTagUrl))
        else -> {}
    }
}
