// Stand-in for AndroidX lifecycle-livedata-ktx (not served on Maven Central): liveData {} runs its block
// on Dispatchers.Main.immediate while the LiveData has an active observer (cancelled 5 s after the last
// one leaves, restarted if it had not finished), and LiveDataScope.emit sets the value.
package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

interface LiveDataScope<T> {
    suspend fun emit(value: T)

    val latestValue: T?
}

internal const val DEFAULT_TIMEOUT = 5000L

internal class LiveDataScopeImpl<T>(
    internal var target: CoroutineLiveData<T>,
    context: CoroutineContext,
) : LiveDataScope<T> {
    private val coroutineContext = context + Dispatchers.Main.immediate

    override val latestValue: T?
        get() = target.value

    /**
     * The library's emit first drops any source added through emitSource; this scope has no
     * emitSource, so emit only sets the value on the main dispatcher.
     */
    override suspend fun emit(value: T) {
        withContext(coroutineContext) {
            target.setValue(value)
        }
    }
}

internal class CoroutineLiveData<T>(
    private val context: CoroutineContext = EmptyCoroutineContext,
    private val timeoutInMs: Long = DEFAULT_TIMEOUT,
    private val block: suspend LiveDataScope<T>.() -> Unit,
) : MediatorLiveData<T>() {
    private val scope = CoroutineScope(Dispatchers.Main.immediate + context + SupervisorJob(context[Job]))
    private var runningJob: Job? = null
    private var cancellationJob: Job? = null
    private var completed = false

    override fun onActive() {
        super.onActive()
        cancellationJob?.cancel()
        cancellationJob = null
        if (runningJob != null || completed) {
            return
        }
        runningJob = scope.launch {
            val liveDataScope = LiveDataScopeImpl(this@CoroutineLiveData, coroutineContext)
            block(liveDataScope)
            completed = true
        }
    }

    override fun onInactive() {
        super.onInactive()
        if (cancellationJob != null) {
            return
        }
        cancellationJob = scope.launch(Dispatchers.Main.immediate) {
            delay(timeoutInMs)
            if (!hasActiveObservers()) {
                runningJob?.cancel()
                runningJob = null
            }
        }
    }
}

fun <T> liveData(
    context: CoroutineContext = EmptyCoroutineContext,
    timeoutInMs: Long = DEFAULT_TIMEOUT,
    block: suspend LiveDataScope<T>.() -> Unit,
): LiveData<T> = CoroutineLiveData(context, timeoutInMs, block)
