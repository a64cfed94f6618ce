/*
 * Each constant is a no-argument function that returns one BiometricsModule value as Any, so
 * callers must cast the result.
 */
package app.biometrics.prompt

import factory.BiometricsModule

internal enum class DependencyProvider : Function0<Any> {

    ALERT_DATA_PROVIDER {
        override fun invoke(): Any =
            BiometricsModule.cryptoContext
    },

    CREDENTIALS_PROVIDER {
        override fun invoke(): Any =
            BiometricsModule.keyProvider
    },

    HANDLER_PROVIDER {
        override fun invoke(): Any =
            BiometricsModule.biometricAuthHandler
    }
}
