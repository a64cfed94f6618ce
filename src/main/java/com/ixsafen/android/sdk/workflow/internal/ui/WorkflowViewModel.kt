/*
 * Drives a workflow screen from one state stream. stateSubject holds the current WorkflowState,
 * and a polling chain built in init reads it and passes its output to a consumer that is given
 * that same subject. Further subscriptions pick out each kind of current task and switch to the
 * matching processor's flow. Events pushed through postUiEvent drive the toolbar state, the first
 * OnStart navigation and activity results. Every chain is built once in the constructor, runs on
 * the computation scheduler, delivers on the UI scheduler and is held in one CompositeDisposable
 * that close releases.
 */
package com.ixsafen.android.sdk.workflow.internal.ui

import app.adapter.DispatchAdapter
import callbacks.CallbackAdapter
import com.bumptech.glide.c_2
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor.helper.TaggedDelegate
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.ui.documentselection.DocumentSelectionStateConsumer
import com.ixsafen.android.sdk.capture.utils.plusAssign
import app.dispatch.WorkflowCallbackDispatcher
import functions.FunctionDefaults
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import operators.DistinctObservable
import operators.FilteredObservable
import operators.FunctionObservable
import operators.PublishedObservable
import operators.RefCountObservable
import predicates.InstancePredicate
import app.identity.OrchestrationStateSelector
import app.workflow.ui.WorkflowEventHandler
import app.workflow.ui.WorkflowRxOperator
import workflow.BackstackProcessor
import workflow.CaptureResultProperty
import workflow.CompletionFlow
import workflow.CurrentTaskStateFinished
import workflow.CurrentTaskStateNone
import workflow.CurrentTaskStateProperty
import workflow.Factory
import workflow.ObserverAdapter
import workflow.OnActivityResult
import workflow.OnStart
import workflow.PropertyMapper
import workflow.RetryPresenter
import workflow.ScreenCompletionFlow
import workflow.SessionState
import workflow.SessionState2
import workflow.ToolbarState
import workflow.UnsupportedTask
import workflow.WebViewViewModelContract
import workflow.WorkflowPollingFunction
import workflow.WorkflowResultBase
import workflow.WorkflowState
import workflow.WorkflowUiEventTransformer
import workflowtasks.DisplayFaceCaptureFlowProcessor
import workflowtasks.PoaTask

/**
 * The poller, navigator and processors are only wired into the chains built in init; none is kept
 * as a field.
 */
internal class WorkflowViewModel(
    workflowPoller: WebViewViewModelContract,
    schedulersProvider: SchedulersProvider,
    navigator: Navigator,
    backstackEventsProcessor: ObserverAdapter,
    displayFaceCaptureFlowProcessor: DisplayFaceCaptureFlowProcessor,
    displayDocumentCaptureFlowProcessor: RetryPresenter,
    retryTaskProcessor: ScreenCompletionFlow,
    poaFlowProcessor: CompletionFlow,
) : AutoCloseable {

    /**
     * Holds every subscription made in init, so disposing it in close ends them all at once; the
     * subjects themselves are never completed.
     */
    private val disposables = CompositeDisposable()

    /**
     * Starts with no task in progress; as a BehaviorSubject it replays its latest state, so each
     * chain added in init first sees the state current when it subscribes.
     */
    private val stateSubject = BehaviorSubject.createDefault(WorkflowState(CurrentTaskStateNone.INSTANCE))
    /**
     * A subscriber to toolbarState gets the latest value at once; one that subscribes after two
     * updates sees only the second.
     */
    private val toolbarStateSubject = BehaviorSubject.createDefault(ToolbarState())
    /**
     * A PublishSubject keeps no history, so an event reaches only chains already subscribed; all
     * of them subscribe in init, so events posted later reach every one.
     */
    internal val uiEventsSubject = PublishSubject.create<WorkflowResultBase>()
    internal val oneOffUiEventsSubject = PublishSubject.create<Any>()

    /**
     * hide() exposes these as plain Observables, so callers cannot push values into the subjects.
     */
    val toolbarState: Observable<ToolbarState> = toolbarStateSubject.hide()
    val oneOffUiEvents: Observable<Any> = oneOffUiEventsSubject.hide()

    init {
        val identity = FunctionDefaults.identity
        val equality = FunctionDefaults.equality
        val onComplete = FunctionDefaults.emptyAction

        // Distinct orchestration states are polled from the workflow and the result is shared.
        val orchestrationStateObservable = FunctionObservable(
            RefCountObservable(
                PublishedObservable(
                    DistinctObservable(
                        FunctionObservable(stateSubject, PropertyMapper(OrchestrationStateSelector.INSTANCE, 16), 0),
                        identity,
                        equality,
                        0,
                    )
                        // Kind 1 maps each polling state to its stream of task states.
                        .switchMap(
                            @Suppress("UNCHECKED_CAST")
                            (WorkflowPollingFunction(workflowPoller, 1) as Function<Any, ObservableSource<Any>>)
                        )
                        .compose(WorkflowUiEventTransformer(this, 1))
                )
            ),
            WorkflowCallbackDispatcher(22),
            0,
        )
        // The success consumer is given stateSubject, the same subject this chain reads its input
        // from.
        disposables += orchestrationStateObservable
            .subscribeOn(schedulersProvider.computation)
            .observeOn(schedulersProvider.ui)
            .subscribe(DocumentSelectionStateConsumer(stateSubject, 1), WorkflowCallbackDispatcher(23), onComplete)

        // Back stack events drive the toolbar state.
        val uiEvents = uiEventsSubject.hide()
        // Each posted UI event is mapped through the back stack processor, and the result goes to
        // a consumer given toolbarStateSubject.
        disposables += FunctionObservable(uiEvents, BackstackProcessor(backstackEventsProcessor, 0), 3)
            .subscribeOn(schedulersProvider.computation)
            .observeOn(schedulersProvider.ui)
            .subscribe(DocumentSelectionStateConsumer(toolbarStateSubject, 2), WorkflowCallbackDispatcher(24), onComplete)

        // switchMap disposes the flow started for the previous SessionState2 when a new one
        // arrives, so only the latest task's flow keeps emitting; the cast errors the stream if an
        // element passing the filter is not a SessionState2.
        disposables += DistinctObservable(
            FilteredObservable(c_2.currentTaskStates(stateSubject), InstancePredicate(24), 0).cast(SessionState2::class.java),
            identity,
            equality,
            0,
        )
            .switchMap(WorkflowRxOperator(0, displayDocumentCaptureFlowProcessor, this))
            .subscribeOn(schedulersProvider.computation)
            .observeOn(schedulersProvider.ui)
            .subscribe(WorkflowEventHandler(this, 7), WorkflowCallbackDispatcher(25), onComplete)

        // Same pattern for SessionState tasks: a new state cancels the retry flow started for the
        // previous one.
        disposables += DistinctObservable(
            FilteredObservable(c_2.currentTaskStates(stateSubject), InstancePredicate(25), 0).cast(SessionState::class.java),
            identity,
            equality,
            0,
        )
            .switchMap(TaggedDelegate<Any, ObservableSource<Any>>(27, retryTaskProcessor, this))
            .subscribeOn(schedulersProvider.computation)
            .observeOn(schedulersProvider.ui)
            .subscribe(WorkflowEventHandler(this, 1), WorkflowCallbackDispatcher(16), onComplete)

        // Same pattern for PoaTask states: only the flow for the latest distinct task stays
        // active.
        disposables += DistinctObservable(
            FilteredObservable(c_2.currentTaskStates(stateSubject), InstancePredicate(26), 0).cast(PoaTask::class.java),
            identity,
            equality,
            0,
        )
            .switchMap(TaggedDelegate<Any, ObservableSource<Any>>(28, poaFlowProcessor, this))
            .subscribeOn(schedulersProvider.computation)
            .observeOn(schedulersProvider.ui)
            .subscribe(WorkflowEventHandler(this, 2), WorkflowCallbackDispatcher(17), onComplete)

        // Face photo and face video upload tasks
        disposables += DistinctObservable(
            FilteredObservable(c_2.currentTaskStates(stateSubject), DispatchAdapter(10), 0),
            identity,
            equality,
            0,
        )
            .switchMap(TaggedDelegate<Any, ObservableSource<Any>>(29, displayFaceCaptureFlowProcessor, this))
            .subscribeOn(schedulersProvider.computation)
            .observeOn(schedulersProvider.ui)
            .subscribe(WorkflowEventHandler(this, 3), WorkflowCallbackDispatcher(18), onComplete)

        // take(1) completes after the first OnStart, so only that event reaches the navigator
        // callback and later OnStart events are ignored.
        disposables += FilteredObservable(uiEventsSubject, InstancePredicate(27), 0)
            .cast(OnStart::class.java)
            .take(1L)
            .subscribe(CallbackAdapter(navigator, 26), FunctionDefaults.missingErrorHandler, onComplete)

        // Only the first CurrentTaskStateFinished is handled; the subscription then completes, so
        // a later finish, even after backToNoneState, is not seen here.
        disposables += FilteredObservable(
            FunctionObservable(stateSubject, PropertyMapper(CurrentTaskStateProperty, 17), 0),
            InstancePredicate(28),
            0,
        )
            .cast(CurrentTaskStateFinished::class.java)
            .take(1L)
            .subscribe(WorkflowEventHandler(this, 4), WorkflowCallbackDispatcher(19), onComplete)

        // With no distinct step and no take, every emission passing the filter reaches the
        // handler, including repeated emissions of the same task.
        disposables += FilteredObservable(c_2.currentTaskStates(stateSubject), InstancePredicate(29), 0)
            .cast(UnsupportedTask::class.java)
            .subscribe(WorkflowEventHandler(this, 5), WorkflowCallbackDispatcher(20), onComplete)

        // Error results delivered through activity results
        disposables += FilteredObservable(
            FunctionObservable(
                FilteredObservable(uiEventsSubject, InstancePredicate(0), 0).cast(OnActivityResult::class.java),
                PropertyMapper(CaptureResultProperty, 18),
                0,
            ),
            InstancePredicate(1),
            0,
        )
            .cast(Factory::class.java)
            .subscribe(WorkflowEventHandler(this, 6), WorkflowCallbackDispatcher(21), onComplete)
    }

    /**
     * Delivers the event on the calling thread, up to each chain's observeOn, to the back stack,
     * OnStart and activity-result chains; each keeps only what its filter passes.
     */
    fun postUiEvent(uiEvent: WorkflowResultBase) {
        uiEventsSubject.onNext(uiEvent)
    }

    override fun close() {
        // After dispose no chain processes new states or events, yet the subjects stay open, so
        // postUiEvent and backToNoneState still accept values that nothing handles.
        disposables.dispose()
    }

    // Resets the state so that no task is in progress.
    fun backToNoneState() {
        // Every chain still reading stateSubject receives the fresh state, but the finished
        // handler, once it has taken its single value, does not run again.
        stateSubject.onNext(WorkflowState(CurrentTaskStateNone.INSTANCE))
    }
}
