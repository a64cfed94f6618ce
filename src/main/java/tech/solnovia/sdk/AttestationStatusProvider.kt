/*
 * Requests a Play Integrity token whose nonce comes from the device id, blocking the calling
 * thread for up to ten seconds per attempt. The constructor reads the device id once.
 * getPlayIntegrityApiToken then encodes the nonce, tries the request at most twice, and stores the
 * resulting string, either a token or error text, in an atomic reference. Later calls return that
 * stored value directly.
 */
package tech.solnovia.sdk

import android.content.Context
import android.util.Base64
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import java.nio.charset.StandardCharsets
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.TimeoutCancellationException
import app.logging2.LoggingBase
import strings.StringTable
import tech.solnovia.AtomicReference

class AttestationStatusProvider(private val context: Context, deviceIdProvider: () -> String) {
    companion object : LoggingBase() {
        private const val SAFETYNET_PROVIDER_TIMEOUT = 10_000L
        private const val DEFAULT_MAX_ATTEMPTS = 2
    }

    /**
     * Holds the first completed result. Once it is set, every later call returns it without
     * contacting the service.
     */
    private val storedJwsRef = AtomicReference<String?>(null)
    /**
     * The provider is evaluated once at construction, so the id stays fixed for the lifetime of
     * this instance.
     */
    private val deviceId = deviceIdProvider()

    internal fun getPlayIntegrityApiToken(): String {
        // An empty id returns a table string without reading or writing the cache.
        if (deviceId.isEmpty()) return StringTable.decrypt(-10461258283195L)

        storedJwsRef.value?.let {
            return it
        }

        // The nonce is the prefixed device id, URL-safe Base64 encoded without padding or line breaks
        val canonicalPackageData = StringTable.decrypt(-10465553250491L) + deviceId
        val encodedPackageData = Base64.encodeToString(canonicalPackageData.toByteArray(StandardCharsets.UTF_8), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

        var attestationToken: String? = null
        var failure: String? = null
        var attempt = 0

        // The loop breaks as soon as a token arrives. A timed-out or failed attempt only
        // increments attempt, so at most two requests run.
        while (attempt < DEFAULT_MAX_ATTEMPTS) {
            try {
                val integrityManager = IntegrityManagerFactory.create(context)
                val nonceBuilder = IntegrityTokenRequest.builder()
                val response = Tasks.await(
                    integrityManager.requestIntegrityToken(nonceBuilder.setNonce(encodedPackageData).build()),
                    SAFETYNET_PROVIDER_TIMEOUT,
                    TimeUnit.MILLISECONDS
                )
                attestationToken = response.token()
                Companion.logger.info(StringTable.decrypt(-10860690241723L))
            } catch (timeout: Throwable) {
                when (timeout) {
                    // Timeouts are retried without recording a failure
                    is TimeoutCancellationException, is TimeoutException -> Unit
                    is ExecutionException -> {
                        Companion.logger.error(StringTable.decrypt(-11019604031675L), timeout)
                        // Prefers the cause's message, because Tasks.await wraps the task's own
                        // failure in ExecutionException.
                        failure = timeout.cause?.message ?: timeout.message ?: StringTable.decrypt(-11109798344891L)
                    }
                    else -> {
                        Companion.logger.error(StringTable.decrypt(-11187107756219L), timeout)
                        failure = timeout.message ?: StringTable.decrypt(-11371791349947L)
                    }
                }
            }

            if (attestationToken != null) {
                break
            }
            attempt += 1
        }

        // The token comes first, then the last recorded failure, then a table fallback. The
        // fallback covers two timeouts in a row.
        val responseValue = attestationToken ?: failure ?: StringTable.decrypt(-11449100761275L)
        // Failure text is cached too, so after a failed run this instance keeps returning that
        // text.
        storedJwsRef.value = responseValue
        return responseValue
    }
}
