/*
 * Works out which document types the selection screen shows for one country and publishes them as
 * a single State. The first read of state starts loadDocumentTypes. That function computes the
 * list off the main thread and pushes it into a BehaviorSubject, which replays it to each
 * subscriber. Screen tracking is passed straight to the screen tracker.
 */
package com.ixsafen.android.sdk.capture.ui.documentselection

import androidx.lifecycle.ViewModel
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.ScreenTracker
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocumentsRepository
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.utils.CountryCode
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

internal class DocumentSelectionViewModel(
    private val screenTracker: ScreenTracker,
    private val supportedDocumentsRepository: SupportedDocumentsRepository,
    private val schedulersProvider: SchedulersProvider,
    private val countryCode: CountryCode,
    private val displayedDocumentType: List<DocumentType>,
) : ViewModel() {

    data class State(val displayedDocumentTypes: List<DocumentType>)

    /**
     * Keeps the latest State, so a subscriber that arrives after the load has finished still
     * receives it.
     */
    private val stateSubject = BehaviorSubject.create<State>()
    private val compositeDisposable = CompositeDisposable()
    /**
     * The lazy block runs once per view model, so the load starts only on the first read; hide
     * stops callers from casting back to the subject and pushing their own states.
     */
    val state: Observable<State> by lazy {
        stateSubject
            .hide()
            .also { loadDocumentTypes() }
    }

    /**
     * Takes only the per-screen arguments; the other constructor dependencies come from whatever
     * implements it.
     */
    interface Factory {
        fun create(
            countryCode: CountryCode,
            displayedDocumentType: List<DocumentType>,
        ): DocumentSelectionViewModel
    }

    private fun loadDocumentTypes() {
        // The list is computed on the computation scheduler and delivered on the ui scheduler. For
        // example, an empty displayedDocumentType list becomes the repository's supported types
        // for countryCode, while [PASSPORT] is used as given.
        compositeDisposable.add(Single.fromCallable {
            // Falls back to the country's supported types when no types were given
            if (displayedDocumentType.isEmpty()) {
                supportedDocumentsRepository.findSupportedDocumentTypes(countryCode)
            } else {
                displayedDocumentType
            }
        }
            .subscribeOn(schedulersProvider.computation)
            .observeOn(schedulersProvider.ui)
            .map(::State)
            .subscribe(stateSubject::onNext))
    }

    fun trackDocumentSelection() {
        screenTracker.trackDocumentTypeSelection()
    }

    override fun onCleared() {
        // Clearing drops a load still in flight, so it cannot emit into the subject after the view
        // model is gone.
        compositeDisposable.clear()
        super.onCleared()
    }
}
