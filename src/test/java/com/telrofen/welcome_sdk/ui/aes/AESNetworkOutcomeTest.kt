/*
 * Each test sets the AES view model's screen state to the call in flight and hands it one network
 * outcome through NetworkCallCollector or ResponseHandlingAction. It then checks the screen state
 * and any AESResult the model passes to onResult. The outcome depends on both the error type and
 * the state the error arrives in. A connectivity error leaves the module open, while any other
 * error during signing ends it.
 */
package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.data.remote.NetworkCallState
import com.telrofen.welcome_sdk.data.remote.beans.Document
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import com.telrofen.welcome_sdk.results.AESResult
import com.telrofen.welcome_sdk.results.ResultCode
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The AES screen's network outcomes as its collector and response action hand them to the view model. */
@RunWith(RobolectricTestRunner::class)
class AESNetworkOutcomeTest {

    @Test
    fun lostConnectionWhileSigningOffersTheSigningAgain() = runBlocking {
        val viewModel = AESViewModel()
        // The in-flight state is set first because it decides how the error is read, and it is
        // kept as lastAPICall.
        viewModel.updateScreenState(AESScreenState.SigningDocument)
        var result: AESResult? = null
        viewModel.onResult = { result = it }

        // The collector's first argument is an empty lambda, so only the view model's reaction is
        // observed.
        NetworkCallCollector({}, viewModel).emit(NetworkCallState.Error(NoConnectivityException()))

        val state = viewModel.uiState.value.screenState
        assertTrue(state is AESScreenState.NoInternetConnection)
        assertSame(AESScreenState.SigningDocument, (state as AESScreenState.NoInternetConnection).lastAPICall)
        // No result is sent, so the module stays open and the user can retry the signing.
        assertNull(result)
    }

    @Test
    fun failedSigningEndsTheModuleWithAnError() = runBlocking {
        val viewModel = AESViewModel()
        viewModel.updateScreenState(AESScreenState.SigningDocument)
        var result: AESResult? = null
        viewModel.onResult = { result = it }

        // An IOException that is not a NoConnectivityException is treated as a failure of the call
        // itself.
        NetworkCallCollector({}, viewModel).emit(NetworkCallState.Error(IOException("HTTP 500")))

        assertSame(AESScreenState.SigningFailed, viewModel.uiState.value.screenState)
        assertEquals(ResultCode.ERROR, result?.resultCode)
        assertFalse(result!!.isSuccess)
    }

    @Test
    fun fetchedUnsignedDocumentsAreListed() = runBlocking {
        val viewModel = AESViewModel()
        viewModel.updateScreenState(AESScreenState.FetchingUnsignedDocuments)
        val document = Document("contract-1", "http://127.0.0.1/contract-1.pdf")

        // invoke receives the runBlocking scope as its coroutine scope.
        ResponseHandlingAction(viewModel, NetworkCallState.Success(ResponseDocuments(listOf(document)))).invoke(this)

        assertSame(AESScreenState.UnsignedDocumentsFetched, viewModel.uiState.value.screenState)
        // Each fetched Document is wrapped as an AESDocument, in the same order.
        assertEquals(listOf(AESDocument(document)), viewModel.uiState.value.pdfDocuments)
    }
}
