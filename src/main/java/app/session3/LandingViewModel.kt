package app.session3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.casino.PreferencesHolder
import app.family.FamilyRepository
import app.observers.FamilyObserverCallback
import app.remoteconfig.RemoteConfigUseCase
import app.tracking.LandingUseCase
import com.valtavik.template.persistance.data.model.ChildModel
import com.valtavik.template.persistance.data.model.ParentModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import landing.LandingUseCases

class LandingViewModel(
 val   landingV2V3UseCase: LandingUseCase,
 val        remoteConfigUseCase: RemoteConfigUseCase,
    familyRepository: FamilyRepository
) : ViewModel() {

    constructor(landingUseCases: LandingUseCases) : this(
        landingUseCases.landingV2V3UseCase, landingUseCases.remoteConfigUseCase, landingUseCases.familyRepository
    )

    /** The app's preferences (the settings store's). */
    val preferences: PreferencesHolder
        get() = landingV2V3UseCase.settings.preferences

    /** The site config of the last successful call, null before it. */
    var siteConfig: String? = null
        private set

    /** The landing experiment's variant ("v3" opens the V3 shell), null when none is assigned. */
    var landingVariant: String? = null
        private set

    val mediator = MediatorLiveData<Any>()
    val familyData: LiveData<Any> = familyRepository.families
    init{
        // Family updates reach the callback through the mediator, so they arrive only while the
        // mediator has an active observer.
        mediator.addSource(familyData, FunctionObserver(FamilyObserverCallback(this, 26), 2))
        val parentList = mutableListOf<ParentModel>().apply {
            add(ParentModel(1, "parent1"))
            add(ParentModel(2, "parent2"))
            add(ParentModel(3, "parent3"))
        }
        // The second ChildModel value matches parent ids: two children under 1, two under 2, none
        // under 3.
        val childList = mutableListOf<ChildModel>().apply {
            add(ChildModel(1, 1, "firstChild_1"))
            add(ChildModel(2, 1, "secondChild_1"))
            add(ChildModel(3, 2, "thirdChild_2"))
            add(ChildModel(4, 2, "fourthChild_2"))
        }
    }

    /** Starts the remote-config fetch; it updates the settings when it returns. */
    fun preloadData() {
        viewModelScope.launch { initViewModel() }
    }

    /**
     * The site config call for the stored region. With a site config, the landing experiment's
     * variant is fetched, [onVariantAssigned] and then [onContinue] run; without one (the backend
     * does not answer), [onSelectState] lets the player pick the state. Callbacks run on the main
     * thread.
     */
    fun performOptimoveCasinoSiteConfigCall(
        onContinue: () -> Unit,
        onSelectState: () -> Unit,
        onVariantAssigned: () -> Unit
    ) {
        viewModelScope.launch {
            val config = withContext(Dispatchers.IO) {
                landingV2V3UseCase.fetchSiteConfig(landingV2V3UseCase.settings.state)
            }
            if (config == null) {
                onSelectState()
                return@launch
            }
            siteConfig = config
            landingVariant = withContext(Dispatchers.IO) { landingV2V3UseCase.landingVariant() }
            preferences.prefs.edit().putBoolean("isExperiment", landingVariant != null).apply()
            onVariantAssigned()
            onContinue()
        }
    }
}
