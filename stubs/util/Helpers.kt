// Stand-in for a shrunk kotlinx-coroutines helper under a renamed name: runBlocking$default, handed on
// to the real call (launch and Room's query are app.coroutines.CoroutineLauncher's).
package util

import kotlinx.coroutines.CoroutineScope

object Helpers {
    @JvmStatic
    fun <T> runBlocking(block: suspend CoroutineScope.() -> T): T = kotlinx.coroutines.runBlocking(block = block)
}
