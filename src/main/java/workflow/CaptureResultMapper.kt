package workflow

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import workflowtasks.InteractiveTask

/**
 * Mode 0 watches the capture results; any other mode opens the upload screen of the face video
 * it is given and emits nothing.
 */
class CaptureResultMapper private constructor(
    val mode: Int,
    val owner: DocumentFlowViewModel,
    val uiEvents: Observable<Any>,
) : Function<Any, ObservableSource<*>> {

    /**
     * Argument order alone picks the mode: task before uiEvents gives mode 1. interactiveTask is
     * dropped in both constructors.
     */
    constructor(
        owner: DocumentFlowViewModel,
        interactiveTask: InteractiveTask?,
        uiEvents: Observable<Any>,
    ) : this(1, owner, uiEvents)

    constructor(
        owner: DocumentFlowViewModel,
        uiEvents: Observable<Any>,
        interactiveTask: InteractiveTask?,
    ) : this(0, owner, uiEvents)

    override fun apply(input: Any): ObservableSource<*> {
        return when (mode) {
            0 -> {
                // The input is not read; InitialCaptureEvent is emitted for it.
                val started = Observable.just<Any>(InitialCaptureEvent)
                val captureResults = uiEvents
                    .filter { it is OnActivityResult }
                    .cast(OnActivityResult::class.java)
                    .map(PropertyMapper(CaptureResultProperty, 14))
                val faceUploadResults = captureResults
                    .filter { it is FaceUploadVideo }
                    .cast(FaceUploadVideo::class.java)
                // Each face upload video goes to a mapper built task-first, so mode 1, which opens
                // its upload screen.
                Observable.merge(started, faceUploadResults.flatMap(CaptureResultMapper(owner, null, uiEvents)))
            }
            else -> Completable.fromAction(FaceVideoUploadAction(owner, input as FaceUploadVideo)).toObservable<Any>()
        }
    }
}
