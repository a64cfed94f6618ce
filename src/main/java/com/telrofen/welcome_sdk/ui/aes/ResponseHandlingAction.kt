package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.data.remote.NetworkCallState
import kotlinx.coroutines.CoroutineScope

/**
 * Passes the data of a successful network call to the view model.
 * Runs in the context it is handed to, e.g. through withContext.
 */
internal class ResponseHandlingAction(
    private val viewModel: AESViewModel,
    private val state: NetworkCallState<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.handleResponseData((state as NetworkCallState.Success<*>).data)
    }
}
