package com.telrofen.welcome_sdk.data

/** What the SDK's verification deep link carries: the phone number, the one-time code and the transaction id. */
data class DeepLinkData(
    val phoneNumber: String,
    val otp: String,
    val transactionId: String,
)
