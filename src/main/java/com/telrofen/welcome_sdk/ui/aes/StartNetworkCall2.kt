/*
 * Gets a flow of sign-document responses from a suspending block and collects it with a collector
 * built from the callback and view model.
 */
package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.startNetworkCall2(
    block: suspend () -> Flow<ResponseSignDocument>,
    onResponse: (ResponseSignDocument) -> Unit,
    viewModel: AESViewModel,
) {

    // The caller stays suspended until the flow completes, and an exception from the block is
    // thrown before collection begins.
    block().collect(StartNetworkCallCollector(onResponse, viewModel))
}
