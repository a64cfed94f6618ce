/*
 * Deletes one entry from SecureStorage's preferences by its hashed key and reports the result as a
 * SaveStatus.
 */
package continuation

import app.biometric.SaveStatus
import app.session6.EncryptedBiometricsStorage

class StorageKeyRemover(
    private val secureStorage: SecureStorage
) {
    suspend fun removeValue(key: String): SaveStatus {
        // Callers pass the plain key because hashing happens here, and the boolean from commit
        // picks SUCCESS or FAILURE.
        val removed = secureStorage.getPreferences()
            .edit()
            .remove(EncryptedBiometricsStorage.hashKey(key))
            .commit()
        return if (removed) SaveStatus.SUCCESS else SaveStatus.FAILURE
    }
}
