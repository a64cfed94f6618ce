package app.endpoint

/**
 * A server the mobile-auth and KYC calls go to: its [host] (with a port where it has one), the
 * [scheme] and an optional [path] after each endpoint.
 */
open class EndpointBase(val domain: String, val sid: Int) {
    val host: String
        get() = domain

    open fun scheme(): String = "https"

    open fun path(): String? = null
}
