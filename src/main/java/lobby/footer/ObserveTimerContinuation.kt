package lobby.footer

import androidx.lifecycle.LiveDataScope
import app.flow4.CurrentTimeFlow
import dispatch.DispatcherProvider
import flowbuild.FlowBuilder
import app.coroutines.CoroutineLauncher

/**
 * Suspends until the timer flow completes or the live data scope is cancelled.
 */
suspend fun LiveDataScope<Any?>.observeTimer(viewModel: CategoryViewModel){
        val getTimerUseCase = viewModel.getTimerUseCase
        // timer flow runs on the background dispatcher, each value is emitted into this live data
        CoroutineLauncher.flowOn(FlowBuilder(CurrentTimeFlow(getTimerUseCase, null)), DispatcherProvider.background)
            .collect(LiveDataEmitter(this, 0))
    }
