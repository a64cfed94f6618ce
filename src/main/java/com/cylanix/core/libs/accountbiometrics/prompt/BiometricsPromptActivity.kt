package com.cylanix.core.libs.accountbiometrics.prompt

import android.os.Build
import android.os.Bundle
import android.util.Base64
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import app.biometrics.prompt.BiometricAuthHandler
import app.biometrics.prompt.BiometricsDialogListener
import app.biometrics.prompt.BiometricsPromptDialog
import app.biometrics.prompt.DependencyProvider
import app.biometrics.prompt.GetCredentials
import app.biometrics.prompt.NoCipher
import app.biometrics.prompt.PromoteAndSetCredentials
import app.biometrics.prompt.SerializableMarker
import app.keystore.AesKeyProvider
import app.keystore.AesTransformation
import com.mohegan.casino.R
import java.util.concurrent.Executor
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Shows the biometric prompt the biometrics storage asked for (the INPUT_KEY extra) and finishes on
 * its first result, which the auth handler ([viewModel]) hands to the storage: [GetCredentials]
 * decrypts with the stored IV, [PromoteAndSetCredentials] first offers the promote dialog, the
 * other markers (set, delete) authenticate with a new encrypt cipher.
 */
class BiometricsPromptActivity : FragmentActivity(), BiometricsDialogListener {

    internal val viewModel: Lazy<Any> = lazy(DependencyProvider.HANDLER_PROVIDER)

    private val keyProvider: Lazy<Any> = lazy(DependencyProvider.CREDENTIALS_PROVIDER)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val authHandler = viewModel.value as BiometricAuthHandler
        // Subscribed before any prompt shows, as the handler's flow keeps no result.
        authHandler.coroutineScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) {
            authHandler.eventFlow.first()
            finish()
        }
        if (savedInstanceState != null) {
            return
        }
        when (val mode = readMode()) {
            is GetCredentials -> launchBiometricPrompt(mode.iv, false)
            is PromoteAndSetCredentials -> BiometricsPromptDialog().apply {
                arguments = Bundle().apply { putSerializable("ALERT_DATA_KEY", mode.alertData) }
            }.show(supportFragmentManager, "BiometricsPromptDialog")
            else -> launchBiometricPrompt(null, true)
        }
    }

    /**
     * Authenticates with a cipher of the biometrics key: encrypting, or decrypting with [iv]. A
     * cipher that can't be made (no key, no IV) ends the request with NoCipher.
     */
    fun launchBiometricPrompt(iv: String?, encrypt: Boolean) {
        val authHandler = viewModel.value as BiometricAuthHandler
        val cipher = try {
            val key = (keyProvider.value as AesKeyProvider).getOrCreateKey(true)
            Cipher.getInstance(AesTransformation.getTransformation()).apply {
                if (encrypt) {
                    init(Cipher.ENCRYPT_MODE, key)
                } else {
                    init(Cipher.DECRYPT_MODE, key, IvParameterSpec(Base64.decode(iv, Base64.DEFAULT)))
                }
            }
        } catch (e: Exception) {
            authHandler.coroutineScope.launch { authHandler.events.emit(NoCipher) }
            return
        }
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.account_biometrics_prompt_title))
            .setSubtitle(getString(R.string.account_biometrics_prompt_subtitle))
            .setNegativeButtonText(getString(R.string.account_biometrics_prompt_cancel))
            .build()
        BiometricPrompt(this, Executor { it.run() }, authHandler)
            .authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
    }

    private fun readMode(): SerializableMarker? =
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                intent.getSerializableExtra("INPUT_KEY", SerializableMarker::class.java)
            else ->
                intent.getSerializableExtra("INPUT_KEY") as? SerializableMarker
        }
}
