package app.session3

import app.result.Finished
import com.example.lobbyview.data.repository.model.Region

/**
 * Loads region status from the use case and posts it to the ViewModel.
 */
class RegionStatusLoader(private val viewModel: RegionViewModel) {

    suspend fun load() {
        // Only Finished posts a status, and its value must be a Region. Other results leave
        // regionStatus unchanged.
        when (val result = viewModel.getRegionUseCase()) {
            is Finished -> viewModel.regionStatus.postValue((result.value as Region).status)
            else -> {}
        }
    }
}
