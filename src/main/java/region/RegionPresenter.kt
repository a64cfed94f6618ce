package region

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.session3.RegionViewModel

/** The maintenance screen's view-model factory: builds its RegionViewModel over [getRegionUseCase]. */
class RegionPresenter(private val getRegionUseCase: GetRegionUseCase) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RegionViewModel(getRegionUseCase) as T
}
