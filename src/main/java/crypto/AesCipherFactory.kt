package crypto

import cipher.CipherFactory
import generation.Generator
import javax.crypto.Cipher

/**
 * Factory class responsible for creating AES cipher instances in CBC mode
 * with PKCS7 padding.
 */
class AesCipherFactory(
    val keyProvider: Generator
) : CipherFactory {

    override fun createCipher(): Cipher {
        // Each array holds one element, so firstOrNull never gives null here; the check only
        // matters for blanks.
        val blockMode = arrayOf("CBC").firstOrNull()
        val padding = arrayOf("PKCS7Padding").firstOrNull()
        // A missing or blank part leaves its slot in the transformation empty
        return Cipher.getInstance(
            "AES/${if (blockMode.isNullOrBlank()) "" else blockMode}/${if (padding.isNullOrBlank()) "" else padding}"
        )
    }
}
