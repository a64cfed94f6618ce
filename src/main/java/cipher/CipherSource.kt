package cipher

import javax.crypto.Cipher

/**
 * Ciphers for the biometric vault, initialised with the keystore key.
 */
interface CipherSource {
    fun createDecryptCipher(): Cipher

    fun createEncryptCipher(): Cipher
}
