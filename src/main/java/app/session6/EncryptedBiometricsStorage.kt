/*
 * Stores string values encrypted under hashed keys in private shared preferences, with each cipher
 * obtained through a biometric prompt. Reads and removals start the prompt activity and then
 * suspend until the shared handler's event flow emits. CipherSuccess supplies the cipher the
 * cryptographer uses, while NoCipher yields null or FAILURE. Writes only wait for the next event
 * and start no prompt themselves, so the caller has to have started one. A decrypt or write that
 * throws deletes the entry.
 */
package app.session6

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import app.biometric.SaveStatus
import app.biometrics.prompt.BiometricAuthHandler
import app.biometrics.prompt.Success as CipherSuccess
import app.biometrics.prompt.GetCredentials
import app.biometrics.prompt.NoCipher
import app.biometrics.prompt.PrimaryMarker
import app.keystore.Cryptographer
import continuation.SecureStorage as DotVisibilityTask
import kotlinx.coroutines.flow.first
import di.CoreIoC
import hash

class EncryptedBiometricsStorage internal constructor(
    @PublishedApi internal val coreIoC: CoreIoC,
	private val cryptographer: Cryptographer,
	private val biometricPromptResultListener: BiometricAuthHandler
): DotVisibilityTask {
	@PublishedApi internal val startBiometricsActivity = BiometricsPromptLauncher()
	@PublishedApi internal val context = lazy(DependencyInitializer(this, 0))

	private val sharedPreferences = lazy(DependencyInitializer(this, 1))

	override fun getPreferences(): SharedPreferences = sharedPreferences.value as SharedPreferences

	suspend fun readDecrypted(key: String): String? {
		// The prompt receives the IV stored with this key's value; a value written while all entries
		// shared one IV slot reads that slot, and nothing written yet gives an empty string.
		startBiometricsActivity(context.value as Context, GetCredentials(getPreferences().getString(hashKey(key) + "_iv", getPreferences().getString("Y9hsyd7rClJtsfm9JN1pSZMRAslPzh5T_gb", ""))))
		return when (val result = biometricPromptResultListener.eventFlow.first()) {
			is CipherSuccess -> {
				val secureStorageSearch = runCatching {
					cryptographer.decrypt(getPreferences().getString(hashKey(key), "") ?: "", result.cipher)
				}

				// A decrypt that throws deletes the stored value, which opens a second prompt
				// through removeValue, and the read returns null.
				when (secureStorageSearch.isFailure) {
					true -> {
						removeValue(key)
						null
					}
					false -> secureStorageSearch.getOrNull()
				}
			}
			NoCipher -> null
		}
	}

	suspend fun removeValue(key: String) {
		// Waits for a prompt result but ignores it, so the value is deleted even on NoCipher; the
		// "_iv" entry is left in place.
		startBiometricsActivity(context.value as Context, PrimaryMarker.INSTANCE)
		biometricPromptResultListener.eventFlow.first()
		getPreferences().edit().remove(hashKey(key)).commit()
	}

	suspend fun writeEncrypted(data: String, key: String): SaveStatus {
		return when (val result = biometricPromptResultListener.eventFlow.first()) {
			is CipherSuccess -> {
				runCatching {
					with(getPreferences().edit()) {
						putString(hashKey(key), cryptographer.encrypt(data, result.cipher))
						// Each entry keeps its own IV, so a write under another key leaves this one readable.
						putString(hashKey(key) + "_iv", Base64.encodeToString(result.cipher!!.iv, Base64.DEFAULT))
						commit()
						SaveStatus.SUCCESS
					}
				}.also { encryptedWrite ->
					if (encryptedWrite.isFailure) {
						// Any throw, including a null cipher hitting the !!, deletes the key, and
						// the result falls back to FAILURE.
						removeValue(key = key)
					}
				}.getOrDefault(SaveStatus.FAILURE)
			}
			NoCipher -> SaveStatus.FAILURE
		}
	}

	companion object {
		/**
		 * Uses a fixed salt, so the same key always maps to the same preference entry across
		 * reads, writes and removals.
		 */
		fun hashKey(key: String) = key.hash("SALT_PLACEHOLDER")
	}
}
