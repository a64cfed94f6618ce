/*
 * Transforms workflow UI event streams in one of two ways picked by mode. Mode 0 treats the owner
 * as a StepController, calling it back on each item and on subscription, then maps items with
 * EventMapper(10). Any other mode treats the owner as a WorkflowViewModel and builds output from
 * its uiEventsSubject.
 */
package workflow

import com.ixsafen.android.sdk.workflow.internal.ui.WorkflowViewModel
import events.WorkflowEventMapper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import mappers.EventMapper

class WorkflowUiEventTransformer(
    val owner: Any,
    val mode: Int,
) : ObservableTransformer<Any, Any> {

    override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
        return when (mode) {
            0 -> {
                // The cast throws ClassCastException if owner is not a StepController; mode is the
                // only guard.
                val controller = owner as StepController
                upstream
                    .doOnNext(StepControllerCallback(controller, 0))
                    .doOnSubscribe(StepControllerCallback(controller, 1))
                    .map(EventMapper(10))
            }
            else -> {
                // The workflow events of uiEventsSubject are published to WorkflowEventMapper,
                // the selector that holds upstream.
                val model = owner as WorkflowViewModel
                // Publish with a selector shares one subscription to the filtered subject among
                // everything the selector subscribes to.
                model.uiEventsSubject
                    .filter { it is WorkflowEvent }
                    .cast(WorkflowEvent::class.java)
                    .publish(WorkflowEventMapper(1, upstream, model))
            }
        }
    }
}
