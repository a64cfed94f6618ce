/*
 * Adapts a plain function into a LiveData Observer, and every kind forwards the value unchanged.
 * Equality and hashing go by the wrapped function, so two wrappers of the same function count as
 * one observer.
 */
package app.session3

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    val function: (Any?) -> Unit,
    val kind: Int
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        when (kind) {
            else -> function(value)
        }
    }

    /**
     * The other object must also be an Observer and a FunctionAdapter; matching function alone is
     * not enough.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()
}
