// Stand-in for the ads SDK's suspend steps under renamed names (not served; origin not in the tree):
// ChallengeJob runs after each challenge event, CollectIdsJob gathers the ids of a loaded page into
// [ids] (the twin of collect.UrlCollectTask). Plain: the SDK's own work is not in the tree.
package jobs

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ChallengeJob(
    private val kind: Int,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

class CollectIdsJob(
    private val url: String?,
    private val ids: MutableList<String>,
    private val completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
