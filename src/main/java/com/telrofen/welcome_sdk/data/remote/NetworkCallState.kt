package com.telrofen.welcome_sdk.data.remote

/**
 * The state of one call of the SDK's suspend REST calls, as their flows emit it: first [Loading],
 * then the mapped response ([Success]) or the failure ([Error]).
 */
sealed class NetworkCallState<out T> {
    object Loading : NetworkCallState<Nothing>()

    data class Success<out T>(val data: T) : NetworkCallState<T>()

    data class Error(val error: Throwable) : NetworkCallState<Nothing>()
}
