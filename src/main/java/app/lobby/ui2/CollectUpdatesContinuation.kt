/*
 * Runs a coroutine body that suspends twice over the value handed to create and launches side jobs
 * in scope at each stage. At label 0 it launches x1_2 with contextHolder and suspends on e2_2.b.
 * At label 1 it calls a() on the first result, may launch collector through y1_2, then suspends on
 * e2_2.c with q1.l_2.Main. At label 2 it branches on whether that second result is null. The label
 * and result fields carry progress across suspensions, so each run needs its own instance from
 * create.
 */
package app.lobby.ui2

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class CollectUpdatesContinuation(
    val scope: CoroutineScope,
    val collector: Function3<Any?, Any?, Any?, Any?>,
    val callback: Function1<Any?, Unit>?,
    val contextHolder: z0_2,
    completion: Continuation<Any?>?
) : ru.h_2(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0
    var result: Any? = null
    /**
     * Builds a fresh instance with the same constructor values and stores the argument in result,
     * where label 0 reads it back.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val continuation = CollectUpdatesContinuation(scope, collector, callback, contextHolder, completion as Continuation<Any?>)
        continuation.result = value
        return continuation
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each invoke runs on a new copy, so the label and result of one run never leak into
        // another.
        return (create(p1, p2 as Continuation<*>) as CollectUpdatesContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val coroutineSingletons = COROUTINE_SUSPENDED
        var outcome: Any? = obj
        val scope = scope
        val state = contextHolder
        // A resumption at label 2 skips both earlier stages and goes straight to the null check on
        // the resumed value.
        if (label == 2) {
            lu.n_2.b(obj)
        } else {
            val pointerScope: q1.m0_2
            when (label) {
                0 -> {
                    lu.n_2.b(obj)
                    pointerScope = result as q1.m0_2
                    zy.a_2.y0(scope, null, null, x1_2(state, null), 3)
                    // The scope value is saved in result and label is set before suspending, so a
                    // resumption at label 1 can recover it.
                    result = pointerScope
                    label = 1
                    outcome = e2_2.b(pointerScope, this as Continuation<Any?>, 3)
                    if (outcome === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }

                1 -> {
                    pointerScope = result as q1.m0_2
                    lu.n_2.b(obj)
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val down = outcome as q1.t_2
            down.a()
            val noOp = e2_2.a
            val onStart = collector
            // The default no-op start callback is not launched
            if (onStart !== noOp) {
                zy.a_2.y0(scope, null, null, y1_2(onStart, state, down, null), 3)
            }
            // result is cleared before the last suspension because the label 2 path never reads
            // it.
            result = null
            label = 2
            outcome = e2_2.c(pointerScope, q1.l_2.Main, this as Continuation<Any?>)
            if (outcome === coroutineSingletons) {
                return coroutineSingletons
            }
        }
        // A null outcome only launches z1_2. A non-null one calls a(), launches a2_2 and passes an
        // f1.c_2 built from its c to callback; when callback is null that call is skipped.
        val up = outcome as q1.t_2?
        if (up == null) {
            zy.a_2.y0(scope, null, null, z1_2(state, null), 3)
        } else {
            up.a()
            zy.a_2.y0(scope, null, null, a2_2(state, null), 3)
            val onStop = callback
            onStop?.invoke(f1.c_2(up.c))
        }
        return Unit
    }
}
