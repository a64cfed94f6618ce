/*
 * Receives the outcome of a biometric prompt started to store credentials. On success, the
 * unlocked cipher's IV is saved first, then the UTF-8 credentials are encrypted and stored for the
 * namespace. SUCCESS or FAILURE then goes to writeCompleted. Errors and rejected attempts go to
 * the authentication hooks. Any exception, including from the casts, becomes
 * onEncryptionException, which clears the namespace.
 */
package com.cylanix.android.awwebview.biometrics

import biometric.AuthCallback
import biometric.AuthResult

import com.cylanix.android.awwebview.securestorage.IAWSecureStorage

import cipher.CipherSource as PermissionRequest2

import java.nio.charset.Charset

import javax.crypto.Cipher

import keystore.KeyCipherManager

import storage.PrefsByteStore

internal class WriteDataCallback(
    private val credentials: String,
    private val namespace: String,
    private val encryptionManager: PermissionRequest2,
    private val secureStorage: IAWSecureStorage,
    private val useCase: IBiometricUseCase
) : AuthCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        useCase.authenticationError()
    }

    override fun onAuthenticationFailed() {
        useCase.authenticationFailed()
    }

    override fun onAuthenticationSucceeded(result: AuthResult) {
        try {
            val cipher = result.cryptoObject?.cipher as Cipher?
            if (cipher != null && credentials.isNotBlank()) {
                // Assumes the injected cipher source is a KeyCipherManager whose storageProvider
                // is a PrefsByteStore. Any other type throws a ClassCastException, which the outer
                // catch handles.
                val keyCipherManager =
                    (encryptionManager as KeyCipherManager)

                // The IV is stored under the key name with an "_iv" suffix
                cipher.iv?.let {
                    (keyCipherManager.storageProvider as PrefsByteStore).saveBytes("Y9dfyc4mRaKqsng9HR3kEKYWKbuUch5H" + "_iv", it)
                }

                // The text is encoded as UTF-8 before doFinal; for example, "abc" becomes three
                // bytes.
                val bytes = credentials.toByteArray(Charset.forName("UTF-8"))
                val encryptedText = try {
                    cipher.doFinal(bytes)
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw Exception("Unable to encrypt due to $e", e)
                }
                // Only the ciphertext is passed to secure storage; the IV was already saved
                // through the key manager's byte store.
                val didSucceed = secureStorage.storeCredentials(encryptedText, namespace)
                if (didSucceed) {
                    useCase.writeCompleted("SUCCESS")
                } else if (!didSucceed) {
                    useCase.writeCompleted("FAILURE")
                }
            }
        } catch (e: Exception) {
            useCase.onEncryptionException(namespace)
        }
    }
}
