/*
 * Loads a category by id and emits its zones when there are any; with no zones, isEmpty gets true
 * unless a region exists, in which case regionStatus gets that region's status.
 */
package lobby.footer

import androidx.lifecycle.LiveDataScope
import com.example.lobbyview.data.repository.model.BaseZone

suspend fun LiveDataScope<List<BaseZone>>.loadCategory(viewModel: CategoryViewModel, categoryId: String){
        viewModel.isEmpty.value.i(false)
        viewModel.isLoading.value.i(true)
        val category = viewModel.getCategoryUseCase.loadCategory(categoryId)
        if(category.zones.isEmpty()) {
            if(category.region == null){
                viewModel.isEmpty.value.i(true)
            } else{
                viewModel.regionStatus.value.i(category.region?.status)
            }
        } else {
            viewModel.isEmpty.value.i(false)
            emit(category.zones)
        }
        // Runs only after a normal return from loadCategory.
        viewModel.isLoading.value.i(false)
    }
