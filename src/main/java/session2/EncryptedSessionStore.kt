/*
 * Keeps a session's id, access token and refresh token per product key in private
 * SharedPreferences. Each value is encrypted under a key obtained for its own preference name,
 * with its IV stored beside it. The context and preferences are resolved lazily from the IoC
 * container's CoreConfig on first use. loadSession yields a session only when all three values
 * decrypt. store writes them in one editor batch, and clearSessionData removes the values together
 * with their IVs.
 */
package session2

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import app.crypto.CipherProvider
import app.crypto.Encryptor
import app.crypto.KeyResolver
import jk.AuthToken
import jk.Session2
import di.CoreIoC
import domain.CoreConfig

class EncryptedSessionStore(
    private val coreIoC: CoreIoC,
    private val cryptographer: Encryptor,
    private val keyProvider: KeyResolver,
    private val cipherProvider: CipherProvider,
) : SessionStore {

    /**
     * Construction always succeeds because this is lazy. A missing CoreConfig or a null appContext
     * only surfaces as IllegalArgumentException on the first load, store or clear.
     */
    private val contextLazy by lazy {
        coreIoC.resolve(CoreConfig::class.java)?.appContext ?: throw IllegalArgumentException("Please make sure to setContext on ICoreConfig")
    }
    private val preferencesLazy by lazy {
        contextLazy.getSharedPreferences("AccountSessionStorage", Context.MODE_PRIVATE)
    }

    private fun getPreferences(): SharedPreferences {
        return preferencesLazy
    }

    /**
     * For productKey "casino" the entries are "casino-session-id-key", "casino-auth-token-key" and
     * "casino-login-token-key". The session's fourth argument is always null.
     */
    override fun loadSession(productKey: String): Session2? {
        val sessionKey = "%s-session-id-key".format(productKey)
        val authTokenKey = "%s-auth-token-key".format(productKey)
        val loginTokenKey = "%s-login-token-key".format(productKey)
        // If any one of the three values is absent or fails to decrypt, the whole result is null,
        // so a partly written session counts as none.
        val sessionId = decryptValue(sessionKey) ?: return null
        val authToken = decryptValue(authTokenKey) ?: return null
        val loginToken = decryptValue(loginTokenKey) ?: return null

        return Session2(
            sessionId,
            AuthToken(authToken),
            AuthToken(loginToken),
            null
        )
    }

    /**
     * The stored IV may be null, and it goes to createDecryptionCipher as is. A null cipher ends
     * the lookup with null.
     */
    private fun decryptValue(key: String): String? {
        val encryptionKey = keyProvider.getOrCreateKey(key)
        val encryptedValue = getPreferences().getString(key, null) ?: return null
        val ivValue = getPreferences().getString("${key}_iv", null)
        val cipher = cipherProvider.createDecryptionCipher(encryptionKey, ivValue) ?: return null

        return cryptographer.decrypt(cipher, encryptedValue)
    }

    override fun store(productKey: String, session: Session2) {
        // The same keys loadSession reads, each value with its own cipher's IV beside it.
        getPreferences().edit().apply {
            encryptValue("%s-session-id-key".format(productKey), session.sessionId)
            encryptValue("%s-auth-token-key".format(productKey), session.access_token.token)
            encryptValue("%s-login-token-key".format(productKey), session.refresh_token.token)
        }.apply()
    }

    /**
     * Deletes only preference entries, both "<key>" and "<key>_iv" for each of the three names.
     * Keys held by keyProvider are left untouched.
     */
    override fun clearSessionData(productKey: String) {
        getPreferences().edit().apply {
            listOf("%s-session-id-key", "%s-auth-token-key", "%s-login-token-key").forEach {
                val key = it.format(productKey)
                remove(key)
                remove("${key}_iv")
            }
        }.apply()
    }

    /**
     * The IV is saved in Base64 text form because SharedPreferences stores strings, and
     * decryptValue later reads that string back.
     */
    private fun SharedPreferences.Editor.encryptValue(key: String, value: String) {
        // Without a key or cipher nothing is stored, so loadSession finds no session.
        val encryptionKey = keyProvider.getOrCreateKey(key) ?: return
        val cipher = cipherProvider.createEncryptCipher(encryptionKey) ?: return
        val encryptedValue = cryptographer.encrypt(value, cipher) ?: return
        putString(key, encryptedValue)
        putString("${key}_iv", Base64.encodeToString(cipher.iv, Base64.DEFAULT))
    }
}
