/*
 * Turns BiometricPrompt callbacks into DecryptResult values emitted on a shared flow from the
 * supplied scope. A success that carries a cipher emits Success, and errors or cipher-less
 * successes emit NoCipher. The flow has no replay or buffer, so any emission made while nothing
 * collects is lost.
 */
package app.biometrics.prompt

import androidx.biometric.BiometricPrompt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

internal class BiometricAuthHandler(
    internal val coroutineScope: CoroutineScope
) : BiometricPrompt.AuthenticationCallback() {

    /**
     * Written to by this class and by the dialog and button listener, which also emit NoCipher on
     * cancel paths; collectors should use eventFlow.
     */
    internal val events: MutableSharedFlow<DecryptResult> = MutableSharedFlow()
    internal val eventFlow: SharedFlow<DecryptResult> = events.asSharedFlow()

    override fun onAuthenticationError(
        errorCode: Int,
        errString: CharSequence
    ) {
        coroutineScope.launch { events.emit(NoCipher) }
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        // A missing cryptoObject or cipher falls through to the elvis branch.
        result.cryptoObject?.cipher?.let { cipher ->
            coroutineScope.launch { events.emit(Success(cipher)) }
        } ?: coroutineScope.launch { events.emit(NoCipher) }
    }
}
