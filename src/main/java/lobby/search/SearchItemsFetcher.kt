/*
 * Fetches results for one query: a non-blank query searches, and a blank one loads recommended
 * items. The result's list and region status are then posted to the view model's loading and
 * region LiveData.
 */
package lobby.search

import android.util.Log
import app.flow4.SearchUseCaseData
import kotlinx.coroutines.CoroutineScope

internal class SearchItemsFetcher(
    private val viewModel: SearchViewModel,
    private val query: String
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        try {
            val searchUseCase = viewModel.searchUseCase

            val searchResult =
                if (!query.isNullOrBlank()) {
                    searchUseCase.search(query)
                } else {
                    searchUseCase.loadRecommended()
                }

            val data = searchResult as SearchUseCaseData
            viewModel.loadingState.value.postValue(data.list)
            viewModel.regionState.value.postValue(data.region?.status)
            return searchResult
        } catch (e: Exception) {
            return Log.e("error", "getSearchItems: failed", e)
        }
    }
}
