// Stand-in for Compose foundation's tap gesture detector internals (AndroidX Compose, not served on Maven Central)
// under the shrunk names R8 gave them in app.lobby.ui2: z0_2 = PressGestureScopeImpl, x1_2 / y1_2 / z1_2 / a2_2 =
// the launched reset / onPress / cancel / release blocks, e2_2 = the detector's statics (a = NoPressGesture,
// b = awaitFirstDown, c = waitForUpOrCancellation), o_2 = DragEvent.DragDelta.
package app.lobby.ui2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** PressGestureScopeImpl: whether the current press was released or canceled. */
class z0_2 {
    var isReleased: Boolean = false
        private set
    var isCanceled: Boolean = false
        private set

    fun reset() {
        isReleased = false
        isCanceled = false
    }

    fun release() {
        isReleased = true
    }

    fun cancel() {
        isCanceled = true
    }
}

/** launch { pressScope.reset() } */
class x1_2(private val pressScope: z0_2, completion: Continuation<Any?>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        pressScope.reset()
        return Unit
    }
}

/** launch { onPress(pressScope, down.position) } */
class y1_2(
    private val onPress: Function3<Any?, Any?, Any?, Any?>,
    private val pressScope: z0_2,
    private val down: q1.t_2,
    completion: Continuation<Any?>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        onPress.invoke(pressScope, f1.c_2(down.c), continuation)
}

/** launch { pressScope.cancel() } */
class z1_2(private val pressScope: z0_2, completion: Continuation<Any?>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        pressScope.cancel()
        return Unit
    }
}

/** launch { pressScope.release() } */
class a2_2(private val pressScope: z0_2, completion: Continuation<Any?>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        pressScope.release()
        return Unit
    }
}

/** DragEvent.DragDelta: the packed Offset a drag moved by. */
class o_2(@JvmField val a: Long)

object e2_2 {
    /** NoPressGesture: the onPress that does nothing. */
    @JvmField
    val a: Function3<Any?, Any?, Any?, Any?> = { _, _, _ -> Unit }

    /** awaitFirstDown (requireUnconsumed, in the Main pass): the first unconsumed change that went down. */
    @JvmStatic
    fun b(scope: q1.m0_2, completion: Continuation<Any?>, mask: Int): Any? =
        (suspend {
            var change: q1.t_2
            do {
                change = scope.awaitChange(q1.l_2.Main)
            } while (!(change.pressed && !change.previousPressed && !change.isConsumed))
            change
        } as suspend () -> Any?).startCoroutineUninterceptedOrReturn(completion)

    /**
     * waitForUpOrCancellation in [pass]: the change that went up, or null when the press was consumed (taken by
     * another gesture) first.
     */
    @JvmStatic
    fun c(scope: q1.m0_2, pass: q1.l_2, completion: Continuation<Any?>): Any? =
        (suspend {
            var up: q1.t_2? = null
            while (true) {
                val change = scope.awaitChange(pass)
                if (!change.pressed && change.previousPressed) {
                    up = if (change.isConsumed) null else change
                    break
                }
                if (change.isConsumed) break
            }
            up
        } as suspend () -> Any?).startCoroutineUninterceptedOrReturn(completion)
}
