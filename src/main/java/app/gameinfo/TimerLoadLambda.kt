/*
 * Forwards each value of the timer use case's current-time flow into a LiveData scope while
 * collection runs.
 */
package app.gameinfo

import androidx.lifecycle.LiveDataScope
import app.flow4.CurrentTimeFlow

class TimerLoadLambda(private val viewModel: GameInfoViewModel) {
    suspend fun invoke(liveData: LiveDataScope<Any?>) {
        CurrentTimeFlow(viewModel.getTimerUseCase).currentTime().collect { liveData.emit(it) }
    }
}
