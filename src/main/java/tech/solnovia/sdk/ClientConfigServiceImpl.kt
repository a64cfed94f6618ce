/*
 * Resolves a client key to a ClientConfig by asking a routing service through XpointApi, keeping
 * each result, with how long its lookup took, in an expiring cache. getClientConfig goes through
 * the cache to load, which turns any lookup or parse failure into ClientConfig.NO_CONFIG. In that
 * case it falls back to defaultConfig, which uses the environment's default host only if that host
 * answers a ping. isClientKeyValid wraps that lookup and reports success or failure to the shared
 * State.
 */
package tech.solnovia.sdk

import app.logging2.LoggingBase
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.measureTimedValue
import kotlinx.coroutines.withContext
import tech.solnovia.CasMap
import tech.solnovia.dto.MetricType
import tech.solnovia.getOrPutExpiring

internal class ClientConfigServiceImpl(
    private val state: State,
    private val xpointApi: XpointApi,
    private val apiInteractionContext: CoroutineContext,
    private val pinger: Pinger,
    private val currentTimeMillis: () -> Long,
) : ClientConfigService() {
    private companion object : LoggingBase() {

        /**
         * How long a cached routing result is reused before the routing service is asked again.
         */
        val ROUTING_CACHE_TIME = 30.seconds
    }

    /**
     * Keyed by the pair of client key and routing URL, so one key used with two routing services
     * is looked up separately.
     */
    val cache = CasMap.forCache<Pair<String, String>, Pair<ClientConfig, Duration>>()

    // Falls back to the environment's default host, but only if that host answers a ping
    private suspend fun defaultConfig(clientKey: String, environmentType: EnvironmentType): ClientConfig? {
        val serverResponseCheck: suspend () -> Boolean = {
            runCatching {
                pinger.performPing(null, clientKey, apiHost = environmentType.defaultHostURL)
            }.isSuccess
        }
        // The ping here runs now, to decide whether to return the config; pingFunction pings the
        // same host again each time the config calls it.
        return ClientConfig.empty(
            clientKey,
            environmentType.defaultHostPrefix,
            pingFunction = { _, _ -> serverResponseCheck() },
            currentTimeMillis = currentTimeMillis,
            environmentType = environmentType
        ).takeIf { serverResponseCheck() }
    }


    private suspend fun load(
        clientKey: String,
        routingServiceUrl: String,
        environmentType: EnvironmentType
    ): Pair<ClientConfig, Duration> {
        val loadTimedValue = measureTimedValue {
            runCatching {
                val json = withContext(apiInteractionContext) {
                    runCatching { xpointApi.resolveRoutedEnvironment(clientKey, routingServiceUrl) }.getOrNull()
                } ?: return@measureTimedValue ClientConfig.NO_CONFIG
                ClientConfig.parse(clientKey, json,
                    pingFunction = { s, url ->
                        runCatching {
                            pinger.performPing(null, s, apiHost = url)
                        }.isSuccess
                    },
                    currentTimeMillis = currentTimeMillis,
                    environmentType = environmentType
                )
            }.getOrDefault(ClientConfig.NO_CONFIG)
        }
        return loadTimedValue.value to loadTimedValue.duration
    }

    override suspend fun getClientConfig(
        clientKey: String,
        routingServiceUrl: String,
        environmentType: EnvironmentType,
        metricCollector: MetricCollector?
    ): ClientConfig {
        val (clientConfig, duration) = cache.getOrPutExpiring(
            clientKey to routingServiceUrl,
            ROUTING_CACHE_TIME,
            currentTimeMillis = currentTimeMillis,
        ) {
            load(clientKey, routingServiceUrl, environmentType)
        }
        // Records the duration stored with the config, reported in whole milliseconds.
        metricCollector?.addMeasurement(MetricType.ROUTE_SEND_TIME, duration.inWholeMilliseconds)
        // Order: routed config, then the pinged default host, then an exception if both fail.
        return clientConfig.takeIf { it != ClientConfig.NO_CONFIG }
            ?: defaultConfig(clientKey, environmentType)
            ?: throw XpointSdkException("Failed to retrieve config for $clientKey")
    }

    override suspend fun isClientKeyValid(
        clientKey: String,
        routingServiceUrl: String,
        environmentType: EnvironmentType,
        ignoreCache: Boolean
    ): Boolean {
        return runCatching {
            getClientConfig(clientKey, routingServiceUrl, environmentType)
            state.finishConnecting()
            true
        }.getOrElse {
            // Any exception from getClientConfig, including the "Failed to retrieve config" one,
            // marks the connection as failed and yields false.
            state.failConnecting()
            false
        }
    }
}
