package com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor

import com.ixsafen.android.sdk.capture.component.document.DocumentAnalysisResults
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.CameraEvent
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.model.DocumentCaptureRect
import com.ixsafen.android.sdk.capture.internal.usecase.DocumentProcessingUseCaseResult
import kotlin.reflect.KProperty1

/**
 * Turns the document camera's frames into processing input. The statics are the property reads
 * of its map steps (workflow.PropertyMapper modes 4 to 6).
 */
class OnCameraFrameViewEventProcessor {
    companion object {
        /** A frame's analysis for the given scanning rectangle (TaggedDispatcher tag 24), passed on. */
        @JvmStatic
        fun m(rect: DocumentCaptureRect, results: DocumentAnalysisResults): DocumentAnalysisResults = results

        /** A frame paired with its input (SwitchDispatcher variant 23), passed on. */
        @JvmStatic
        fun j(pair: Pair<*, *>): Any = pair

        @JvmStatic
        fun a(property: KProperty1<Any?, Any?>, event: CameraEvent.OnCameraFrame): Any? = property.get(event)

        @JvmStatic
        fun b(property: KProperty1<Any?, Any?>, event: CameraEvent.OnCameraFrame): Any? = property.get(event)

        @JvmStatic
        fun d(property: KProperty1<Any?, Any?>, result: DocumentProcessingUseCaseResult): Any? = property.get(result)
    }
}
