package app.events2

import app.experiment2.SuccessResult
import app.lobby2.RecommendedStore

/**
 * Merged lambdas of the analytics code, told apart by kind. Kind 22 (the identity listener of
 * IdentityVariantsProvider.fetchVariantsBlocking): stores the identity it is given as a
 * SuccessResult in the waiting store's secondary and wakes the threads waiting on its lock
 * (primary).
 */
class DispatchLambda(private val owner: Any?, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            22 -> {
                val future = owner as RecommendedStore
                val lock = future.primary!!
                synchronized(lock) {
                    future.secondary = SuccessResult(value)
                    (lock as java.lang.Object).notifyAll()
                }
            }
        }
    }
}
