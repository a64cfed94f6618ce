/*
 * Sets the main progress bar's progress to each flowTwo value.
 */
package app.lorlario

internal suspend fun collectFlowTwo(
    owner: LorlaRio
) {
    owner.viewModel.flowTwo.collect { status ->
        owner.progressBar.progress = status
    }
}
