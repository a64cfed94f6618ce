/*
 * Bundles many small RxJava callbacks into one class. Each instance holds an integer tag and two
 * captured values, self and argument, and the interface method that RxJava calls switches on the
 * tag to pass those captures and the incoming value to one fixed target. apply serves Function
 * uses, accept serves Consumer uses and subscribe serves SingleOnSubscribe uses, so a tag only
 * makes sense through its matching interface. Each branch casts the captures to its own types, so
 * whoever builds an instance must supply them in the order that branch reads them. The default
 * apply branch builds a further tag 21 instance for each face task.
 */
package com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor.helper

import androidx.fragment.app.PoaCompletionFunction

import callbacks.StatusCallback

import taskcallbacks.TaskCallback

import com.google.android.gms.tasks.Task
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.component.document.autocapture.AutoCaptureOptions
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.model.DocumentCaptureRect
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor.DeferredAction
import com.ixsafen.android.sdk.capture.databinding.IxsafenFragmentBulletedMessageBinding
import com.ixsafen.android.sdk.capture.databinding.IxsafenFragmentDocumentSelectionBinding
import com.ixsafen.android.sdk.capture.databinding.IxsafenFragmentNfcScanBinding
import com.ixsafen.android.sdk.capture.detector.face.FaceDetectionResult
import com.ixsafen.android.sdk.capture.detector.face.FaceDetectorGoogle
import com.ixsafen.android.sdk.capture.detector.rectangle.RectDetectionResult
import com.ixsafen.android.sdk.capture.detector.rectangle.RectangleDetectorGoogle
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.internal.nfc.data.NfcPassportExtraction
import com.ixsafen.android.sdk.capture.internal.usecase.DocumentProcessingUseCase
import com.ixsafen.android.sdk.capture.internal.util.TaskExtensionKt
import com.ixsafen.android.sdk.capture.internal.validation.DocumentProcessingResults
import com.ixsafen.android.sdk.capture.internal.api.IxsafenApiService
import com.ixsafen.android.sdk.capture.ui.CaptureType
import com.ixsafen.android.sdk.capture.ui.IxsafenPresenter
import com.ixsafen.android.sdk.capture.ui.IxsafenPresenterInitializer
import com.ixsafen.android.sdk.capture.ui.camera.CapturePresenter
import com.ixsafen.android.sdk.capture.ui.camera.DocumentDetectionFrame
import com.ixsafen.android.sdk.capture.ui.camera.FaceDetectionFrame
import com.ixsafen.android.sdk.capture.ui.camera.document.liveness.DocumentLivenessResponse
import com.ixsafen.android.sdk.capture.ui.camera.document.liveness.DocumentLivenessService
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessConfirmationFragment
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessOverlayPresenter
import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.MovementType
import com.ixsafen.android.sdk.capture.ui.documentselection.DocumentSelectionFragment
import com.ixsafen.android.sdk.capture.ui.documentselection.DocumentSelectionViewModel
import com.ixsafen.android.sdk.capture.ui.nfc.NfcHostFragment
import com.ixsafen.android.sdk.capture.ui.nfc.scan.NfcScanFragment
import com.ixsafen.android.sdk.capture.ui.nfc.scan.NfcScanPresenter
import com.ixsafen.android.sdk.capture.ui.nfc.scan.NfcScanViewState
import com.ixsafen.android.sdk.capture.ui.proofOfAddress.host.PoaHostFragment
import com.ixsafen.android.sdk.capture.ui.welcome.WelcomeFragment
import com.ixsafen.android.sdk.capture.ui.welcome.WelcomePresenter
import com.ixsafen.android.sdk.capture.validation.OnDeviceValidationType
import com.ixsafen.android.sdk.capture.validation.PostCaptureDocumentValidationsManager
import com.ixsafen.android.sdk.workflow.internal.ui.WorkflowViewModel
import com.ixsafen.api.client.data.DocumentCreateResponse

import operators.FilteredObservable
import operators.FromActionObservable
import operators.FunctionObservable

import workflowtasks.DisplayFaceCaptureFlowProcessor
import workflowtasks.FaceCaptureAction
import workflowtasks.FaceFlowTransformer
import workflowtasks.FaceLivenessFlowHelper
import workflowtasks.InteractiveTask
import workflowtasks.LivenessFlowAction
import workflowtasks.NfcFlowProcessor
import workflowtasks.NfcResultTransformer
import workflow.PoaResultEvent as OnPoaSubmissionResultEvent
import workflow.RetryWorkflow as OnWorkflowRetryClickEvent
import workflowtasks.PhotoUploadResult
import workflow.CompletionFlow as PoaFlowProcessor
import workflowtasks.PoaTask
import workflowtasks.ProcessorOutcomes
import workflow.DocumentIdProperty
import workflow.PoaResultProperty
import workflow.PropertyMapper
import workflow.ScreenCompletionFlow as RetryTaskProcessor
import workflowtasks.TaskOutcome
import workflowtasks.TaskOutcomeCancelled
import workflowtasks.TaskOutcomeSubmitted
import workflowtasks.UploadFacePhotoTask
import workflowtasks.UploadFaceVideoTask
import workflowtasks.UploadOutcomeProcessor
import workflow.ActionDispatcher as WorkflowAction

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

import java.util.concurrent.Executor

import kotlin.NoWhenBranchMatchedException
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function1

import predicates.InstancePredicate

import io.reactivex.rxjava3.core.Completable
import completables.FromActionCompletable
import completables.MappedCompletable
import io.reactivex.rxjava3.core.SingleEmitter

import unnamed.StringHelpers as CastChecks

// One class for several lambdas; the tag selects which one runs

class TaggedDelegate<T : Any, R : Any>(
    val tag: Int,
    val self: Any?,
    val argument: Any?
) : Function<T, R>, Consumer<T>, SingleOnSubscribe<R>{

    /**
     * This is the entry point for Function uses. It picks a branch by tag, casts self, argument
     * and t to that branch's types, and returns the result through an unchecked cast to R. A wrong
     * pairing of tag and captures fails with a cast error when the function is called, not when
     * the instance is built. Tags without their own case, such as 2, 5, 7, 9 to 11 and 13 to 16,
     * fall into the default face-flow branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: T): R = run {
        when(tag) {
            // Tags 0 and 1 pass the incoming Pair<Int, Int> to the auto-capture helper's
            // evaluation functions. Tag 0 also passes the captured rectangle, and tag 1 passes the
            // captured options.
            0 -> DocumentCaptureComponentAutoCaptureHelper
                .evaluateScanningRectangle(
                    self as DocumentCaptureComponentAutoCaptureHelper,
                    argument as DocumentCaptureRect,
                    t as Pair<Int, Int>
                )
            1 -> DocumentCaptureComponentAutoCaptureHelper
                .evaluatePassportFaceDetection(
                    self as DocumentCaptureComponentAutoCaptureHelper,
                    argument as AutoCaptureOptions,
                    t as Pair<Int, Int>
                )
            // The detector's raw output arrives as List<*>, so its element types are not checked
            // here but inside toDetectionResult. The captured frame goes along with it.
            3 -> RectangleDetectorGoogle
                .toDetectionResult(
                    self as RectangleDetectorGoogle,
                    argument as DocumentDetectionFrame,
                    t as List<*>
                )
            // Here self is the validation-type array and argument is the use case. This is the
            // reverse of the order most branches use, so the creator must capture them this way
            // round or the casts fail.
            4 -> DocumentProcessingUseCase
                .assessQuality(
                    self as Array<OnDeviceValidationType>,
                    argument as DocumentProcessingUseCase,
                    t as DocumentDetectionFrame
                )
            // The Throwable arrives as the upstream value, and the captured Single is passed along
            // with it to the service's error handler.
            6 -> IxsafenApiService
                .onRequestError(
                    self as IxsafenApiService,
                    argument as Single<*>,
                    t as Throwable
                )
            // Like tag 4, this branch swaps the usual order: self holds the DocumentType and
            // argument holds the presenter.
            8 -> CapturePresenter
                .onRectangleDetected(
                    self as DocumentType,
                    argument as CapturePresenter,
                    t as RectDetectionResult
                )
            // The face result must already be narrowed to FaceDetected before this runs, because
            // any other FaceDetectionResult fails the cast.
            12 -> LivenessOverlayPresenter
                .checkMovement(
                    self as LivenessOverlayPresenter,
                    argument as MovementType,
                    t as FaceDetectionResult.FaceDetected
                )
            // The incoming value is an untyped Array<Any?>, so typing its elements is left to
            // combineResults, which also receives the captured validation types.
            17 -> PostCaptureDocumentValidationsManager
                .combineResults(
                    self as PostCaptureDocumentValidationsManager,
                    argument as Array<OnDeviceValidationType>,
                    t as Array<Any?>
                )
            // Both maps are unchecked star-projections. argument is the captured map and t is the
            // incoming one, and that order is kept when they are passed on.
            18 -> PostCaptureDocumentValidationsManager
                .mergeResults(
                    self as PostCaptureDocumentValidationsManager,
                    argument as Map<*, *>,
                    t as Map<*, *>
                )

            // A submitted outcome completes the captured task with the submitted id and returns
            // the wrapped Completable. A cancelled outcome yields an already complete Completable,
            // so nothing is sent. Any other TaskOutcome subtype throws
            // NoWhenBranchMatchedException.
            19 -> {
                val processor = self as UploadOutcomeProcessor
                val uploadTask = argument as InteractiveTask
                when (val outcome = t as TaskOutcome) {
                    is TaskOutcomeSubmitted -> MappedCompletable(
                        2,
                        processor.completionUseCase.completeTask(uploadTask, outcome.id),
                        StatusCallback(8)
                    )
                    is TaskOutcomeCancelled -> Completable.complete()
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            20 -> {
                val processor = self as RetryTaskProcessor
                CastChecks.checkCast(argument)
                // The retry task is never created, so its null check always fails here
                throw NullPointerException()
                processor.completionUseCase.completeTasks(argument as InteractiveTask, emptyList())
                throw NullPointerException()
            }
            // This is the selector that the default branch gives the shared UI events. It returns
            // an Observable built from those events.
            21 -> {
                val interactiveTask = self as InteractiveTask
                val processor = argument as DisplayFaceCaptureFlowProcessor
                val sharedUiEvents = t as Observable<Any>
                // A photo task gets a FaceFlowTransformer on the processor itself. A video task
                // gets one on the processor's liveness helper. Any other task gets an empty stream
                // that completes at once.
                when (interactiveTask) {
                    is UploadFacePhotoTask -> sharedUiEvents
                        .compose(FaceFlowTransformer(processor, interactiveTask, 0))
                    is UploadFaceVideoTask -> sharedUiEvents
                        .compose(FaceFlowTransformer(processor.faceLivenessFlowHelper, interactiveTask, 1))
                    else -> Observable.empty<Any>()
                }
            }
            // This launches face capture with the captured Observable and a FACE data bundle. The
            // incoming value t is ignored.
            22 -> (self as DisplayFaceCaptureFlowProcessor)
                .captureLauncher
                .launch(
                    argument as Observable<*>,
                    CaptureStepDataBundle(CaptureType.FACE)
                )
            // This chains three steps in order: complete the photo task with the uploaded
            // artifact's id, run the processor action, then emit FACE_CAPTURING_FLOW_FINISHED
            // once. Because andThen waits for each step to complete, a failure while completing
            // the task errors the stream, and the finished outcome is never emitted.
            23 -> {
                val processor = self as DisplayFaceCaptureFlowProcessor
                val task = argument as UploadFacePhotoTask
                val uploadedArtifact = (t as PhotoUploadResult).uploadedArtifact
                MappedCompletable(
                    2,
                    processor.completionUseCase.completeTask(task, uploadedArtifact.id),
                    TaskCallback(task, 0)
                ).andThen(
                    FromActionCompletable(FaceCaptureAction(processor, 1), 2)
                        .andThen(Observable.just(ProcessorOutcomes.FACE_CAPTURING_FLOW_FINISHED))
                )
            }
            // Both documentIds and the completion use case are shared by the two non-exit results,
            // which differ only in the NFC data they pass.
            24 -> {
                val processor = self as NfcFlowProcessor
                val documentIds = argument as List<*>
                // Exit runs a workflow action and never calls the completion use case. A skipped
                // scan calls execute with null NFC data, while a successful scan passes
                // result.nfcData. Both then go through the same NfcResultTransformer.
                when (val result = t as NfcHostFragment.NfcHostResult) {
                    NfcHostFragment.NfcHostResult.Exit ->
                        FromActionObservable(WorkflowAction(processor, 15), 0)
                    NfcHostFragment.NfcHostResult.NfcScanSkipped -> processor.completionUseCase
                        .execute(documentIds, null)
                        .toObservable()
                        .compose(NfcResultTransformer(processor, 0))
                    is NfcHostFragment.NfcHostResult.NfcScanSuccess -> processor.completionUseCase
                        .execute(documentIds, result.nfcData)
                        .toObservable()
                        .compose(NfcResultTransformer(processor, 0))
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // This mirrors tag 22 but launches capture with a VIDEO bundle. The incoming value is
            // ignored here as well.
            25 -> (self as FaceLivenessFlowHelper)
                .captureLauncher
                .launch(
                    argument as Observable<*>,
                    CaptureStepDataBundle(CaptureType.VIDEO)
                )

            // This handles the result of the liveness confirmation screen for the captured video
            // task.
            26 -> {
                val helper = self as FaceLivenessFlowHelper
                val interactiveTask = argument as UploadFaceVideoTask
                when (val result = t as LivenessConfirmationFragment.LivenessConfirmationResult) {
                    // Exit emits OPEN_FACE_LIVENESS_CAPTURE_ACTIVITY first and then runs the
                    // navigator action, because concat subscribes to the second source only after
                    // the first completes. The two error results return an empty stream, so this
                    // inner flow ends without emitting. A successful upload completes the task
                    // with the upload id and then emits FACE_CAPTURING_FLOW_FINISHED, as tag 23
                    // does for photos.
                    LivenessConfirmationFragment.LivenessConfirmationResult.Exit -> Observable.concat(
                        Observable.just(ProcessorOutcomes.OPEN_FACE_LIVENESS_CAPTURE_ACTIVITY),
                        FromActionObservable(WorkflowAction(helper.navigator, 16), 0)
                    )
                    is LivenessConfirmationFragment.LivenessConfirmationResult.OnError.OnInvalidCertificate,
                    LivenessConfirmationFragment.LivenessConfirmationResult.OnError.OnTokenExpired ->
                        Observable.empty<Any>()
                    is LivenessConfirmationFragment.LivenessConfirmationResult.VideoUploadedSuccessfully ->
                        MappedCompletable(
                            2,
                            helper.completionUseCase.completeTask(interactiveTask, result.uploadResult.id),
                            TaskCallback(interactiveTask, 1)
                        ).andThen(
                            FromActionCompletable(LivenessFlowAction(helper, 1), 2)
                                .andThen(Observable.just(ProcessorOutcomes.FACE_CAPTURING_FLOW_FINISHED))
                        )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            27 -> {
                val processor = self as RetryTaskProcessor
                val model = argument as WorkflowViewModel
                CastChecks.checkCast(t)
                // The retry task is never created, so its null check always fails here
                throw NullPointerException()
                val uiEvents = model.uiEventsSubject.hide()
                val completable = FromActionCompletable(DeferredAction(10, processor, null), 2)
                completable
                    .andThen(
                        FilteredObservable(uiEvents, InstancePredicate(6), 0)
                            .cast(OnWorkflowRetryClickEvent::class.java)
                    )
                    .flatMap(TaggedDelegate<Any, ObservableSource<Any>>(20, processor, null))
                throw NullPointerException()
            }
            // This builds the proof-of-address flow for the incoming PoaTask. The screen-opening
            // action runs first, and the submission events are subscribed to only after it
            // completes.
            28 -> {
                val processor = self as PoaFlowProcessor
                val model = argument as WorkflowViewModel
                val poaTask = t as PoaTask
                // hide exposes the subject only as an Observable, so nothing downstream can push
                // events into it.
                val uiEvents = model.uiEventsSubject.hide()
                val openPoaScreen = FromActionCompletable(WorkflowAction(processor, 0), 2)
                // The filter must pass only OnPoaSubmissionResultEvent instances, because cast
                // throws ClassCastException on any other element and ends the stream with an
                // error.
                val submissionResults = FilteredObservable(uiEvents, InstancePredicate(2), 0)
                    .cast(OnPoaSubmissionResultEvent::class.java)
                // mode 0 maps each element
                val poaResults = FunctionObservable(
                    submissionResults,
                    PropertyMapper(PoaResultProperty, 2),
                    0
                )
                // Of the mapped PoaResult values, only OnDocumentSubmittedResult may pass this
                // filter, for the same cast reason. That submitted result is then mapped to its
                // document id.
                val submittedResults = FilteredObservable(poaResults, InstancePredicate(3), 0)
                    .cast(PoaHostFragment.PoaResult.OnDocumentSubmittedResult::class.java)
                val documentIds = FunctionObservable(
                    openPoaScreen.andThen(submittedResults),
                    PropertyMapper(DocumentIdProperty, 3),
                    0
                )
                // switchMap drops the completion stream of an earlier document id as soon as a new
                // id arrives, so only the latest submission is carried on for poaTask.
                documentIds.switchMap(PoaCompletionFunction(24, processor, poaTask))
            }
            else -> {
                // This default branch takes any tag without its own case. It accepts only face
                // photo or face video tasks and throws IllegalArgumentException for any other task
                // before it subscribes to anything.
                val processor = self as DisplayFaceCaptureFlowProcessor
                val model = argument as WorkflowViewModel
                val interactiveTask = t as InteractiveTask
                // Unlike tag 28, this branch passes the subject on without calling hide.
                val uiEvents = model.uiEventsSubject
                if (interactiveTask !is UploadFaceVideoTask && interactiveTask !is UploadFacePhotoTask) {
                    throw IllegalArgumentException(
                        " only supports face interactive tasks" + DisplayFaceCaptureFlowProcessor::class.java.simpleName
                    )
                }
                // mode 3 publishes the events to the selector for this task
                FunctionObservable(uiEvents, TaggedDelegate<Any, Any>(21, interactiveTask, processor), 3)
            }
        }
    } as R

    /**
     * This is the entry point for Consumer uses, and it dispatches by tag as apply does. Every tag
     * without a case, not only 16, goes to the welcome view-state render, so a mismatched tag
     * fails at one of its casts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: T): Unit =
        when (tag) {
            // The initializer result arrives as the value, and the captured Function1 is passed
            // with it. Its type parameters are unchecked.
            7 -> IxsafenPresenter.onInitializerResult(
                self as IxsafenPresenter,
                argument as Function1<*, *>,
                value as IxsafenPresenterInitializer.InitializerResult
            )

            // The processing results for a frame arrive here, and the captured frame they belong
            // to is passed along with them.
            9 -> CapturePresenter.onDocumentProcessed(
                self as CapturePresenter,
                argument as DocumentDetectionFrame,
                value as DocumentProcessingResults
            )
            // Each timer tick arrives as a Long and is passed on together with the captured step
            // bundle.
            10 -> CapturePresenter.onCaptureTimerTick(
                self as CapturePresenter,
                argument as CaptureStepDataBundle,
                value as Long
            )

            // The document creation response arrives here and is passed along with the captured
            // liveness response.
            11 -> DocumentLivenessService.onDocumentCreated(
                self as DocumentLivenessService,
                argument as DocumentLivenessResponse,
                value as DocumentCreateResponse
            )
            // The fragment and its binding are captured when the instance is built, so each
            // emitted State is rendered into that same binding.
            13 -> DocumentSelectionFragment.renderState(
                self as DocumentSelectionFragment,
                argument as IxsafenFragmentDocumentSelectionBinding,
                value as DocumentSelectionViewModel.State
            )
            // Here self is the binding and argument is the fragment, the reverse of the order tag
            // 13 uses.
            14 -> NfcScanFragment.renderViewState(
                self as IxsafenFragmentNfcScanBinding,
                argument as NfcScanFragment,
                value as NfcScanViewState
            )
            // Extraction timer ticks arrive as Long values and are passed on with the captured
            // passport extraction.
            15 -> NfcScanPresenter.onExtractionTimerTick(
                self as NfcScanPresenter,
                argument as NfcPassportExtraction,
                value as Long
            )
            else -> WelcomeFragment.renderViewState(
                self as WelcomeFragment,
                argument as IxsafenFragmentBulletedMessageBinding,
                value as WelcomePresenter.ViewState
            )
        }

    /**
     * This is the entry point for SingleOnSubscribe uses. Tag 2 runs face detection on the
     * captured frame. Every other tag bridges the captured Task onto the Single, passing the
     * captured Executor. Either way, the Single succeeds or fails only through the calls these
     * targets make on the emitter.
     */
    override fun subscribe(emitter: SingleEmitter<R>): Unit = when (tag) {
        2 -> FaceDetectorGoogle
            .detectFaces(
                self as FaceDetectionFrame,
                argument as FaceDetectorGoogle,
                emitter
            )
        else -> TaskExtensionKt
            .subscribeToTask(
                self as Task<*>,
                argument as Executor,
                emitter
            )
    }
}
