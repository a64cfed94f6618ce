// Stand-in for the identity SDK's camera module (com.telrofen.camera, not served on Maven Central): the
// CameraX camera that shows the preview and hands each frame to a frame analyzer. Plain: this host has no
// camera, so no frame arrives by itself; frames given to the analyzer wrapper (`analyzeFrame`) are analyzed
// and their events published on `analysisEvents`.
package com.telrofen.camera

import android.content.Context
import android.graphics.ImageFormat
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.telrofen.camera.analysis.FrameAnalyzerWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class IncodeCamera<T>(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val previewView: PreviewView,
    val frameAnalyzerWrapper: FrameAnalyzerWrapper<T>
) {

    class Config(
        val cameraSelector: IncodeCameraSelector,
        val analyzerFormat: Int = ImageFormat.YUV_420_888
    )

    var config: Config = Config(IncodeCameraSelector(IncodeCameraSelector.Facing.BACK))
        private set

    private val state = MutableStateFlow<IncodeCameraState>(IncodeCameraState.NotInitialized)

    val cameraState: StateFlow<IncodeCameraState> = state

    val analysisEvents: Flow<T> = frameAnalyzerWrapper.events

    var zoomRatio: Float = 1f
        private set

    fun startCamera(config: Config) {
        this.config = config
        state.value = IncodeCameraState.Initialized(config.cameraSelector)
    }

    fun stopCamera() {
        state.value = IncodeCameraState.NotInitialized
    }

    /** Zooms to the camera's maximum; true once the zoom is applied. */
    fun zoomCameraToMax(): Boolean {
        zoomRatio = MAX_ZOOM_RATIO
        return true
    }

    fun resetCameraZoom() {
        zoomRatio = 1f
    }

    private companion object {
        const val MAX_ZOOM_RATIO = 2f
    }
}
