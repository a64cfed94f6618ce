package app.shared

import okhttp3.Authenticator

/**
 * Defaults of the monitoring core's network settings.
 */
object ConfigDefaults {
    /** No proxy authentication. */
    @JvmField
    val DEFAULT_PROVIDER: Authenticator = Authenticator.NONE
}
