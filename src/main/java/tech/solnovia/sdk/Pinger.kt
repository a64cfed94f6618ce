/*
 * Pings the server to refresh the connection state and the server time estimate. performPing moves
 * the state to connecting and builds a request from the session, or from fixed fallbacks when
 * there is none. It calls the API on the interaction context, then gives the estimator the server
 * time and the client times taken around the call before marking the connection finished. doPing
 * uses it for an existing session and reduces the outcome to one flag.
 */
package tech.solnovia.sdk

import io.ktor.client.plugins.ClientRequestException
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import app.logging2.LoggingBase
import tech.solnovia.uuid
import tech.solnovia.dto.ClientInfo
import tech.solnovia.dto.PingRequest
import tech.solnovia.dto.PingResponse
import tech.solnovia.dto.SystemInfo

internal class Pinger(
    private val state: State,
    private val xpointApi: XpointApi,
    private val environment: Environment,
    private val serverTimeEstimator: ServerTimeEstimator,
    private val currentTimeMillis: () -> Long,
    private val apiInteractionContext: CoroutineContext,
) {
    // True when the server asks for a forced check, sends no code, or the ping fails.
    internal suspend fun doPing(session: Session): Boolean {
        return try {
            // The session's own client key and host are passed here; performPing also prefers the
            // session key over its clientKey argument.
            val result = performPing(session, session.clientKey, apiHost = session.apiHost)
            result.code?.isForceCheck() ?: true
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being reported as
            // a forced check.
            throw cancellation
        } catch (throwable: Throwable) {
            true
        }
    }

    internal suspend fun performPing(session: Session?, clientKey: String, maxAttempts: Int? = null, apiHost: String): PingResponse {
        state.tryConnecting()
        return try {
            // The two client timestamps bracket the context switch and the network call, so the
            // estimator sees the whole round trip.
            val fromClientTime = currentTimeMillis()
            val result = withContext(apiInteractionContext) {
                val request = pingRequest(session)
                xpointApi.pingapi(
                    request = request,
                    clientKey = session?.clientKey ?: clientKey,
                    maxAttempts = maxAttempts,
                    apiHost = apiHost,
                    jaId = session?.jurisdictionArea()?.id,
                )
            }
            val toClientTime = currentTimeMillis()
            serverTimeEstimator.estimateDifference(result.serverTime, fromClientTime, toClientTime)
            state.finishConnecting()
            result
        } catch (throwable: Throwable) {
            // A 403 response is rethrown without logging and without failConnecting, leaving the
            // state as tryConnecting set it.
            if (!throwable.isForbiddenException()) {
                logger.w(throwable) { "ping error" }
                state.failConnecting()
            }
            throw throwable
        }

    }

    private fun Throwable.isForbiddenException() =
        (this as? ClientRequestException)?.response?.status == HttpStatusCode.Forbidden

    /**
     * Without a session, each ping gets a fresh session id, the user id ping and empty custom
     * data; requestId is new on every call.
     */
    private fun pingRequest(session: Session?): PingRequest = PingRequest(
        ClientInfo(
            sessionId = session?.id ?: uuid(),
            requestId = uuid(),
            userId = session?.userId ?: "ping",
            deviceId = environment.serialNumber(),
            systemInfo = SystemInfo(
                platform = environment.platform,
                mobileVersion = session?.mobileVersion ?: "5.2.5",
                jsVersion = session?.webClientVersion,
                sdkVersion = session?.mobileVersion ?: "5.2.5",
            ),
            deviceInfo = environment.deviceInfo,
            clientBrand = session?.clientBrand,
            customData = session?.customData ?: "",
            jurisdictionArea = session?.jurisdictionArea(),
        )
    )

    companion object : LoggingBase()

}
