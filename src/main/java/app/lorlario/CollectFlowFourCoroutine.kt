/*
 * Copies each flowFour emission onto the next button's enabled state.
 */
package app.lorlario

internal suspend fun collectFlowFour(
    owner: LorlaRio
) {
    owner.viewModel.flowFour.collect { enabled ->
        owner.nextButton.isEnabled = enabled
    }
}
