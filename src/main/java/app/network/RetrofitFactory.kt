package app.network

import app.urls.CoreUrlProvider
import app.urls.UrlProvider
import di.CoreIoC
import inject.Lazy2
import javax.inject.Provider
import okhttp3.OkHttpClient

/**
 * What the account session requests build their Retrofit from: the shared OkHttp client (built
 * once, on first use) and the provider of the API's base URL (by default the configured
 * environment's, through [CoreUrlProvider]).
 */
class RetrofitFactory(
    val okHttpClientProvider: Lazy2,
    coreIoC: CoreIoC,
    val urlProvider: Lazy<UrlProvider> = lazy { CoreUrlProvider(coreIoC) },
) {
    /** The same client, typed, under the name the delete request reads. */
    val okHttpClient: Provider<OkHttpClient>
        get() = Provider { okHttpClientProvider.get() }
}
