package app.crypto

import javax.crypto.Cipher

/**
 * Turns text into Base64 ciphertext with a given cipher and back (CipherEncryptor).
 */
interface Encryptor {

    fun encrypt(data: String, cipher: Cipher?): String?

    fun decrypt(cipher: Cipher, data: String): String?
}
