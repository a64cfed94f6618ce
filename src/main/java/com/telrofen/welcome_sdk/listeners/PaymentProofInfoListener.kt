package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo

/**
 * Told the data the server read from the payment proof; failures go to onError.
 */
interface PaymentProofInfoListener : BaseListener {
    fun onPaymentProofInfoFetched(info: ResponsePaymentProofInfo)
}
