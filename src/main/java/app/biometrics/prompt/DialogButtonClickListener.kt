/*
 * Handles dialog button taps by request code. Code 0 asks the host activity to launch the
 * biometric prompt, and any other code emits NoCipher through its BiometricAuthHandler. Both
 * branches then clear the listener and dismiss.
 */
package app.biometrics.prompt

import android.view.View
import com.cylanix.core.libs.accountbiometrics.prompt.BiometricsPromptActivity
import kotlinx.coroutines.launch

internal class DialogButtonClickListener(
    private val dialog: BiometricsPromptDialog,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            BiometricsPromptDialog.DEFAULT_REQUEST_CODE -> {
                dialog.listener?.let {
                    (it as BiometricsPromptActivity).launchBiometricPrompt(null, true)
                }
                // Cleared before dismiss so the dialog's onDismiss does not also emit NoCipher.
                dialog.listener = null
                dialog.dismiss()
            }
            else -> {
                // Casts throw if the host is not a BiometricsPromptActivity holding a
                // BiometricAuthHandler.
                dialog.listener?.let {
                    val authHandler = (
                        it as BiometricsPromptActivity
                        ).viewModel.value as BiometricAuthHandler
                    authHandler.coroutineScope.launch {
                        authHandler.events.emit(NoCipher)
                    }
                }
                dialog.listener = null
                dialog.dismiss()
            }
        }
    }
}
