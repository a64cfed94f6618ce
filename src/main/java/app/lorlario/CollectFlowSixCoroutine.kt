/*
 * Sets the session TTL progress bar to each flowSix value.
 */
package app.lorlario

internal suspend fun collectFlowSix(
    owner: LorlaRio
) {
    owner.viewModel.flowSix.collect { status ->
        owner.progressSessionTtl.progress = status
    }
}
