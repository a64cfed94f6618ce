// Stand-in for kotlinx-coroutines' Dispatchers under R8's shrunk name px.u0_2 (b = Default, c = Unconfined,
// d = IO): hands on to the real dispatchers.
package px

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object u0_2 {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val c: CoroutineDispatcher = Dispatchers.Unconfined

    @JvmField
    val d: CoroutineDispatcher = Dispatchers.IO
}
