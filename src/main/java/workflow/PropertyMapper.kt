package workflow

import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.CameraEvent
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor.OnCameraFrameViewEventProcessor
import com.ixsafen.android.sdk.capture.internal.usecase.DocumentProcessingUseCaseResult
import com.ixsafen.android.sdk.capture.ui.camera.CapturePresenter

import io.reactivex.rxjava3.functions.Function

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.reflect.KProperty1

import unnamed.StringHelpers as TypeChecks

/**
 * Modes 10 and 11 run TypeChecks.verify, and 4 to 7 use the processors. Every other mode reads the
 * property from the input, for example 0, 1 and 14 used in these files.
 */
class PropertyMapper(
    property: PropertyReference1Impl,
    val mode: Int,
) : Function<Any, Any> {

    val property: KProperty1<Any?, Any?> = property

    override fun apply(input: Any): Any {
        // Modes 4 to 7 delegate to the capture processors; the others read the property. Rx takes
        // no null item, so a null result is the NullPointerException its map operator would throw.
        return when (mode) {
            4 -> OnCameraFrameViewEventProcessor.b(property, input as CameraEvent.OnCameraFrame)
            5 -> OnCameraFrameViewEventProcessor.d(property, input as DocumentProcessingUseCaseResult)
            6 -> OnCameraFrameViewEventProcessor.a(property, input as CameraEvent.OnCameraFrame)
            7 -> CapturePresenter.M(property, input as DocumentProcessingUseCaseResult)
            // The value that was read is only verified, and the input is returned in its place.
            10 -> {
                TypeChecks.verify(property(input))
                input
            }
            // Here the input itself is verified, and the property is read with a null receiver.
            11 -> {
                TypeChecks.verify(input)
                property(null)
            }
            else -> property(input)
        } ?: throw NullPointerException("The mapper function returned a null value.")
    }
}
