package androidx.fragment.app

import completables.MappedCompletable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import taskcallbacks.TaskCallback
import workflow.CompletionFlow
import workflowtasks.PoaTask
import workflowtasks.ProcessorOutcomes

/**
 * An R8 merge host of the workflow's own code, not AndroidX. Kind 24: completes the
 * proof-of-address task with the submitted document's id, then emits POA_FLOW_FINISHED. Any other kind has no body in this tree and throws.
 */
internal class PoaCompletionFunction(
    val kind: Int,
    val processor: CompletionFlow,
    val poaTask: PoaTask,
) : Function<Any, ObservableSource<Any>> {
    override fun apply(documentId: Any): ObservableSource<Any> = when (kind) {
        24 -> MappedCompletable(
            2,
            processor.completionUseCase.completeTask(poaTask, documentId as String),
            TaskCallback(poaTask, 2),
        )
            .andThen(Observable.just<Any>(ProcessorOutcomes.POA_FLOW_FINISHED))
        else -> throw IllegalArgumentException("No function for kind $kind")
    }
}
