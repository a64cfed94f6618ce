package com.telrofen.welcome_sdk.commons.statsig

import callbacks.AnimationEndCallback
import handlers.SelfieResultHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The feature-flag client's state: whether it has started (null until StatsigInitWaiter has asked), and the wait
 * that a step runs before it goes on (statsigInitResult).
 */
object StatsigManager {
    @JvmField
    internal val _statsigInitialized = MutableStateFlow<Boolean?>(null)

    @JvmStatic
    val statsigInitialized: StateFlow<Boolean?> = _statsigInitialized.asStateFlow()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Waits (at most 2.5 s) for the flag client, then tells the callback that it may go on. */
    @JvmStatic
    fun a(callback: AnimationEndCallback) {
        scope.launch {
            statsigInitResult(callback as SelfieResultHandler)
        }
    }
}
