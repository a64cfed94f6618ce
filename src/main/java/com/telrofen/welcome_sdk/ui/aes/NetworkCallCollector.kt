/*
 * Routes each state emitted by a network call flow into the AES screen's view model.
 * Signed-document responses go straight to onSuccess, and any other successful data is passed to
 * the view model on the main dispatcher through ResponseHandlingAction. An error moves the screen
 * to the failure state for the step in progress, or to a no-connection state when the current
 * state is a LastAPICallState. In the other error cases it then reports an error result through
 * invokeWithDelay. Loading is ignored.
 */
package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.remote.NetworkCallState
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument
import com.telrofen.welcome_sdk.results.AESResult
import com.telrofen.welcome_sdk.results.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class NetworkCallCollector(
    private val onSuccess: (Any) -> Unit,
    private val viewModel: AESViewModel
):FlowCollector<NetworkCallState<*>>{

    override suspend fun emit(value: NetworkCallState<*>) {
        when(value){
            is NetworkCallState.Success<*> -> {
                when(val data = value.data){
                    is ResponseSignDocument -> {
                        onSuccess(data)
                        // Returning here skips the main-dispatcher handoff below, so the view
                        // model never receives a signed-document response.
                        return
                    }
                    else -> {}
                }
                // Any other response is handled by the view model on the main dispatcher
                withContext(Dispatchers.Main, ResponseHandlingAction(viewModel, value))
            }

            is NetworkCallState.Error -> {
                // The state is read once, so every branch below decides from the screen state as
                // it was when the error arrived.
                val currentUiState = viewModel.uiState.value
                if (value.error.isNoConnectivityException()) {
                    (currentUiState.screenState as? LastAPICallState)?.let { lastApiCallState ->
                        viewModel.updateScreenState(
                            AESScreenState.NoInternetConnection(lastApiCallState)
                        )
                        // Returning early skips the error result below, so an offline failure
                        // leaves the flow open. A state that is not a LastAPICallState falls
                        // through to the mapping instead.
                        return
                    }
                }

                // For example, an error while SigningDocument becomes SigningFailed, and any state
                // without a failure counterpart becomes EmptyState.
                when (currentUiState.screenState) {
                    AESScreenState.SigningDocument -> {
                        viewModel.updateScreenState(AESScreenState.SigningFailed)
                    }

                    AESScreenState.FetchingUnsignedDocuments -> {
                        viewModel.updateScreenState(AESScreenState.FetchingUnsignedDocumentsFailed)
                    }
                    AESScreenState.GeneratingUploadLink -> {
                        viewModel.updateScreenState(AESScreenState.GeneratingUploadLinkFailed)
                    }else ->{
                    viewModel.updateScreenState(AESScreenState.EmptyState)
                    }
                }
                viewModel.invokeWithDelay(viewModel.onResult, AESResult(ResultCode.ERROR, false))
            }
            NetworkCallState.Loading -> {
            }
        }
    }

}
