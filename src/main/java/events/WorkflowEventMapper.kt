package events

import com.ixsafen.android.sdk.workflow.internal.ui.WorkflowViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Kind 1 is the selector that WorkflowUiEventTransformer publishes the workflow events of [model]
 * to: the polled task states of [upstream] are what it emits, while the shared events stay
 * connected for as long as the task states run.
 */
internal class WorkflowEventMapper(
    private val kind: Int,
    private val upstream: Observable<Any>,
    private val model: WorkflowViewModel,
) : Function<Observable<out Any>, ObservableSource<Any>> {

    override fun apply(workflowEvents: Observable<out Any>): ObservableSource<Any> {
        return when (kind) {
            1 -> upstream
            else -> throw IllegalArgumentException("No workflow event selector for kind $kind")
        }
    }
}
