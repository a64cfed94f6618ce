package app.crypto

import android.util.Base64
import java.nio.charset.Charset
import javax.crypto.Cipher

class CipherEncryptor : Encryptor {
    /**
     * A null cipher gives null; otherwise returns Base64 ciphertext.
     */
    override fun encrypt(data: String, cipher: Cipher?) = cipher?.let {
        val bytes = data.toByteArray(Charset.defaultCharset())
        Base64.encodeToString(cipher.doFinal(bytes), Base64.DEFAULT)
    }

    /**
     * Base64 ciphertext back to text with a cipher made for decryption.
     */
    override fun decrypt(cipher: Cipher, data: String): String =
        String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), Charset.defaultCharset())
}
