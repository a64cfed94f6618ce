/*
 * Adapts the SDK's Async.ResultHandler callback to ChatStartLambda by forwarding both arguments
 * unchanged.
 */
package chat2

import com.salesforce.android.chat.ui.ChatUIClient
import com.salesforce.android.service.common.utilities.control.Async

class ResultHandlerAdapter(
    val function: ChatStartLambda
) : Async.ResultHandler<ChatUIClient> {

    override fun handleResult(topLevelAsync: Async<*>?, result: ChatUIClient) {
        function(topLevelAsync, result)
    }
}
