/*
 * Supplies the base domain and URL scheme for each deployment environment, which AWAppDomain and
 * AWPage combine into hosts and URLs. getDomain picks a fixed domain by country for Prod, QA and
 * Cert. DevStack fills the stack name into a template, and Custom takes the host of a parsed
 * custom URL. getScheme splits the environments the same way.
 */
package com.cylanix.android.awwebview.types

import com.cylanix.android.awwebview.tools.UrlObject

/**
 * Enums for the AWWebView
 */
enum class AWEnvironment(val value: Int) {
    Prod(1), QA(2), Dev(3), Cert(4), DevStack(5), Custom(6);

    internal fun getDomain(country: AWCountry, devStackName: String?, customUrl: String?): String = when (this) {
        Prod -> when (country) {
            AWCountry.CA -> cylanixProdDomainForCA
            else -> cylanixProdDomainForUS
        }
        QA -> "$qaSubDomain.${
            when (country) {

                AWCountry.CA -> otherDomainForCA
                else -> otherDomainForUS
            }
        }"
        // Dev's inner when has only an else branch, so every country gets the US domain.
        Dev -> "$devSubDomain.${
            when (country) {
                else -> otherDomainForUS
            }
        }"
        Cert -> "$certSubDomain.${
            when (country) {
                AWCountry.CA -> otherDomainForCA
                else -> otherDomainForUS
            }
        }"
        // A null stack name is substituted as an empty string.
        DevStack -> String.format(devStackDomain, devStackName ?: "")
        // Yields an empty string when there is no custom URL or the parsed URL has no host.
        Custom -> if (customUrl != null) UrlObject.parse(customUrl).hostComponent ?: "" else ""
    }

    internal fun getScheme(customUrl: String?): String = when (this) {
        Prod, QA, Dev, Cert -> "https"
        // DevStack is the only environment that uses plain http.
        DevStack -> "http"
        // Takes the scheme from the custom URL, and is empty when the URL or its scheme is
        // missing.
        Custom -> if (customUrl != null) UrlObject.parse(customUrl).scheme ?: "" else ""
    }

    companion object {
        private val map = AWEnvironment.values().associateBy(AWEnvironment::value)
        fun fromInt(type: Int): AWEnvironment? = map[type]


        // Different domains
        private const val cylanixProdDomainForUS = "cylanix.com"
        private const val cylanixProdDomainForCA = "cylanix.ca"

        private const val otherDomainForUS = "fndl.dev"
        private const val otherDomainForCA = "canada.fndl.dev"

        private const val qaSubDomain = "qa"
        private const val devSubDomain = "dev"
        private const val certSubDomain = "cert"
        private const val devStackDomain = "devstack-%s-web.use1.dev.us.fdbox.net"
    }
}
