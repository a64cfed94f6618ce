package app.input

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Passes the search text on once typing pauses: each change stamps lastTextChange and waits; only
 * the newest change, if no other follows within the wait, reaches dispatch.
 */
class SearchQueryStateHolder(
    private val lastTextChange: Ref.ObjectRef<Any?>,
    private val scope: CoroutineScope,
    private val dispatch: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(query: String) {
        val changedAt = System.nanoTime()
        lastTextChange.element = changedAt
        scope.launch {
            delay(QUIET_MILLIS)
            if (lastTextChange.element == changedAt) dispatch(query)
        }
    }

    private companion object {
        const val QUIET_MILLIS = 300L
    }
}
