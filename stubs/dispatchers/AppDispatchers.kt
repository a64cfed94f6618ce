// Stand-in for the ads SDK's dispatcher holder under a renamed name (not served; origin not in the
// tree): its background work runs on the shared background pool.
package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object AppDispatchers {
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.Default
}
