// Stand-in for the Kotlin standard library's coroutine intrinsics under R8's shrunk name qu.g_2
// (c = COROUTINE_SUSPENDED): hands on to the real marker.
package qu

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object g_2 {
    @JvmStatic
    fun c(): Any = COROUTINE_SUSPENDED
}
