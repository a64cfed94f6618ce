package app.di.providers

import app.storage2.SecurePrefsHolder
import com.google.gson.Gson
import provider.DependencyProvider
import storage.PrefsByteStore

/**
 * The module's response parser: a new plain [Gson] on every get() (kind 0, the one AppModule
 * builds; the geolocation callback reads its responses with it).
 * Kind 3 (built with the account web view's secure preferences): a byte store over them.
 * Kind 2 (built with the lobby's item mapper): the trailer media cache's evictor, which keeps the
 * cache under [MEDIA_CACHE_BYTES].
 */
class ResponseFactory(val module: ModuleProvider, val kind: Int) : inject.Provider2 {
    private var securePrefsHolder: SecurePrefsHolder? = null

    internal constructor(securePrefsHolder: SecurePrefsHolder, kind: Int) : this(ModuleProvider(), kind) {
        this.securePrefsHolder = securePrefsHolder
    }

    private var lobbyResources: app.lobby4.LobbyResources? = null

    /** Kind 1 (the lobby client's graph): the lobby's context. */
    constructor(lobbyResources: app.lobby4.LobbyResources, kind: Int) : this(ModuleProvider(), kind) {
        this.lobbyResources = lobbyResources
    }

    private var itemMapper: lobby.mapper.LobbyItemMapper? = null

    /** Kind 2 (the lobby client's graph): the media cache's evictor. */
    constructor(itemMapper: lobby.mapper.LobbyItemMapper, kind: Int) : this(ModuleProvider(), kind) {
        this.itemMapper = itemMapper
    }

    @Suppress("UNCHECKED_CAST")
    override fun <R> get(): R {
        if (kind == 2 && itemMapper != null) return object : z4.CacheEvictor {
            override fun getMaxBytes(): Long = MEDIA_CACHE_BYTES
        } as R
        if (kind == 1 && lobbyResources != null) return checkNotNull(lobbyResources).context as R
        if (kind == 3) return PrefsByteStore(checkNotNull(securePrefsHolder).securePreferences) as R
        return Gson() as R
    }
}

/** The most the lobby's trailer media cache keeps (100 MiB). */
const val MEDIA_CACHE_BYTES: Long = 100L * 1024 * 1024
