/*
 * Pairs the region returned by a fetch with the mixed title-and-item list to display.
 */
package app.flow4

import com.example.lobbyview.data.repository.model.Region

data class SearchUseCaseData(
    val region: Region?,
    val list: List<Any>
)
