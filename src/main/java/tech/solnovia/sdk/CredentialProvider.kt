/*
 * Holds client, user id, game URL and custom data. Each property reads and writes an in-memory
 * provider built over the given configuration provider. A second constructor first adapts an app
 * configuration provider.
 */
package tech.solnovia.sdk

import app.logging2.LoggingBase

@Suppress("LeakingThis") class CredentialProvider constructor(
    internal val safetyNetApiKey: String = "",
    internal val configurationProvider: ConfigurationProvider
) {
    @Suppress("JoinDeclarationAndAssignment") internal val config: InMemoryConfigurationProvider

    constructor(
        safetyNetApiKey: String = "",
        appConfigurationProvider: AppConfigurationProvider
    ) : this(safetyNetApiKey, ConfigurationProviderOnAppImpl(appConfigurationProvider))

    /**
     * Built once from the constructor's provider; every accessor below reads or writes through it.
     */
    init {
        this.config = InMemoryConfigurationProvider(configurationProvider = configurationProvider)
    }

    /**
     * True once a non-null user id is stored in config.
     */
    fun isUserDefined(): Boolean = userId != null

    var client: String?
        get() { return config.client }
        set(value) { config.client = value }

    var userId: String?
        get() { return config.userId }
        set(value) { config.userId = value }

    @Suppress("unused")
    var gameUrl: String?
        get() { return config.gameUrl }
        set(value) { config.gameUrl = value }

    @Suppress("unused")
    var customData: String?
        get() { return config.customData }
        set(value) { config.customData = value }

    private companion object : LoggingBase()
}
