package chat2

import domain.AppDomain2
import kotlinx.coroutines.CoroutineScope
import user.model.AccountFlowCallbacks

/**
 * The coroutine of ChatViewModel.startSession: starts the chat for the account's user (if signed in) in the
 * given app domain.
 */
internal class StartSessionBlock(
    private val account: AccountFlowCallbacks,
    private val appDomain: AppDomain2,
    private val viewModel: ChatViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.startChatSuspendLambda(account, appDomain)
    }
}
