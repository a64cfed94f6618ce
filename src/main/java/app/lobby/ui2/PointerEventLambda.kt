/*
 * Packs two unrelated one-argument callbacks behind a kind chosen by the constructor. Kind 0
 * handles an event and forwards a delta into a channel. Kind 1 adds two actions to a semantics
 * receiver. first, second and third change meaning with kind, so the casts in invoke hold only for
 * the values each constructor stores.
 */
package app.lobby.ui2

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel

class PointerEventLambda : Lambda<Any?>, Function1<Any?, Any?> {
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Boolean

    constructor(first: Any?, channel: Channel<Any?>, third: Boolean) : super(1) {
        this.kind = 0
        this.first = first
        this.second = channel
        this.third = third
    }

    constructor(third: Boolean, state: c0.i0_2, scope: CoroutineScope) : super(1) {
        this.kind = 1
        this.third = third
        this.first = state
        this.second = scope
    }

    override fun invoke(obj: Any?): Any? {
        when (this.kind) {
            0 -> {
                val event = obj as q1.t_2
                r1.g_2.a(this.first as r1.f_2, event)
                // Events for which F returns true stop after the r1.g_2.a call. For others, the
                // delta is read with Y0 before a() is called and is passed through h with -1.0f
                // when third is true. trySend never suspends and its result is ignored, so a full
                // or closed channel drops the value.
                if (!com.bumptech.glide.d_2.F(event)) {
                    val delta = com.bumptech.glide.d_2.Y0(event, false)
                    event.a()
                    (this.second as SendChannel<Any?>).trySend(o_2(if (this.third) f1.c_2.h(delta, -1.0f) else delta))
                }
                return Unit
            }

            else -> {
                val semantics = obj as a2.w_2
                // third picks the keys: true registers n_2 variants 0 and 1 under v and x, while
                // false registers variants 2 and 3 under w and y.
                if (this.third) {
                    val state = this.first as c0.i0_2
                    val scope = this.second as CoroutineScope
                    val action = c0.n_2(state, scope, 0)
                    val receiver = semantics as a2.k_2
                    receiver.d(a2.j_2.v, a2.a_2(null, action))
                    val action2 = c0.n_2(state, scope, 1)
                    receiver.d(a2.j_2.x, a2.a_2(null, action2))
                } else {
                    val state = this.first as c0.i0_2
                    val scope = this.second as CoroutineScope
                    val action3 = c0.n_2(state, scope, 2)
                    val receiver = semantics as a2.k_2
                    receiver.d(a2.j_2.w, a2.a_2(null, action3))
                    val action4 = c0.n_2(state, scope, 3)
                    receiver.d(a2.j_2.y, a2.a_2(null, action4))
                }
                return Unit
            }
        }
    }
}
