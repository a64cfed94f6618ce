/*
 * Small coroutine and formatting helpers. The debounce and throttle functions each capture a
 * private Job in the returned closure, which they use as a timer to decide whether a call goes
 * through.
 */
package tech.solnovia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration
import tech.solnovia.dto.CollectionError

fun bytesToUuid(array: ByteArray): String {

    // Any length other than 16 throws IllegalArgumentException.
    require(array.size == 16)

    // toUByte turns a byte of -1 into 255, written "ff", and padStart turns 10 into "0a", giving
    // 32 hex characters.
    return array.fold("") { acc, byte ->
        acc + byte.toUByte().toString(16).padStart(2, '0')
    }.let {
        // Splits the 32 characters into groups of 8-4-4-4-12.
        it.substring(0, 8) + "-" +
            it.substring(8, 12) + "-" +
            it.substring(12, 16) + "-" +
            it.substring(16, 20) + "-" +
            it.substring(20, 20 + 12)
    }
}

inline fun <T> debounce(
    time: Duration,
    crossinline block: (T) -> Unit
): (T) -> Unit {
    // Each call cancels the pending job, so only the last parameter given within time reaches
    // block.
    var debounceJob: Job? = null
    return { param: T ->
        debounceJob?.cancel()
        debounceJob = GlobalScope.launch {
            delay(time)
            block(param)
        }
    }
}

suspend fun <T> (suspend () -> T).repeatUnless(
    upTo: Int,
    except: (T) -> Boolean
): T {
    var result = this()
    var iteration = 1
    // The loop stops after upTo calls or once except accepts the result, so an upTo of 3 calls the
    // function at most 3 times.
    while (!((iteration == upTo) or except(result))) {
        iteration += 1
        result = this()
    }
    return result
}

inline fun <T, E : CollectionError> throttle(
    wait: Duration,
    scope: CoroutineScope = GlobalScope,
    crossinline destinationFunction: (T, CollectionError) -> Unit
): (T, E) -> Unit {
    var job: Job? = null
    return { param: T, error: E ->
        if (job == null || job?.isCompleted == true) {
            destinationFunction(param, error)
            job = scope.launch { delay(wait) }
        }
    }
}
