package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess

/**
 * Told that the server processed the payment proof; failures go to onError.
 */
interface ProcessPaymentProofListener : BaseListener {
    fun onPaymentProofProcessed(response: ResponseSuccess)
}
