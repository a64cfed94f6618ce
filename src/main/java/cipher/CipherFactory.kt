package cipher

import javax.crypto.Cipher

/**
 * A cipher of one transformation, not yet initialised.
 */
interface CipherFactory {
    fun createCipher(): Cipher
}
