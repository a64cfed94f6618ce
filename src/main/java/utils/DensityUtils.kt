package utils

import generation.Generator
import keystore.KeyCipherManager
import java.security.KeyStore
import javax.crypto.SecretKey

/**
 * Keystore look-ups of the biometric vault.
 */
object DensityUtils {
    /**
     * The vault's key in the generator's keystore, or null before it is generated.
     */
    @JvmStatic
    fun findSecretKey(generator: Generator): SecretKey? {
        val keyStore = KeyStore.getInstance(generator.keyStoreType)
        keyStore.load(null)
        return keyStore.getKey(KeyCipherManager.ENCRYPTION_KEY_NAME, null) as SecretKey?
    }
}
