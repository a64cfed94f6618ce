/*
 * Holds the shown modal's key. Dismissing clears that modal's presenter reference and emits on
 * closeFlow.
 */
package app.modal

import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Tracks the presented modal by [modalKey] and signals [closeFlow] once it
 * is dismissed.
 */
class ModalViewModel : ViewModel() {
    var modalKey: String? = null

    val modalPresenter = ModalLoader.presenterFactory.value as ModalLoader

    fun dismissModal() {
        (modalPresenter.presenterByUuid.get(modalKey) as WeakReference<*>?)?.clear()

        // A StateFlow ignores an equal value, so a second dismiss emits nothing new.
        closeSignal.value = Unit
    }

    val closeSignal = MutableStateFlow<Unit?>(null)
    val closeFlow: Flow<Unit> = closeSignal.filterNotNull()
}
