package com.cylanix.android.awwebview.biometrics

/**
 * The biometric vault as the `FD_AW_NativeBiometrics` bridge, the prompt callbacks and the dialogs
 * use it.
 */
interface IBiometricUseCase {
    fun promoteAndWriteData(data: String, namespace: String, alertDataObject: BiometricAlertDialogData?)

    fun requestAvailability(namespace: String)

    fun readData(namespace: String)

    fun clearData(namespace: String)

    fun readCompleted(result: String)

    fun writeCompleted(result: String)

    fun writeData(credentials: String, namespace: String)

    fun authenticationError()

    fun authenticationFailed()

    fun promotionAccepted(namespace: String, credentials: String)

    fun promotionDeclined()

    fun onEncryptionException(namespace: String)
}
