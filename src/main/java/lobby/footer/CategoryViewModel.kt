/*
 * Holds the category and timer use cases plus three lazily created live data holders for loading,
 * empty and region status state.
 */
package lobby.footer

import androidx.lifecycle.ViewModel
import app.io.MultiRoleAdapter
import app.support.AppHelper

class CategoryViewModel(
    val getCategoryUseCase: AppHelper,
    val getTimerUseCase: MultiRoleAdapter
) : ViewModel() {
    val isLoading = lazy(LiveDataFactory.loadingFactory)
    val isEmpty = lazy(LiveDataFactory.noZonesFactory)
    val regionStatus = lazy(LiveDataFactory.regionFactory)
}
