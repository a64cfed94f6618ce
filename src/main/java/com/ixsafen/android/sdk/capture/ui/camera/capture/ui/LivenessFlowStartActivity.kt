package com.ixsafen.android.sdk.capture.ui.camera.capture.ui

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.ToolbarConfig

/**
 * The liveness capture's start screen. The camera pipeline is not part of this class.
 */
class LivenessFlowStartActivity : AppCompatActivity() {

    companion object {
        /** The toolbar is set up (DispatchRunnable kind 28): it shows the config's title. */
        @JvmStatic
        fun k(actionBar: ActionBar, config: ToolbarConfig) {
            actionBar.title = config.title
        }
    }
}
