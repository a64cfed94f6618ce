/*
 * Copies each flowThree emission onto the back button's enabled state.
 */
package app.lorlario

internal suspend fun collectFlowThree(
    owner: LorlaRio
) {
    owner.viewModel.flowThree.collect { enabled ->
        owner.backButton.isEnabled = enabled
    }
}
