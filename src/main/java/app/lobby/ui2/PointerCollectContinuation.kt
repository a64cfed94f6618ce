/*
 * Starts pointer collection with two labels. On its first run it builds a
 * CollectUpdatesContinuation template from the captured collector, callback and state, plus the
 * CoroutineScope it was created with. It then hands that template and itself to la.e_2.B along
 * with pointerInput. A later resumption at label 1 just checks the value with lu.n_2.b and returns
 * Unit.
 */
package app.lobby.ui2

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class PointerCollectContinuation(
    val pointerInput: q1.z_2,
    val collector: Function3<Any?, Any?, Any?, Any?>,
    val callback: Function1<Any?, Unit>?,
    val state: z0_2,
    completion: Continuation<Any?>?
) : ru.i_2(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0
    var value: Any? = null
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val continuation = PointerCollectContinuation(pointerInput, collector, callback, state, completion as Continuation<Any?>)
        continuation.value = value
        return continuation
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as PointerCollectContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {
        val result: Any
        val coroutineScope: CoroutineScope
        result = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                lu.n_2.b(value)
                coroutineScope = this.value as CoroutineScope
                val contextHolder = state
                val collector = collector
                val callback = callback
                // The template carries a null completion, and its own invoke always builds a fresh
                // instance through create before running.
                val hVar = CollectUpdatesContinuation(coroutineScope, collector, callback, contextHolder, null)

                // label is set before the call so that a resumption after suspension takes the
                // label 1 path instead of starting over.
                label = 1
                if (la.e_2.B(pointerInput, hVar, this as Continuation<Any?>) === result) {
                    return result
                }
            }

            1 -> lu.n_2.b(value)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
