/*
 * Builds a LandingViewModel from the three dependencies given at construction, whatever class is
 * requested.
 */
package app.session3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.tracking.LandingUseCase as LandingV2V3UseCase
import app.remoteconfig.RemoteConfigUseCase
import app.family.FamilyRepository

class LandingViewModelFactory(
    private val landingV2V3UseCase: LandingV2V3UseCase,
    private val remoteConfigUseCase: RemoteConfigUseCase,
    private val familyRepository: FamilyRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never checked, so requesting any other ViewModel type fails with
        // ClassCastException where the result is used.
        return LandingViewModel(
            landingV2V3UseCase, remoteConfigUseCase, familyRepository
        ) as T
    }

}
