/*
 * Builds one of three lobby objects on each call, with the constructor argument type choosing
 * which: 0 gives a LobbyTimersLoader, 1 gives a CredentialsInterceptor, and any other value gives
 * a RequestHolder carrying a MediaDataSourceFactory. The three providers are read in order A, B,
 * C. Each one is cast to whatever that branch needs, so the same provider slot means a different
 * dependency for each type.
 */
package app.lobby5

import android.content.Context
import app.lobby3.RequestHolder
import java.io.File
import inject.Provider2
import provider.DependencyProvider
import lobby.CredentialsRepository
import app.network.CredentialsInterceptor
import app.network2.EvreRenInterceptor
import app.network2.UserAgentInterceptor
import app.lobby4.LobbyClient
import ic.SessionDataSource
import app.storeaccess.StoreAccessor as TimeRepository
import app.storeaccess.StoreUpdater as UserContextRepository
import x4.DatabaseProvider
import z4.CacheEvictor
import media.MediaDataSourceFactory

class LobbyDependencyFactory(
    val providerA: DependencyProvider,
    val providerB: Provider2,
    val providerC: DependencyProvider,
    val type: Int
) : Provider2 {

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(): T = provide() as T

    fun provide(): Any {
        // Every call runs a constructor, so a new object is built each time and nothing is cached
        // between calls.
        return when (type) {
            0 -> createLobbyTimersLoader()
            1 -> createCredentialsInterceptor()
            else -> createMediaDataSourceFactory()
        }
    }

    private fun createLobbyTimersLoader(): LobbyTimersLoader {
        val userContextRepository = providerA.get() as UserContextRepository
        val timeRepository = providerB.get() as TimeRepository
        val sessionDataSource = providerC.get() as SessionDataSource
        return LobbyTimersLoader(userContextRepository, timeRepository, sessionDataSource)
    }

    private fun createCredentialsInterceptor(): CredentialsInterceptor {
        val credentialsRepository = providerA.get() as CredentialsRepository
        val evreRenInterceptor = providerB.get() as EvreRenInterceptor
        val userAgentInterceptor = providerC.get() as UserAgentInterceptor
        return CredentialsInterceptor(
            credentialsRepository,
            evreRenInterceptor,
            userAgentInterceptor
        )
    }

    private fun createMediaDataSourceFactory(): RequestHolder {
        val context = providerA.get() as Context
        val cacheEvictor = providerB.get() as CacheEvictor
        val databaseProvider = providerC.get() as DatabaseProvider
        val requestHolder = RequestHolder()
        (LobbyClient.CREATOR.instance as LobbyClient?)?.service
        // Media files go under a media subfolder of the app cache directory.
        val mediaDirectory = File(context.cacheDir, "media")
        val dataSourceFactory = MediaDataSourceFactory(mediaDirectory, cacheEvictor, databaseProvider)
        requestHolder.request = dataSourceFactory
        return requestHolder
    }
}
