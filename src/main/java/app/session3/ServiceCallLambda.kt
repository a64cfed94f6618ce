/*
 * Saves the game tag URL through the session use case's repository; any exception from save
 * reaches the caller.
 */
package app.session3

suspend fun callService(viewModel: SessionViewModel, gameTagUrl: String) {
    viewModel.sessionUseCase.repository.save(gameTagUrl)
}
