/*
 * Fills the view model's dialog, wallet and session LiveData from the login and user-info use
 * cases. Because it sets value directly, it must run on the main thread.
 */
package app.session3

import androidx.lifecycle.MutableLiveData
import sessiondata.SessionDataSource

internal suspend fun SessionViewModel.loadSessionLiveData(
    viewModel: app.session3.SessionViewModel
) {
    viewModel.getDialogLiveData().value = viewModel.getLoginInfoUseCase.getSession()
    (viewModel.walletState.value as MutableLiveData<Any?>).value = viewModel.getUserInfoUseCase.getUserData()
    (viewModel.sessionData.value as MutableLiveData<Any?>).value = (viewModel.getLoginInfoUseCase.dataSource as SessionDataSource).session
}
