package com.ixsafen.android.sdk.capture.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.android.sdk.capture.internal.api.IxsafenApiService
import com.ixsafen.android.sdk.capture.internal.camera.CameraCapture
import com.ixsafen.android.sdk.capture.ui.options.FlowAction
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.ixsafen.android.sdk.capture.upload.Captures
import com.ixsafen.android.sdk.capture.upload.Document

/**
 * Runs the steps of its config in order, each taking one picture from the camera; a step without
 * a picture ends the flow as a user exit. The pictures are uploaded with the SDK token; when every
 * upload is accepted the activity finishes OK with the [Captures] (the document's type and upload
 * id), a refused upload finishes it with the SDK's exception (-2).
 */
class IxsafenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
        val config = intent.getSerializableExtra(CONFIG) as? IxsafenConfig
        val steps = config?.flowSteps ?: arrayOf(FlowStep(FlowAction.CAPTURE_DOCUMENT))
        val api = IxsafenApiService(config?.sdkToken.orEmpty())
        // Captures run here, uploads on a worker thread; the result is set back on the main thread.
        val pictures = steps.map { CameraCapture.takePicture() }
        if (pictures.any { it == null }) {
            setResult(Activity.RESULT_CANCELED, Intent().putExtra(EXIT_CODE, ExitCode.USER_LEFT_ACTIVITY))
            finish()
            return
        }
        Thread {
            val result = try {
                var document: Document? = null
                steps.forEachIndexed { index, step ->
                    val path = when (step.action) {
                        FlowAction.CAPTURE_DOCUMENT -> "v3/documents?type=${step.documentType}"
                        FlowAction.CAPTURE_FACE_PHOTO -> "v3/live_photos"
                        FlowAction.CAPTURE_FACE_VIDEO -> "v3/live_videos"
                    }
                    val id = api.upload(path, pictures[index]!!)
                    if (step.action == FlowAction.CAPTURE_DOCUMENT) {
                        document = Document(step.documentType, id)
                    }
                }
                Activity.RESULT_OK to Intent().putExtra(CAPTURES_RESULT, Captures(document))
            } catch (exception: IxsafenException) {
                RESULT_EXCEPTION to Intent().putExtra(EXCEPTION_RESULT, exception)
            }
            runOnUiThread {
                setResult(result.first, result.second)
                finish()
            }
        }.start()
    }

    companion object {
        const val CONFIG = "ixsafen_config"
        const val CAPTURES_RESULT = "ixsafen_captures"
        const val EXCEPTION_RESULT = "ixsafen_exception_result"
        const val EXIT_CODE = "ixsafen_exit_code"
        const val RESULT_EXCEPTION = -2

        @JvmStatic
        fun create(context: Context, config: IxsafenConfig): Intent =
            Intent(context, IxsafenActivity::class.java).putExtra(CONFIG, config)

        /** The flow's result is back on the main thread (DispatchRunnable kind 25): finish OK with it. */
        @JvmStatic
        fun p(activity: IxsafenActivity, data: Intent) {
            activity.setResult(Activity.RESULT_OK, data)
            activity.finish()
        }

        @JvmStatic
        fun getErrorCodeFrom(data: Intent?): ExitCode? = data?.getSerializableExtra(EXIT_CODE) as? ExitCode
    }
}
