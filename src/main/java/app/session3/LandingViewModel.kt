package app.session3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import app.family.FamilyRepository
import app.observers.FamilyObserverCallback
import app.remoteconfig.RemoteConfigUseCase
import app.tracking.LandingUseCase
import com.valtavik.template.persistance.data.model.ChildModel
import com.valtavik.template.persistance.data.model.ParentModel

class LandingViewModel(
 val   landingV2V3UseCase: LandingUseCase,
 val        remoteConfigUseCase: RemoteConfigUseCase,
    familyRepository: FamilyRepository
) : ViewModel() {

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
}
