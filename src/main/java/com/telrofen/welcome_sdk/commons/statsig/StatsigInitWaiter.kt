package com.telrofen.welcome_sdk.commons.statsig

import com.statsig.androidsdk.Statsig
import displayhint.DispatchDisplayHintUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Stores the current [Statsig.isInitialized] state in the initialisation flow
 * of [StatsigManager], then runs [DispatchDisplayHintUseCase] in a child job of
 * the given scope and waits for that job to finish.
 */
internal class StatsigInitWaiter(
    private val dispatchDisplayHintUseCase: DispatchDisplayHintUseCase,
) {
    suspend fun await(scope: CoroutineScope) {
        StatsigManager._statsigInitialized.update { Statsig.isInitialized() }
        val result = scope.launch {
            dispatchDisplayHintUseCase.result()
        }
        result.join()
    }
}
