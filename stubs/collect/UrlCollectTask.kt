// Stand-in for the ads SDK's URL collection step under renamed names (not served; origin not in the tree):
// the suspend block app.dispatch2.DispatchLambda 22 runs blocking. Kind 1 collects the loaded page's URL
// into [urls]; the SDK's own collection (what else it gathers for the page) is not in the tree.
package collect

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UrlCollectTask(
    private val url: String?,
    private val urls: MutableList<Any?>,
    private val completion: Continuation<Unit>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1 && url != null) {
            urls.add(url)
        }
    }
}
