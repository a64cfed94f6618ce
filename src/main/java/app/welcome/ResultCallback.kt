/*
 * Completes target when invoked: mode 2 with false, every other mode with Unit; later calls keep
 * the first result.
 */
package app.welcome

import kotlinx.coroutines.CompletableDeferred

internal class ResultCallback(private val target: CompletableDeferred<Any>, private val mode: Int) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0, 1 -> target.complete(Unit)
            2 -> target.complete(false)
            else -> target.complete(Unit)
        }
    }
}
