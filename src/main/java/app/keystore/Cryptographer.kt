package app.keystore

import android.util.Base64
import javax.crypto.Cipher

/**
 * Encrypts text to Base64 and back with the cipher a biometric prompt authenticated; throws when
 * there is no cipher or it refuses the data.
 */
class Cryptographer {

    fun encrypt(data: String, cipher: Cipher?): String =
        Base64.encodeToString(requireNotNull(cipher).doFinal(data.toByteArray(Charsets.UTF_8)), Base64.DEFAULT)

    fun decrypt(data: String, cipher: Cipher?): String =
        String(requireNotNull(cipher).doFinal(Base64.decode(data, Base64.DEFAULT)), Charsets.UTF_8)
}
