/*
 * Receives the outcome of a biometric prompt started to read a namespace's credentials. On
 * success, the cipher unlocked by the prompt decrypts the bytes kept in secure storage, and the
 * UTF-8 text goes to readCompleted. Errors and rejected attempts go to the use case's
 * authentication hooks. Any exception on the decrypt path becomes onEncryptionException, which
 * clears that namespace's data.
 */
package com.cylanix.android.awwebview.biometrics

import biometric.AuthCallback
import biometric.AuthResult

import com.cylanix.android.awwebview.securestorage.IAWSecureStorage

import cipher.CipherSource as PermissionRequest2

import java.nio.charset.Charset

import javax.crypto.Cipher

internal class ReadDataCallback(private val namespace: String,
                                private val secureStorage: IAWSecureStorage,
                                private val encryptionManager: PermissionRequest2,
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
            // If the cipher or the stored bytes are missing, the method returns without calling
            // the use case at all.
            val cipher = result.cryptoObject?.cipher as Cipher?
            if (cipher != null) {
                val encryptedCredentials = secureStorage.getCredentials(namespace)
                if (encryptedCredentials != null) {
                    // The decrypt failure is rethrown wrapped with its cause, so the outer catch
                    // handles it like any other exception.
                    val decryptedText: ByteArray? = try {
                        cipher.doFinal(encryptedCredentials)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        throw Exception("Unable to decrypt due to $e", e)
                    }
                    decryptedText?.let {
                        val charSet = Charset.forName("UTF-8")
                        val value = String(it, charSet)
                        useCase.readCompleted(value)
                    }
                }
            }
        } catch (e: Exception) {
            useCase.onEncryptionException(namespace)
        }
    }
}
