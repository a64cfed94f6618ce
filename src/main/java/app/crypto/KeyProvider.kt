/*
 * Returns an AES key from the Android keystore for an alias, generating one there first when the
 * alias is absent. New keys are limited to CBC with PKCS7 padding, for encrypting and decrypting.
 * Any security failure is logged to Logcat and the session logger and yields null.
 */
package app.crypto

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Log
import app.session5.SessionLogger2
import java.security.GeneralSecurityException
import java.security.Key
import java.security.KeyStore
import javax.crypto.KeyGenerator

class KeyProvider(private val algorithmParameters: CryptoParameters,
                  private val logEventUseCase: SessionLogger2) : KeyResolver {
    /**
     * Built on first use; load(null) must run before the keystore can be queried.
     */
    private val keyStore: KeyStore by lazy { KeyStore.getInstance("AndroidKeyStore").apply { load(null) } }

    override fun getOrCreateKey(alias: String): Key? =
        try {
            if (!keyStore.containsAlias(alias)) {
                KeyGenerator.getInstance("AES","AndroidKeyStore")
                    .apply {
                        init(
                            KeyGenParameterSpec.Builder(alias,
                                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                                .setBlockModes("CBC")
                                .setEncryptionPaddings("PKCS7Padding")
                                .build()
                        )
                        generateKey()
                    }
            }
            // Also reached after generation, so a new key is read back from the keystore, not
            // taken from generateKey.
            keyStore.getKey(alias, null)
        } catch (e : GeneralSecurityException){
            Log.e("KeyProvider","Cannot fetch or create key for encryption and decryption", e)
            logEventUseCase("error", "Error: Cannot fetch or create key for encryption and decryption")
            null
        }
}
