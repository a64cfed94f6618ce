package app.workflow.ui

import com.ixsafen.android.sdk.workflow.internal.ui.WorkflowViewModel
import io.reactivex.rxjava3.functions.Consumer
import workflowtasks.ProcessorOutcomes

/**
 * The consumers of the workflow view model's pipelines, by [kind]: 1, 2, 3 and 7 take the outcomes
 * of the retry, proof-of-address, face and document processors; 4 the finished state, 5 an
 * unsupported task and 6 a capture error result.
 */
internal class WorkflowEventHandler(
    private val model: WorkflowViewModel,
    private val kind: Int,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            // A finished processor flow sends the model back to no task, so polling starts again.
            // Any other outcome (a capture screen to open) goes to the screen as a one-off event.
            1, 2, 3, 7 -> when (value) {
                ProcessorOutcomes.FACE_CAPTURING_FLOW_FINISHED,
                ProcessorOutcomes.POA_FLOW_FINISHED,
                ProcessorOutcomes.DOCUMENT_CAPTURING_FLOW_FINISHED -> model.backToNoneState()
                else -> model.oneOffUiEventsSubject.onNext(value)
            }
            // The finished state, the unsupported task and the error result each end the flow; the
            // screen ends it by the event's type.
            else -> model.oneOffUiEventsSubject.onNext(value)
        }
    }
}
