/*
 * Builds one service per call, choosing what to build from the integer kind fixed at construction
 * and taking the one input it needs from the shared dependency provider. Callers use the generic
 * get, which forwards to provide and casts the result to the type the call site expects. Every
 * branch constructs a new object, so nothing is cached between calls.
 */
package app.bridge2

import android.content.Context
import app.casino.AnalyticsEventParser as CasinoConfigHolder
import app.casino.ChatHolder
import app.cookies.CookieManager2
import app.casino.GameAnalytics
import app.casino.LoggerHolder
import app.casino.settings.CasinoSettingsStore as CasinoConfig
import app.config.ChatClient
import provider.DependencyProvider
import inject.Provider2
import app.logs.Logger
import app.network2.UserAgentInterceptor
import app.alrador.AlraDorRepository
import app.session4.SessionHolder
import app.session4.SessionManager
import app.session4.SessionObserver
import app.session4.SessionUpdater
import app.store.LocalStore
import app.storeaccess.StoreAccessor
import app.storeaccess.StoreUpdater

class ServiceFactory(
    @JvmField val dependencies: DependencyProvider,
    @JvmField val kind: Int
) : Provider2 {

    /**
     * The cast is unchecked, so asking for the wrong type for this kind fails only where the
     * caller first uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(): T = provide() as T

    fun provide(): Any {
        // Each branch calls dependencies.get() once and casts the result; if the provider returns
        // another type, the cast throws ClassCastException.
        return when (kind) {
            0 -> {
                ProviderHolder().apply {
                    casinoConfig = dependencies.get() as CasinoConfig
                }
            }

            1 -> {
                val dependency = dependencies.get() as GameAnalytics
                CookieManager2(dependency)
            }

            2 -> {
                val context = dependencies.get() as Context
                val repository = AlraDorRepository()
                // Mode 0 is Context.MODE_PRIVATE, so only this app can read the preferences file.
                repository.preferences = context.getSharedPreferences("reality_check_shared_pref", 0)
                repository
            }

            3 -> {
                StoreAccessor(dependencies.get() as LocalStore)
            }

            4 -> {
                StoreUpdater(dependencies.get() as LocalStore)
            }

            5 -> {
                val dependency = SessionManager()
                // The manager is switched on before its analytics is attached, so it comes back
                // already enabled.
                dependency.enabled = true
                dependency.analytics = dependencies.get() as GameAnalytics
                dependency
            }

            6 -> {
                val dependency = SessionObserver()
                dependency.sessionHolder = dependencies.get() as SessionHolder
                dependency
            }

            7 -> {
                val dependency = SessionUpdater()
                dependency.sessionHolder = dependencies.get() as SessionHolder
                dependency
            }

            8 -> {
                CasinoConfigHolder(dependencies.get() as CasinoConfig)
            }

            9 -> {
                LoggerHolder(dependencies.get() as Logger)
            }

            10 -> {
                GameAnalytics(dependencies.get() as Logger)
            }

            11 -> {
                ChatHolder(dependencies.get() as ChatClient)
            }

            else -> {
                // Any kind outside 0 to 11, negatives included, falls through to this branch.
                UserAgentInterceptor(dependencies.get() as Context)
            }
        }
    }
}
