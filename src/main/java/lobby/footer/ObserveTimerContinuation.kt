package lobby.footer

import androidx.lifecycle.LiveDataScope
import app.flow4.CurrentTimeFlow
import dispatch.DispatcherProvider
import app.coroutines.CoroutineLauncher

/**
 * Suspends until the timer flow completes or the live data scope is cancelled.
 */
suspend fun LiveDataScope<Any?>.observeTimer(viewModel: CategoryViewModel){
        val getTimerUseCase = viewModel.getTimerUseCase
        // timer flow runs on the background dispatcher, each value is emitted into this live data
        CoroutineLauncher.flowOn(CurrentTimeFlow(getTimerUseCase).currentTime(), DispatcherProvider.background)
            .collect { emit(it) }
    }
