/*
 * Shows each flowSeven emission as the session-time text.
 */
package app.lorlario

internal suspend fun collectFlowSeven(
    owner: LorlaRio
) {
    owner.viewModel.flowSeven.collect { data ->
        owner.textSessionTime.text = data
    }
}
