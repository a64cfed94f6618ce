/*
 * Holds a navigation component that is created from the constructor arguments the first time
 * service is read, and exposes CREATOR, a SingletonHolder built around LobbyServiceCreator.
 */
package app.lobby4

import android.content.Context
import android.content.res.Resources
import holder.SingletonHolder
import kotlin.Lazy
import lazyutil.LazyFactory
import lobby.CredentialsRepository
import navigation.NavigationFactory

class LobbyClient(
    baseUrl: String,
    credentialsRepository: CredentialsRepository,
    resources: Resources,
    defaultState: String,
    context: Context
) {
    private val lazyService: Lazy<NavigationComponent> =
        LazyFactory.create(NavigationFactory(context, resources, credentialsRepository, baseUrl, defaultState))

    /**
     * Delegation reads lazyService.value, so NavigationFactory runs only on the first access.
     */
    val service by lazyService

    companion object {
        @JvmField
        val CREATOR: SingletonHolder<LobbyClient> = SingletonHolder(LobbyServiceCreator)
    }
}
