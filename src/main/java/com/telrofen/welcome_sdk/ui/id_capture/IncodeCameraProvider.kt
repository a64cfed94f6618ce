/*
 * Builds a camera that shows a CameraX preview in a new PreviewView and sends each frame to the
 * given DocumentAnalyzer. The frame wrapper also gets a lambda that reports the preview's size as
 * a Pair, read from the view each time it is called. The top-level counters it updates are shared
 * by every camera this object creates.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import android.content.Context
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.FrameAnalyzerWrapper
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.analysis.document.DocumentAnalyzer

private var sizeStateFirst = 1
private var sizeStateSecond = 0

object IncodeCameraProvider {
    private var stateFirst = 1
    private var stateSecond = (stateFirst + 67) % 128

    fun generateIncodeCamera(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        analyzer: DocumentAnalyzer
    ): IncodeCamera<DocumentAnalysisEvent> {
        // The camera renders into this view, and the size lambda reads from it, so the reported
        // size is the preview's own size.
        val view = PreviewView(context)

        //Renders CameraX camera preview and analyzes each frame using DocumentAnalyser
        val camera = IncodeCamera(
            context,
            lifecycleOwner,
            view,
            FrameAnalyzerWrapper(
                analyzer,
                {
                    sizeStateFirst = (sizeStateSecond + 31) % 128
                    val pair = run {
                        sizeStateSecond = (sizeStateFirst + 35) % 128
                        val height = view.height
                        val width = view.width
                        // The pair is ordered height first, then width.
                        val result = Pair(height, width)
                        val i = sizeStateFirst + 77
                        sizeStateSecond = i % 128
                        if (i % 2 != 0) throw NullPointerException()
                        result
                    }
                    val i = sizeStateSecond + 7
                    sizeStateFirst = i % 128
                    if (i % 2 == 0) throw NullPointerException()
                    pair

                }
            )
        )
        stateSecond = (stateFirst + 37) % 128

        return camera
    }
}
