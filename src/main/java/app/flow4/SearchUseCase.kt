/*
 * Builds the lists that a search screen shows, which mix title headers with result items.
 * loadRecommended fetches recommended items and remembers their region. search fetches results,
 * picks a title from whether a region came back and whether the list is empty, and may append the
 * recommended list. In both methods an odd item count marks the last item big.
 */
package app.flow4

import app.lobby2.PillGroupBinding
import app.lobby2.RecommendedStore
import app.player.tracks.TrackLabelFormatter
import com.example.lobbyview.data.repository.model.Region
import com.example.lobbyview.data.repository.model.SearchTitle
import com.example.lobbyview.domain.model.RecommendedItem
import com.example.lobbyview.domain.model.SearchItem
import com.mohegan.casino.R

class SearchUseCase(private val searchRepository: PillGroupBinding, private val resourcesRepository: TrackLabelFormatter, private val recommendedRepository: RecommendedStore) {

    /**
     * Set only by loadRecommended. search reads it only in its failure branch, so a failed search
     * appends recommendations only if loadRecommended has already run at least once.
     */
    private var region: Region? = null

    suspend fun loadRecommended(): SearchUseCaseData {
        val recommendedResult = recommendedRepository.f()
        region = recommendedResult.region
        val list: MutableList<Any> = recommendedResult.recommendedList.toMutableList()
        if (list.size > 0) {
            // With 5 items, index 4 is copied with isBig = true, then the title is inserted at 0,
            // giving 6 entries. An empty list gets no title at all.
            if (list.size % 2 != 0) {
                val lastIndex = list.lastIndex
                list[lastIndex] =
                    (list[list.lastIndex] as RecommendedItem).copy(isBig = true)
            }
            list.add(
                0, SearchTitle(resourcesRepository.resources.getString(R.string.search_empty_title))
            )
        }
        return SearchUseCaseData(recommendedResult.region, list)
    }

    suspend fun search(name: String?): SearchUseCaseData {
        val searchResult = searchRepository.fetchSearch(name)
        val list: MutableList<Any> = searchResult.searchList.toMutableList()
        // A null region selects the failed-title branch, whatever the list holds.
        if (searchResult.region != null) {
            if (list.size == 0) {

                list.add(
                    SearchTitle(
                        resourcesRepository.resources.getString(R.string.search_no_result_title)
                    )
                )
                // The recommended list brings its own title, so this gives the no-result title,
                // then the recommended title, then the items. The call also updates the stored
                // region.
                list.addAll(loadRecommended().list)
            } else {
                if (list.size > 0) {
                    if (list.size % 2 != 0) {
                        val lastIndex = list.lastIndex
                        list[lastIndex] =
                            (list[list.lastIndex] as SearchItem).copy(isBig = true)
                    }
                }
                list.add(
                    0,
                    SearchTitle(
                        resourcesRepository.resources.getString(R.string.search_result_title, name ?: "")
                    )
                )
            }
        } else {
            list.add(
                SearchTitle(
                    resourcesRepository.resources.getString(R.string.search_failed_title)
                )
            )
            if (region != null) {
                list.addAll(loadRecommended().list)
            }
        }
        return SearchUseCaseData(searchResult.region, list)
    }
}
