package providers

import app.casino.settings.CasinoSettingsStore
import app.network2.EvreRenInterceptor
import app.network2.UserAgentInterceptor
import ioc.IocProvider
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit of the maintenance screen's region check: the FD base URL, the web view's cookies
 * (the cookie jar; none by default, as OkHttp's own), and the session, EvreRen and user-agent interceptors in that
 * order. [app.di.providers.SessionFactoryProvider] builds the lobby timers' Retrofit here too, without cookies.
 */
object RetrofitProvider {

    @JvmStatic
    fun provideRetrofit(
        serviceLocator: IocProvider,
        settings: CasinoSettingsStore,
        evreRenInterceptor: EvreRenInterceptor,
        sessionInterceptor: Interceptor,
        userAgentInterceptor: UserAgentInterceptor,
        cookieJar: CookieJar = CookieJar.NO_COOKIES,
    ): Retrofit {
        val client = OkHttpClient.Builder()
            .cookieJar(cookieJar)
            .addInterceptor(sessionInterceptor)
            .addInterceptor(evreRenInterceptor)
            .addInterceptor(userAgentInterceptor)
            .build()
        // Retrofit needs the base URL to end in "/".
        val baseUrl = settings.getFdBaseUrl().let { if (it.endsWith("/")) it else "$it/" }
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .client(client)
            .build()
    }
}
