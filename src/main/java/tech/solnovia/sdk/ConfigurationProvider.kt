package tech.solnovia.sdk

/**
 * Where the SDK's client key, user id, game url and custom data are kept.
 */
interface ConfigurationProvider {
    var client: String?
    var userId: String?
    var gameUrl: String?
    var customData: String?
    var clientBrand: String?
}

/**
 * The app's read-only view of the same values.
 */
interface AppConfigurationProvider {
    val client: String?
    val userId: String?
    val gameUrl: String?
    val customData: String?
}

/**
 * Starts from the app's values; later changes stay in this provider.
 */
class ConfigurationProviderOnAppImpl(appConfigurationProvider: AppConfigurationProvider) : ConfigurationProvider {
    override var client: String? = appConfigurationProvider.client
    override var userId: String? = appConfigurationProvider.userId
    override var gameUrl: String? = appConfigurationProvider.gameUrl
    override var customData: String? = appConfigurationProvider.customData
    override var clientBrand: String? = null
}

/**
 * Keeps the values in memory, starting from the given provider's and writing changes through to
 * it.
 */
class InMemoryConfigurationProvider(
    private val configurationProvider: ConfigurationProvider? = null,
) : ConfigurationProvider {
    override var client: String? = configurationProvider?.client
        set(value) {
            field = value
            configurationProvider?.client = value
        }
    override var userId: String? = configurationProvider?.userId
        set(value) {
            field = value
            configurationProvider?.userId = value
        }
    override var gameUrl: String? = configurationProvider?.gameUrl
        set(value) {
            field = value
            configurationProvider?.gameUrl = value
        }
    override var customData: String? = configurationProvider?.customData
        set(value) {
            field = value
            configurationProvider?.customData = value
        }
    override var clientBrand: String? = configurationProvider?.clientBrand
        set(value) {
            field = value
            configurationProvider?.clientBrand = value
        }
}
