/*
 * Builds AES ciphers backed by an Android keystore key for encrypting and decrypting stored
 * values. The encrypt path looks the key up through the AES factory's key provider and generates a
 * CBC/PKCS7 key on first use, while the decrypt path only looks it up and throws if it is absent.
 * Decryption reads an initialization vector from the byte store under the key name plus "_iv",
 * falling back to initializing without one.
 */
package keystore

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import persistence.ByteStore
import cipher.CipherFactory
import cipher.CipherSource
import crypto.AesCipherFactory
import storage.PrefsByteStore
import utils.DensityUtils
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec

/**
 * Creates the Cipher used to encrypt values and decrypt values
 */
class KeyCipherManager (
    @JvmField val cipherProvider: CipherFactory,
    storageProvider: PrefsByteStore
) : CipherSource {
    @JvmField
    val storageProvider: ByteStore = storageProvider

    /**
     * Throws ClassCastException unless the factory is an AesCipherFactory; both cipher methods
     * depend on this.
     */
    private fun CipherFactory.assertCipherTypeAes() = this as AesCipherFactory

    /**
     * The cast holds because the field is only ever set from the PrefsByteStore constructor
     * argument.
     */
    private fun ByteStore.getInitVector() = (this as PrefsByteStore).loadBytes(ENCRYPTION_KEY_NAME + INIT_VECTOR_KEY)

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableKeyException::class,
        NoSuchPaddingException::class
    )
    override fun createDecryptCipher(): Cipher {
        val initVector = storageProvider.getInitVector()
        val key = DensityUtils.findSecretKey(cipherProvider.assertCipherTypeAes().keyProvider)
                ?: throw InvalidKeyException("Key with name $ENCRYPTION_KEY_NAME wasn't found")
        val cipher = cipherProvider.assertCipherTypeAes().createCipher()

        if (initVector != null) {
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(initVector))
        } else {
            cipher.init(Cipher.DECRYPT_MODE, key)
        }
        return cipher
    }

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        NoSuchPaddingException::class
    )
    override fun createEncryptCipher(): Cipher {
        val cipher = cipherProvider.assertCipherTypeAes().createCipher()
        // This local shadows the field, so below this line cipherProvider means the key provider,
        // not the cipher factory.
        val cipherProvider = cipherProvider.assertCipherTypeAes().keyProvider
        var key = DensityUtils.findSecretKey(cipherProvider)

        // First use: create the keystore key under ENCRYPTION_KEY_NAME for both encryption and
        // decryption.
        if (key == null) {
            val keyBuilder = KeyGenParameterSpec.Builder(
                ENCRYPTION_KEY_NAME,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
            keyBuilder
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setRandomizedEncryptionRequired(true)
                .setUserAuthenticationRequired(true)
            // A duration of -1 makes the keystore demand user authentication for every use of the
            // key rather than for a time window.
            keyBuilder.setUserAuthenticationValidityDurationSeconds(WITHOUT_USER_AUTHENTICATION)
            keyBuilder.setInvalidatedByBiometricEnrollment(false)
            val keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            keyGen.init(keyBuilder.build())
            keyGen.generateKey()
            // Reads the new key back through the same provider lookup used above.
            key = DensityUtils.findSecretKey(cipherProvider)
        }

        if (key == null) {
            throw InvalidKeyException("Unable to generate or find key $ENCRYPTION_KEY_NAME for cipher")
        }

        // With randomized encryption required on the generated key, init picks a fresh IV,
        // readable afterwards from the cipher's iv.
        cipher.init(Cipher.ENCRYPT_MODE, key)

        return cipher
    }
    companion object {
        const val ENCRYPTION_KEY_NAME = "Y9dfyc4mRaKqsng9HR3kEKYWKbuUch5H"

        const val INIT_VECTOR_KEY = "_iv"

        const val WITHOUT_USER_AUTHENTICATION = -1
    }
}
