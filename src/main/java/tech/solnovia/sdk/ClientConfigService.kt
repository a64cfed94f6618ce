/*
 * Declares an abstract, suspending contract for fetching a client configuration and for validating
 * a client key against a routing service URL.
 */
package tech.solnovia.sdk

public abstract class ClientConfigService {
    /**
     * Both defaults apply here: the environment is PROD and metric collection is optional.
     */
    public abstract suspend fun getClientConfig(
        clientKey: String,
        routingServiceUrl: String,
        environmentType: EnvironmentType = EnvironmentType.PROD,
        metricCollector: MetricCollector? = null
    ): ClientConfig

    public abstract suspend fun isClientKeyValid(
        clientKey: String,
        routingServiceUrl: String,
        environmentType: EnvironmentType = EnvironmentType.PROD,
        ignoreCache: Boolean = false
    ): Boolean
}
