package app.urls

import app.casino.settings.CasinoSettingsStore
import app.coroutines.domain
import ioc.IocProvider
import appset.ConfigRepository
import di.CoreIoC
import di.ServiceContainer
import domain.CertEnvironment
import domain.CoreConfig
import domain.DevEnvironment
import domain.ProdEnvironment
import domain.QaEnvironment

/**
 * Core implementation of [UrlProvider].
 *
 * Derives the base URL from the environment of the [CoreConfig] registered on the [CoreIoC].
 */
class CoreUrlProvider(private val ioc: CoreIoC) : IocProvider(), UrlProvider {

    companion object {

        /**
         * Built once on first access, bound to the ServiceContainer instance present at that
         * moment.
         */
        internal val urlProviderLazy: Lazy<CoreUrlProvider> = lazy {
            CoreUrlProvider(
                ioc = ServiceContainer.lazyInstance.value
            )
        }

    }

    /**
     * Base URL: the account API that the settings name (a loopback server in runs and tests), else `https://`
     * followed by the domain of the configured environment.
     *
     * Throws when no [CoreConfig] is registered or no environment is set on it.
     */
    override fun buildBaseUrl(): String = runCatching {
        // The cast fails for any other CoreIoC; runCatching plus getOrThrow rethrows that and both
        // error() failures unchanged.
        val config = (ioc as ServiceContainer).resolve(CoreConfig::class.java)
            ?: error("Error: Please register CoreConfig on CoreIoC!")

        config.appContext?.let(CasinoSettingsStore::accountHosts)?.let { return@runCatching it.first.trimEnd('/') + "/" }

        val env =
            (config as ConfigRepository).getCurrentConfig()?.environment
                ?: error("Error: Please set the environment on the config!")

        when (env) {
            is ProdEnvironment -> "https://${env.domain()}"
            is QaEnvironment -> "https://${env.domain()}"
            // Matched by equality rather than by type.
            DevEnvironment -> "https://${env.domain()}"
            is CertEnvironment -> "https://${env.domain()}"
        }
    }.getOrThrow()

}
