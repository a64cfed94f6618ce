/*
 * Serves the account-biometrics bridge topic: each page message is parsed into JSON and run as a
 * MethodCallCoroutine in the given scope, which stores the caller's deferred in pendingRequests
 * and then calls the credential methods here. Those methods never receive the deferred; they
 * resolve or reject whatever pendingRequests holds for their action through invokeWithPromise.
 * Storage dependencies are used through secureStorage cast to EncryptedBiometricsStorage, so
 * another storage type fails with ClassCastException.
 */
package biometrics

import app.biometric.BiometricAlertData
import app.biometric.CredentialAction
import app.biometrics.prompt.PromoteAndSetCredentials
import app.biometrics.prompt.SecondaryMarker
import app.plugins.Capability
import app.plugins.ChatPlugin
import android.content.Context
import app.session6.EncryptedBiometricsStorage
import continuation.CoreStorageBundle
import continuation.DeviceStorageContext
import continuation.SessionStorageContext
import continuation.StorageKeyRemover
import continuation.TokenStorageContext
import app.lorlario.ValueHolder
import com.bumptech.glide.optional
import device.DeviceInfo
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CancellationException

class BiometricsMethodHandler(
    val getBiometricsAvailabilityUseCase: CoreStorageBundle,
    val setCredentialsUseCase: DeviceStorageContext,
    val promoteAndSetCredentialsUseCase: TokenStorageContext,
    val getCredentialsUseCase: SessionStorageContext,
    val deleteCredentialsUseCase: StorageKeyRemover,
    val device: DeviceInfo,
    coroutineScope: CoroutineScope
) : ChatPlugin {

    /**
     * Method names come from every CredentialAction, so an action added to that enum is advertised
     * under version 1 of the topic.
     */
    private val supportedMethods: Set<Capability> = setOf(
        Capability(
            topic = "account-biometrics",
            version = 1,
            methods = CredentialAction.values()
                .map(CredentialAction::methodName)
                .toSet()
        )
    )

    internal val coroutineScope: CoroutineScope = coroutineScope

    /**
     * Entries stay after their deferred completes; since only an active deferred is reused, the
     * next call for that action replaces a finished one.
     */
    internal val pendingRequests: ConcurrentHashMap<CredentialAction, CompletableDeferred<String>?> =
        ConcurrentHashMap<CredentialAction, CompletableDeferred<String>?>()

    // Runs each bridge call as a coroutine in the plugin's scope.
    private val callbackRegistry: (String, String, JSONObject, CompletableDeferred<String>?) -> Unit = { methodName: String, namespace: String, payload: JSONObject, deferred: CompletableDeferred<String>? ->
        coroutineScope.launch {
            // A name matching no CredentialAction gives a null action, which is rejected as
            // unsupported using the raw name passed last.
            MethodCallCoroutine(
                CredentialAction.values().firstOrNull { it.methodName == methodName },
                this@BiometricsMethodHandler,
                deferred,
                namespace,
                payload,
                methodName
            ).execute()
        }
    }

    override val id: String = "cylanix/account-biometrics/biometrics"

    override val capabilities: Set<Capability> = supportedMethods

    override val cookies: Map<String, String>? = null

    override val injectedJavascript: String? = null

    override val urlBlockList: List<String>? = null

    override val onUrlBlocked: ((ValueHolder, String) -> Any?)? = null

    override val onUrlLoaded: ((ValueHolder, String) -> Any?)? = null

    override val subscribedTopics: Set<String>? = null

    // The page's data is the call's JSON payload; its namespace names the stored entry.
    override val onMessage: ((ValueHolder, String, String, String?, CompletableDeferred<String>?) -> Any?)? =
        { _, _, method, data, promise ->
            val payload = if (data.isNullOrBlank()) JSONObject() else JSONObject(data)
            callbackRegistry(method, payload.optional(JsonKeyReader.NAMESPACE) as String? ?: "", payload, promise)
        }

    /**
     * Removes first, then completes the pending DELETE_CREDENTIALS deferred with the status's
     * value.
     */
    suspend fun deleteCredentials(namespace: String) {
        val status = deleteCredentialsUseCase.removeValue(namespace)
        invokeWithPromise(CredentialAction.DELETE_CREDENTIALS, PromiseResolver(status, 0))
    }

    suspend fun getCredentials(namespace: String) {
        val value = (getCredentialsUseCase.secureStorage as EncryptedBiometricsStorage).readDecrypted(namespace)
        // Nothing stored (or nothing readable) resolves with an empty string.
        invokeWithPromise(CredentialAction.GET_CREDENTIALS, { it.complete(value ?: "") })
    }

    /**
     * The secret comes from the data key; without it the call is rejected by cancellation and
     * nothing is written.
     */
    suspend fun promoteAndSetCredentials(namespace: String, jsonObject: JSONObject) {
        val value = jsonObject.optional(JsonKeyReader.DATA) as String?
        if (value != null) {
            // Without an alertData object all four texts are null; the positive button is shown
            // either way.
            val alertJsonObject = jsonObject.optional(JsonKeyReader.ALERT_DATA) as JSONObject?
            val alertData = BiometricAlertData(
                isPositiveButtonVisible = true,
                title = alertJsonObject?.optional(JsonKeyReader.TITLE) as String?,
                description = alertJsonObject?.optional(JsonKeyReader.MESSAGE) as String?,
                positiveButton = alertJsonObject?.optional(JsonKeyReader.OK_BUTTON_TEXT) as String?,
                negativeButton = alertJsonObject?.optional(JsonKeyReader.CANCEL_BUTTON_TEXT) as String?
            )
            // The inner with starts the biometric activity with the alert texts, then writes the
            // value under the namespace; the returned write status becomes the outer receiver, so
            // the promise resolves with that status's value.
            with(with(promoteAndSetCredentialsUseCase.secureStorage as EncryptedBiometricsStorage) {
                startBiometricsActivity((context.value as Context), PromoteAndSetCredentials(alertData))
                writeEncrypted(value, namespace)
            }) {
                invokeWithPromise(CredentialAction.PROMOTE_AND_SET_CREDENTIALS, PromiseResolver(this, 1))
            }
        } else {
            invokeWithPromise(CredentialAction.PROMOTE_AND_SET_CREDENTIALS, MissingDataRejector(this, 0))
        }
    }

    /**
     * Same flow as promoteAndSetCredentials without alert texts: PAYLOAD also reads data, and the
     * activity gets SecondaryMarker.INSTANCE.
     */
    suspend fun setCredentials(namespace: String, jsonObject: JSONObject) {
        val value = jsonObject.optional(JsonKeyReader.PAYLOAD) as String?
        if (value !== null) {
            with(with(setCredentialsUseCase.secureStorage as EncryptedBiometricsStorage) {
                startBiometricsActivity((context.value as Context), SecondaryMarker.INSTANCE)
                writeEncrypted(value, namespace)
            }) {
                invokeWithPromise(CredentialAction.SET_CREDENTIALS, PromiseResolver(this, 2))
            }
        }else {
            invokeWithPromise(CredentialAction.SET_CREDENTIALS, MissingDataRejector(this, 1))
        }
    }

    /**
     * Acts on whichever deferred was stored last for the action; with no entry nothing happens and
     * the caller's deferred stays open.
     */
    fun invokeWithPromise(methodName: CredentialAction, callbackAction: (CompletableDeferred<String>) -> Unit) {
        pendingRequests[methodName]?.let(callbackAction)
    }

    /**
     * Rejection is cancellation, so an awaiting caller gets a CancellationException carrying the
     * message.
     */
    fun rejectWithMessage(pendingCallback: CompletableDeferred<String>, message: String) {
        pendingCallback.cancel(CancellationException(message))
    }

}
