/*
 * Runs block once on scrollState after storing the value given to create into its scrollDelta.
 * Label 0 does the store and the call. If block suspends, the later resumption at label 1 checks
 * the value and returns Unit.
 */
package app.lobby.ui2

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2

class ScrollSuspendContinuation(
    val scrollState: ScrollState,
    val block: Function2<ScrollState, Continuation<Any?>, Any?>,
    completion: Continuation<Any?>?
) : ru.i_2(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0
    var value: Any? = null
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val continuation = ScrollSuspendContinuation(scrollState, block, completion as Continuation<Any?>)
        continuation.value = value
        return continuation
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as ScrollSuspendContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val coroutineSingletons = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                lu.n_2.b(obj)
                val scrollScope = value as f1_2

                val acVar = scrollState
                // The delta is assigned before block runs, so block reads the new value through
                // scrollState. The assignment also replaces the delta for every other holder of
                // this ScrollState.
                acVar.scrollDelta = scrollScope
                label = 1
                if (block.invoke(acVar, this as Continuation<Any?>) === coroutineSingletons) {
                    return coroutineSingletons
                }
            }

            1 -> lu.n_2.b(obj)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
