/*
 * Supplies one dependency chosen by the integer kind. Kind 0 gives a JackpotApi and any unlisted
 * kind a LobbyApi, both created from a Retrofit taken from the dependency provider. Kinds 1 and 2
 * get a newly built Retrofit, and kind 3 a WebViewCookieJar over a CookieManager and the lobby
 * URL. get() forwards to provide() with an unchecked cast, so the caller's type must match the
 * kind.
 */
package app.lobby4

import android.preference.PreferenceManager
import android.webkit.CookieManager
import app.prisatia.JackpotApi
import dagger.internal.Preconditions
import app.layouts.WebViewCookieJar
import app.network.LobbyApi
import retrofit2.converter.gson.GsonConverterFactory
import inject.Provider2
import provider.DependencyProvider
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class LobbyServiceProvider(
    private val config: LobbyConfig,
    private val dependencyProvider: DependencyProvider,
    private val kind: Int
) : Provider2 {


    fun buildRetrofit(): Retrofit = config.let {
        val okHttpClient = dependencyProvider.get() as OkHttpClient
        val builder = Retrofit.Builder()
        builder.addConverterFactory(GsonConverterFactory.create())
        // Kind 1 targets the state-specific API host, the other kinds the lobby URL
        val url = when (kind) {
            1 -> PreferenceManager.getDefaultSharedPreferences(it.context).getString("igt_prisatia_endpoint", null)
                ?: String.format("https://api.%s.casino.example", it.defaultState)
            else -> it.lobbyUrl
        }
        builder.baseUrl(url)
        builder.client(okHttpClient)
        builder.build()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(): T = provide() as T

    /**
     * Each call builds a new object; nothing is cached between calls.
     */
    fun provide(): Any {
        return when (kind) {
            0 -> {
                return (dependencyProvider.get() as Retrofit)
                    .create(JackpotApi::class.java).let {
                        Preconditions.checkNotNull(it)
                        it
                    }

            }
            1 -> {
                buildRetrofit()
            }
            2 -> {
                buildRetrofit()
            }
            3 -> {
                val cookieManager: CookieManager = dependencyProvider.get() as CookieManager
                return config.lobbyUrl.let {
                    WebViewCookieJar(cookieManager, it)
                }
            }
            else -> {
                return (dependencyProvider.get() as Retrofit)
                    .create(LobbyApi::class.java).let {
                        Preconditions.checkNotNull(it)
                        it
                    }

            }
        }
    }
}
