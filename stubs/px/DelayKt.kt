// Stand-in for kotlinx-coroutines' DelayKt facade under R8's package px, for Kotlin state machines that call
// delay with their own continuation: hands on to kotlinx.coroutines.delay.
package px

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object DelayKt {
    @JvmStatic
    fun delay(timeMillis: Long, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Unit = { kotlinx.coroutines.delay(timeMillis) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
