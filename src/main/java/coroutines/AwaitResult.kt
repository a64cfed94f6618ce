package coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Suspends until the flow's next value (a prompt's result) and returns it.
 */
suspend fun <T> Flow<T>.awaitResult(): T = first()
