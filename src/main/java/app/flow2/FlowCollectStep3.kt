/*
 * Runs the wallet presenter's collect on the flow, wrapping the collector as CollectorLambda index
 * 3.
 */
package app.flow2

import domain.AppDomain2
import px.q_2

private suspend fun flowCollectStep3(
    receiver: WalletCoordinator,
    flow: AppDomain2,
    bufferSize: Int,
    onError: PageAction,
    collector: q_2,
) {
    receiver.walletPresenter.collect(flow, bufferSize, onError, CollectorLambda(collector, 3))
}
