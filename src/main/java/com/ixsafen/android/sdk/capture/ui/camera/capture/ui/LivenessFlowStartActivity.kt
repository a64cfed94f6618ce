package com.ixsafen.android.sdk.capture.ui.camera.capture.ui

import android.app.Activity
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.ToolbarConfig

/**
 * The liveness capture's start screen. The camera pipeline is not part of this class.
 */
class LivenessFlowStartActivity : AppCompatActivity() {

    companion object {
        /** The error dialog was closed: the screen ends. */
        @JvmStatic
        fun finishActivity(activity: LivenessFlowStartActivity) {
            activity.finish()
        }

        /** The error dialog was closed with retry: the screen starts over. */
        @JvmStatic
        fun startFlowAgain(activity: LivenessFlowStartActivity) {
            activity.recreate()
        }

        /** The error dialog was closed with cancel: the screen ends as cancelled. */
        @JvmStatic
        fun cancelFlow(activity: LivenessFlowStartActivity) {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }

        /** The toolbar is set up (DispatchRunnable kind 28): it shows the config's title. */
        @JvmStatic
        fun k(actionBar: ActionBar, config: ToolbarConfig) {
            actionBar.title = config.title
        }
    }
}
