package app.crypto

import android.util.Base64
import android.util.Log
import app.session5.SessionLogger2
import java.security.GeneralSecurityException
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec

class CipherProvider(
    private val algorithmParameters: CryptoParameters,
    private val logEventUseCase: SessionLogger2) {
    /**
     * Returns null if the transformation is unavailable or the key is rejected, after logging to
     * Logcat and the session logger.
     */
    fun createEncryptCipher(key: Key) : Cipher? = try {
        val cipher = Cipher.getInstance(algorithmParameters.transformation())
        cipher.init(Cipher.ENCRYPT_MODE, key)

        cipher
    } catch (e : GeneralSecurityException){
        Log.e("CipherProvider", "Cannot create cipher in encrypt mode", e)
        logEventUseCase("error", "Error: Cannot create cipher in encrypt mode")
        null
    }

    /**
     * A cipher that decrypts what an encrypt cipher of the same key made with the Base64 IV
     * [iv]; null without a key or IV, or when the cipher can't be made (logged as above).
     */
    fun createDecryptionCipher(key: Key?, iv: String?): Cipher? = try {
        if (key == null || iv == null) {
            null
        } else {
            val cipher = Cipher.getInstance(algorithmParameters.transformation())
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(Base64.decode(iv, Base64.DEFAULT)))

            cipher
        }
    } catch (e : GeneralSecurityException){
        Log.e("CipherProvider", "Cannot create cipher in decrypt mode", e)
        logEventUseCase("error", "Error: Cannot create cipher in decrypt mode")
        null
    }
}
