package app.session3

/**
 * Each value is set only after its own call returns, so observers can see login info before wallet
 * state.
 */
internal suspend fun SessionViewModel.loadLandingUserSession() {
    loginInfoLiveData.value = getLoginInfoUseCase.getSession()
    walletState.value = userInfoUseCase.getUserInfo()
    sessionData.value = getLoginInfoUseCase.repository.getUserSessionData()
}
