/*
 * Zero-argument callback whose kind picks the job: kind 0 resumes every trailer adapter with true
 * and returns Unit, while other kinds fetch the fragment's LobbyViewModel.
 */
package app.lobby

import app.lobby.ui.LobbyViewModel
import app.lobby2.AdsConfigurationBuilder

class LobbyViewModelInitializer(val owner: LobbyFragment, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                for (adapter in owner.animatedTrailers) {
                    adapter?.resumePlayback(true)
                }
                return Unit
            }
            else -> {
                val provider = AdsConfigurationBuilder(
                    owner.viewModelStore,
                    owner.lobbyViewModelFactory,
                    owner.defaultViewModelCreationExtras,
                )
                val modelClass = LobbyViewModel::class
                val qualifiedName = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key joins the default-key prefix with LobbyViewModel's qualified name, the
                // same form androidx ViewModelProvider uses for its class-based lookup.
                return provider.getViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass) as LobbyViewModel
            }
        }
    }
}
