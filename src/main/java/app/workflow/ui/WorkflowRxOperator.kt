package app.workflow.ui

import com.ixsafen.android.sdk.workflow.internal.ui.WorkflowViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import workflow.DocumentUpload
import workflow.OnActivityResult
import workflow.RetryPresenter
import workflow.SessionState2
import workflowtasks.ProcessorOutcomes

/**
 * The task flows of the workflow view model's switchMap steps, by [kind]: 0 runs a document
 * capture task with [processor], over the ui events of [model].
 */
internal class WorkflowRxOperator(
    private val kind: Int,
    private val processor: Any,
    private val model: WorkflowViewModel,
) : Function<Any, ObservableSource<Any>> {

    override fun apply(t: Any): ObservableSource<Any> {
        return when (kind) {
            0 -> {
                val documentProcessor = processor as RetryPresenter
                val task = t as SessionState2
                // The first outcome opens the document capture. The first uploaded document then
                // completes the task, and only after that is the flow reported finished; a failed
                // completion goes downstream as an error.
                Observable.concat(
                    Observable.just<Any>(ProcessorOutcomes.OPEN_DOCUMENT_CAPTURE_ACTIVITY),
                    model.uiEventsSubject
                        .filter { it is OnActivityResult && it.captureResult is DocumentUpload }
                        .take(1L)
                        .concatMap { event ->
                            val upload = (event as OnActivityResult).captureResult as DocumentUpload
                            documentProcessor.completionUseCase
                                .completeTask(task, upload.uploadArtifact.id)
                                .andThen(Observable.just<Any>(ProcessorOutcomes.DOCUMENT_CAPTURING_FLOW_FINISHED))
                        }
                )
            }
            else -> throw IllegalArgumentException("No task flow for kind $kind")
        }
    }
}
