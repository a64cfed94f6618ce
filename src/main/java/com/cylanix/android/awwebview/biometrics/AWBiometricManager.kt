/*
 * Gates reads and writes of stored credentials behind a biometric prompt. Each request pairs a
 * decrypt or encrypt cipher from the encryption manager with a callback object. After the user
 * authenticates, that callback does the storage work through the cipher and reports to the use
 * case. The prompt and both dialogs are shown through the web view's navigation callback, so
 * nothing appears if the web view was collected or has no navigation callback. Failures while
 * preparing the cipher skip the prompt and go to onEncryptionException.
 */
package com.cylanix.android.awwebview.biometrics

import android.content.Context
import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import com.cylanix.android.awwebview.IAWWebView
import com.cylanix.android.awwebview.IConfigProvider
import com.cylanix.android.awwebview.R
import com.cylanix.android.awwebview.securestorage.IAWSecureStorage
import com.cylanix.android.awwebview.types.AWAppDomain
import java.lang.ref.WeakReference
import java.util.concurrent.Executor
import javax.crypto.Cipher
import cipher.CipherSource as EncryptionManager
import keystore.KeyCipherManager

internal class AWBiometricManager(private val executor: Executor,
                                      private val biometricManager: BiometricManager,
                                      private val configProvider: IConfigProvider,
                                      private val context: Context,
                                      private val encryptionManager: EncryptionManager,
                                      private val secureStorage: IAWSecureStorage,
                                      private val webView: WeakReference<IAWWebView>) : IAWBiometricManager {

    /**
     * The read callback receives the decrypt cipher, so stored data for the namespace can only be
     * read after a successful prompt.
     */
    override fun authenticateToRead(namespace: String, useCase: IBiometricUseCase) {
        val callback = ReadDataCallback(namespace,
            secureStorage,
            encryptionManager,
            useCase)
        try {
            // The catch covers both a failed cast to KeyCipherManager and a failed cipher
            // creation, and either one reports the namespace to the use case.
            authenticate(callback, (encryptionManager as KeyCipherManager).createDecryptCipher())
        } catch (e: Exception) {
            useCase.onEncryptionException(namespace)
        }
    }

    override fun authenticateToWrite(namespace: String, credentials: String, useCase: IBiometricUseCase) {
        // The credentials are passed only to the write callback, which stores them once
        // authentication succeeds.
        val callback = WriteDataCallback(credentials, namespace, encryptionManager, secureStorage, useCase)
        try {
            authenticate(callback, (encryptionManager as KeyCipherManager).createEncryptCipher())
        } catch (e: Exception) {
            useCase.onEncryptionException(namespace)
        }
    }

    override fun getBiometricAvailable(): Int {

        // Returns BiometricManager's status code for weak-class biometrics, such as
        // BIOMETRIC_SUCCESS, rather than a yes-or-no answer.
        return biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
    }

    override fun presentBiometricsFailedDialog() {
        val biometricsFailedDialog = BiometricsFailedDialog()

        if (biometricsFailedDialog.isAdded.not()) {
            webView.get()?.navigationCallback?.presentDialogFragment(biometricsFailedDialog,
                "BiometricsFailedDialog")
        }
    }

    override fun presentPromotionDialog(namespace: String, credentials: String,
                                        alertData: BiometricAlertDialogData?,
                                        useCase: IBiometricUseCase) {
        // The title, message and button texts go into the arguments only when alertData is
        // non-null. Credentials and namespace are always included.
        BiometricPromoteDialog().apply {
            arguments = Bundle().apply {
                alertData?.let {
                    putString("titleDialog", alertData.title)
                    putString("messageDialog", alertData.message)
                    putString("okButtonDialog", alertData.okButtonText)
                    putString("cancelButtonDialog", alertData.cancelButtonText)
                }
                putString("credentials", credentials)
                putString("namespace", namespace)
            }
            setUseCase(useCase)
        }.also { dialog ->
            webView.get()?.navigationCallback?.presentDialogFragment(dialog, "BiometricPromoteDialog")
        }
    }

    /**
     * The title is formatted with the app domain name, and the negative button text is required
     * because build() rejects prompts that have neither that text nor device-credential fallback.
     */
    private fun authenticate(callback: BiometricPrompt.AuthenticationCallback, cipher: Cipher) {
        BiometricPrompt.PromptInfo.Builder().run {
            setTitle(context.getString(R.string.aw_webview_biometric_prompt_title,
                    getAppDomainName()))
            setSubtitle(context.getString(R.string.aw_webview_biometric_prompt_subtitle))
            setNegativeButtonText(context.getString(R.string.aw_webview_biometric_prompt_cancel))
            this.build()
        }.also {
            webView.get()?.navigationCallback?.presentBiometricPrompt(executor,
                    it,
                    cipher,
                    callback)
        }
    }

    /**
     * A null config or any other domain falls back to an empty name inside the prompt title.
     */
    private fun getAppDomainName(): String = when (configProvider.getConfig()?.domain) {
        AWAppDomain.Sportsbook -> context.getString(R.string.aw_webview_sportsbook_name)
        AWAppDomain.Casino -> context.getString(R.string.aw_webview_casino_name)
        AWAppDomain.StardustCasino -> context.getString(R.string.aw_webview_stardustcasino_name)
        else -> ""
    }
}
