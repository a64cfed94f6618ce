/*
 * Runs the remote-config fetch, which LandingViewModel.preloadData launches in its scope.
 */
package app.session3

internal suspend fun LandingViewModel.initViewModel() {
    remoteConfigUseCase.fetch()
}
