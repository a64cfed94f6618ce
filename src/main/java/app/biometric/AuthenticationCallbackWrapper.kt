package app.biometric

import androidx.biometric.BiometricPrompt

/**
 * Hands each biometric prompt result on to the callback the web view passed in
 * (BaseWebViewActivity.presentBiometricPrompt).
 */
class AuthenticationCallbackWrapper(
    private val callback: BiometricPrompt.AuthenticationCallback,
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        callback.onAuthenticationError(errorCode, errString)
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        callback.onAuthenticationSucceeded(result)
    }

    override fun onAuthenticationFailed() {
        callback.onAuthenticationFailed()
    }
}
