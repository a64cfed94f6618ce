package app.gameinfo

import androidx.lifecycle.LiveDataScope

class TimerLoadLambda(private val viewModel: GameInfoViewModel) {
    /**
     * Suspends until the timer flow ends or the scope is cancelled, forwarding each value.
     */
    suspend fun invoke(liveData: LiveDataScope<Any?>) {
        viewModel.getTimerUseCase.observeTimer().collect { liveData.emit(it) }
    }
}
