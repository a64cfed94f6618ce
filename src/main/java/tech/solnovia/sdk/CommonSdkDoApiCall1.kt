package tech.solnovia.sdk

import kotlinx.coroutines.CoroutineScope
import tech.solnovia.AtomicReference

// Stores either the call's result or the exception it threw in the given references
private suspend fun <T> CoroutineScope.doApiCall1(
    exceptionRef: AtomicReference<Throwable?>,
    resultRef: AtomicReference<T?>,
    apiCall: suspend CoroutineScope.() -> T
) {
    // Catches every Throwable, including cancellation; on failure resultRef is left untouched.
    try {
        resultRef.value = apiCall()
    } catch (e: Throwable) {
        exceptionRef.value = e
    }
}
