package app.network2

import app.bridge2.ObjectProvider

/**
 * The provider of the backend clients' [EvreRenInterceptor] (ObjectProvider kind 6: a new one on
 * every get()), which AppModule hands to the Retrofit factories.
 */
object NetworkHolder {
    @JvmField
    val objectProvider = ObjectProvider(6)
}
