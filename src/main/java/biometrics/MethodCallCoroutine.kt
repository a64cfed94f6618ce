/*
 * Handles one bridge call: the call either waits on an unfinished call for the same action or
 * registers its deferred in the handler's pendingRequests and dispatches by action. Availability
 * is answered here from BiometricManager and stored preferences; credential actions go to the
 * handler, which resolves the registered deferred.
 */
package biometrics

import androidx.biometric.BiometricManager
import app.biometric.CredentialAction
import app.session6.EncryptedBiometricsStorage
import appset.ConfigRepository
import auth.availability.AvailabilityState
import di.resolve
import domain.CoreConfig as ICoreConfig
import kotlinx.coroutines.CompletableDeferred
import org.json.JSONObject

class MethodCallCoroutine(
    private val methodName: CredentialAction?,
    private val opResult: BiometricsMethodHandler,
    private val challenge: CompletableDeferred<String>?,
    private val namespace: String,
    private val jsonObject: JSONObject,
    private val coreIoc: String
) {

    suspend fun execute() {
        // A still running call for the same method also answers this one.
        methodName?.let {
            val ongoingCall = opResult.pendingRequests[it]
            if (ongoingCall != null && ongoingCall.isActive) {
                // If that earlier call was rejected, await rethrows its cancellation, ending this
                // coroutine without completing this call's deferred.
                val response = ongoingCall.await()
                challenge?.complete(response)
                return
            } else {
                // Must precede dispatch, because the handler finds the deferred to resolve only
                // through this map.
                opResult.pendingRequests[it] = challenge
            }
        }

        // A null action falls to the last branch, which cancels the caller's deferred with a
        // message ending in the raw method name held in coreIoc.
        when (methodName) {
            CredentialAction.GET_AVAILABILITY -> {
                // Without a ConfigRepository carrying an app context the call throws, leaving the
                // deferred open.
                val configProvider = opResult.getBiometricsAvailabilityUseCase.coreIoC.resolve<ICoreConfig>() as ConfigRepository?;
                val appContext = configProvider?.appContext
                    ?: throw IllegalArgumentException("Please ensure that context is registered on ICoreConfig")

                val availabilityState = when (BiometricManager.from(appContext).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
                    BiometricManager.BIOMETRIC_SUCCESS -> {
                        // With strong biometrics usable, DATA is reported only if preferences hold
                        // a string under the hashed namespace key; a namespace never written gives
                        // NO_DATA.
                        if ((opResult.getBiometricsAvailabilityUseCase.secureStorage as EncryptedBiometricsStorage).getPreferences().getString(
                                EncryptedBiometricsStorage.hashKey(namespace), null
                            ) != null
                        ) {
                            AvailabilityState.DATA
                        } else AvailabilityState.NO_DATA
                    }
                    BiometricManager.BIOMETRIC_ERROR_STATUS_UNKNOWN -> AvailabilityState.NOT_SUPPORTED
                    BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> AvailabilityState.NOT_SUPPORTED
                    // An unavailable sensor is reported as NOT_ENROLLED, not NOT_SUPPORTED.
                    BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> AvailabilityState.NOT_ENROLLED
                    BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> AvailabilityState.NOT_SUPPORTED
                    BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> AvailabilityState.NOT_ENROLLED
                    BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> AvailabilityState.NOT_SUPPORTED
                    else -> AvailabilityState.NOT_SUPPORTED
                }
                // Resolves with a string such as
                // {"biometrics":"NOT_ENROLLED","manufacturer":<device manufacturer>}.
                val availability = JSONObject().apply {
                    put("biometrics", availabilityState.name)
                    put("manufacturer", opResult.device.getManufacturer())
                }
                opResult.invokeWithPromise(CredentialAction.GET_AVAILABILITY) { it.complete(availability.toString()) }
            }
            CredentialAction.SET_CREDENTIALS -> opResult.setCredentials(namespace, jsonObject)
            CredentialAction.GET_CREDENTIALS -> opResult.getCredentials(namespace)
            CredentialAction.DELETE_CREDENTIALS -> opResult.deleteCredentials(namespace)
            CredentialAction.PROMOTE_AND_SET_CREDENTIALS -> opResult.promoteAndSetCredentials(namespace, jsonObject)
            else -> { challenge?.let { opResult.rejectWithMessage(it, "Unsupported method found - $coreIoc") } }
        }

    }
}
