package com.cylanix.android.awgeolocation.api

/**
 * The environment to which AW will send its network calls.
 */
sealed class Environment {
    abstract val environmentName: String
    /**
     * Returns the base URL for the given country; each fixed environment has separate US and CA
     * hosts.
     */
    abstract fun getApiUrl(country: Country): String

    /**
     * Development environment (api.dev)
     */
    object Dev: Environment() {
        override val environmentName = "Dev"
        override fun getApiUrl(country: Country): String =
            when(country) {
                Country.US -> "https://api.dev.devhost.example"
                Country.CA -> "https://api.dev.canada.devhost.example"
            }
    }

    /**
     * Certification environment (api.cert)
     */
    object Cert: Environment() {
        override val environmentName = "Cert"
        override fun getApiUrl(country: Country): String =
            when(country) {
                Country.US -> "https://api.cert.devhost.example"
                Country.CA -> "https://api.cert.canada.devhost.example"
            }
    }

    /**
     * QA environment (api.qa)
     */
    object QA: Environment() {
        override val environmentName = "QA"
        override fun getApiUrl(country: Country): String =
            when(country) {
                Country.US -> "https://api.qa.devhost.example"
                Country.CA -> "https://api.qa.canada.devhost.example"
            }
    }

    /**
     * Production environment (api)
     */
    object Prod: Environment() {
        override val environmentName = "Prod"
        override fun getApiUrl(country: Country): String =
            when(country) {
                Country.US -> "https://api.prodhost.example"
                // The Prod Canada host uses the "ca" label rather than the "canada" label used by
                // the other environments.
                Country.CA -> "https://api.ca.prodhost.example"
            }
    }

    /**
     * Development environment (devstack-<name>-api.). Both countries use the same host.
     * @param name The devstack name inserted into the host
     */
    class DevStack(val name: String): Environment() {
        override val environmentName = "DevStack"
        override fun getApiUrl(country: Country): String {

            // One zone serves both countries, so US and CA resolve to the same host.
            val zone = "use1.dev.us.stackhost.example"

            return when(country) {
                Country.US -> "http://devstack-${name}-api.$zone"
                Country.CA -> "http://devstack-${name}-api.$zone"
            }
        }
    }

    /**
     * A geolocation API reached at a given base URL (a local stand-in in runs and tests); the
     * country does not change it.
     */
    class Loopback(val baseUrl: String): Environment() {
        override val environmentName = "Loopback"
        override fun getApiUrl(country: Country): String = baseUrl.trimEnd('/') + "/"
    }
}
