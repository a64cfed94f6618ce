package workflowtasks

import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor.helper.TaggedDelegate
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessConfirmationFragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

/**
 * The face flow of one task over the shared ui events: kind 0 a photo task run by a
 * [DisplayFaceCaptureFlowProcessor], any other kind a video task run by a [FaceLivenessFlowHelper].
 * The launcher's outcomes go downstream as they are; each capture result completes the task
 * (TaggedDelegate 23 for a photo, 26 for a video).
 */
internal class FaceFlowTransformer(
    val target: Any,
    val task: InteractiveTask,
    val kind: Int,
) : ObservableTransformer<Any, Any> {

    override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
        val launchTag = if (kind == 0) 22 else 25
        val completeTag = if (kind == 0) 23 else 26
        val resultType: Class<*> =
            if (kind == 0) PhotoUploadResult::class.java else LivenessConfirmationFragment.LivenessConfirmationResult::class.java
        return Observable.just<Any>(task)
            .flatMap(TaggedDelegate<Any, ObservableSource<Any>>(launchTag, target, upstream))
            .publish { launched ->
                Observable.merge(
                    launched.filter { it is ProcessorOutcomes },
                    launched.filter { resultType.isInstance(it) }
                        .concatMap(TaggedDelegate<Any, ObservableSource<Any>>(completeTag, target, task)),
                )
            }
    }
}
