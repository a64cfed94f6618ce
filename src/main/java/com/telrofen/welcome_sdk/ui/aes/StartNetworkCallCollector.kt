/*
 * Hands each signing response that the flow emits straight to a callback, inside the collecting
 * coroutine.
 */
package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument
import kotlinx.coroutines.flow.FlowCollector

/** Hands every signing response of [startNetworkCall2]'s flow to [onResponse]. */
internal class StartNetworkCallCollector(
    private val onResponse: (ResponseSignDocument) -> Unit,
    private val viewModel: AESViewModel,
) : FlowCollector<ResponseSignDocument> {

    /**
     * Calls the callback once per emitted value, with no filtering.
     */
    override suspend fun emit(value: ResponseSignDocument) {
        onResponse(value)
    }
}
