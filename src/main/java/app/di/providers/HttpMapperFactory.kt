package app.di.providers

import android.content.Context
import inject.Provider2
import lobby.mapper.LobbyItemMapper
import provider.DependencyProvider
import x4.StandaloneDatabaseProvider

/**
 * The lobby graph's media cache index (NavigationComponent, kind 1): a database provider over the
 * lobby's context, which [contextProvider] (ResponseFactory kind 1) gives. The trailer cache
 * (LobbyDependencyFactory 2) keeps its index there.
 */
class HttpMapperFactory(
    val module: LobbyItemMapper,
    val contextProvider: DependencyProvider,
    val kind: Int,
) : Provider2 {
    @Suppress("UNCHECKED_CAST")
    override fun <R> get(): R = StandaloneDatabaseProvider(contextProvider.get<Context>()) as R
}
