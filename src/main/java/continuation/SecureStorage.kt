package continuation

import android.content.SharedPreferences

/**
 * The biometrics storage as its use cases hold it (EncryptedBiometricsStorage): its preferences,
 * read and cleared directly by the key remover.
 */
interface SecureStorage {

    fun getPreferences(): SharedPreferences
}
