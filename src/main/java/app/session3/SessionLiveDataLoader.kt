package app.session3

import datasource.SessionDataSource

internal suspend fun SessionViewModel.loadSessionLiveData(
    viewModel: app.session3.SessionViewModel
) {
    viewModel.getDialogLiveData().value = viewModel.getLoginInfoUseCase.getSession()
    viewModel.walletState.value = viewModel.getUserInfoUseCase.getUserInfo()
    // Assumes the use case's data source is a SessionDataSource; any other type throws
    // ClassCastException.
    viewModel.sessionData.value = (viewModel.getLoginInfoUseCase.dataSource as SessionDataSource).userSession
}
