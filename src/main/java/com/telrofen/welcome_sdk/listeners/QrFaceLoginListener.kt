package com.telrofen.welcome_sdk.listeners

/**
 * The host's listener for the QR face login: its result (IncodeWelcome.handleQrFaceLoginResult); a failed login goes to onError, a cancelled one to onUserCancelled.
 */
interface QrFaceLoginListener : BaseListener {
    fun onQrFaceLoginCompleted(result: com.telrofen.welcome_sdk.results.QrFaceLoginResult)
}
