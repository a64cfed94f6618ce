// Stand-in for kotlinx.coroutines' MutableStateFlow under the shrunk name sx.c1_2 (the library's
// StateFlowImpl as the SDK's shrunk code casts to it): a MutableStateFlow whose i(expect, update) is
// compareAndSet.
package sx

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class c1_2<T>(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {

    fun i(expect: T, update: T): Boolean = flow.compareAndSet(expect, update)
}
