/*
 * Requests the session TTL on each true emission of flowFive and ignores false ones.
 */
package app.lorlario

internal suspend fun collectFlowFive(
    owner: LorlaRio
) {
    owner.viewModel.flowFive.collect { isInSession ->
        if (isInSession) {
            owner.viewModel.getSessionTtl()
        }
    }
}
