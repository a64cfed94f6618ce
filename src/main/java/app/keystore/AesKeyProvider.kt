package app.keystore

import android.annotation.SuppressLint
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import device.DeviceInfo
import java.security.Key
import java.security.KeyStore
import javax.crypto.KeyGenerator

/**
 * Provides AES keys for encryption and decryption.
 *
 * An [AesKeyProvider] is used to obtain keys for AES encryption and decryption. It uses the Android KeyStore
 * system to generate and manage keys, and it can require user authentication for key access.
 *
 * @property algorithmParameters The AES algorithm parameters used for encryption and decryption.
 * @property device          Information about the device.
 */
class AesKeyProvider(
    private val algorithmParameters: AesTransformation,
    private val device: DeviceInfo
) : KeyProvider {

    /**
     * The key store is opened on first use. load(null) must run before AndroidKeyStore can be
     * queried for aliases or keys.
     */
    private val keyStore = lazy {
        KeyStore.getInstance(KEYSTORE_PROVIDER).apply { load(null) }
    }

    /**
     * Returns the key, generating it first if the key store does not contain it yet.
     *
     * @param isAuthenticating Whether user authentication is required to access a newly generated key.
     * @return The key.
     */
    @SuppressLint("InlinedApi")
    fun getOrCreateKey(isAuthenticating: Boolean): Key? {
        // A key is generated only when the alias is missing. Later calls return the stored key, so
        // isAuthenticating has no effect once a key exists.
        if (!keyStore.value.containsAlias(KEY_NAME)) {
            // Generate a new key.
            val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE_PROVIDER)

            val parameterSpecBuilder = KeyGenParameterSpec.Builder(
                KEY_NAME,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
            // Ciphers using this key must also use CBC with PKCS7 padding, or cipher init fails.
            parameterSpecBuilder.setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            parameterSpecBuilder.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            // Require randomized encryption
            parameterSpecBuilder.setRandomizedEncryptionRequired(true)

            // From Android R, a timeout of 0 requires authentication for every use, by either
            // strong biometric or device credential.
            if (isAuthenticating) {
                parameterSpecBuilder.setUserAuthenticationRequired(true)
                // Allow this key to be used:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // for any one of the authentication methods
                    parameterSpecBuilder.setUserAuthenticationParameters(
                        0,
                        KeyProperties.AUTH_BIOMETRIC_STRONG or KeyProperties.AUTH_DEVICE_CREDENTIAL
                    )
                } else {
                    // only after authenticating for each use
                    parameterSpecBuilder.setUserAuthenticationValidityDurationSeconds(-1)
                }
            }

            val parameterSpec = parameterSpecBuilder.build()
            generator.init(parameterSpec)
            // Generate a new key.
            generator.generateKey()
        }
        // Retrieve the generated or existing key.
        return keyStore.value.getKey(KEY_NAME, null)
    }

    private companion object {
        const val KEYSTORE_PROVIDER = "AndroidKeyStore"
        /**
         * The alias identifies the stored key. Changing it leaves the old key unreachable and
         * generates a new one, so data encrypted before cannot be decrypted.
         */
        const val KEY_NAME = "Y9dfyc4mRaKqsng9HR3kEKYWKbuUch5H"
    }
}
