package lobby.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SearchQueryCoroutine(
    private val viewModel: SearchViewModel,
    private val query: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only queries of at least three characters, or an empty one, trigger a search
        if (query.length >= 3 || query.length == 0) {
            // setValue is allowed here because the scope runs on Dispatchers.Main.immediate.
            viewModel.searchingState.value.value = true
            withContext(Dispatchers.IO, SearchItemsFetcher(viewModel, query))
            // Reached after the fetch finishes, whether it succeeded or failed, because the
            // fetcher catches its own exceptions.
            viewModel.searchingState.value.value = false
        }
    }
}
