package app.crypto

import android.util.Log
import app.session5.SessionLogger2
import java.security.GeneralSecurityException
import java.security.Key
import javax.crypto.Cipher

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
}
