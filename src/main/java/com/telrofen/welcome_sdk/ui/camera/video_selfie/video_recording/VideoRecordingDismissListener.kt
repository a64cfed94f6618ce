/*
 * Handles a dialog dismissal in a way chosen by kind. Kinds 0 and 1 both pass the target, as a
 * VideoRecordingFragment, to onDialogDismissed. Any other kind finishes the target as an
 * AlertActivity with a fade transition.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.app.Activity
import android.content.DialogInterface
import com.cylanix.core.libs.modalpresenter.AlertActivity

/**
 * target must have the type that kind expects, or the cast throws ClassCastException.
 */
class VideoRecordingDismissListener(@JvmField val target: Any, @JvmField val kind: Int) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        when (kind) {
            0 -> VideoRecordingFragment.onDialogDismissed(target as VideoRecordingFragment, dialog)
            1 -> VideoRecordingFragment.onDialogDismissed(target as VideoRecordingFragment, dialog)
            else -> {
                val activity: Activity = target as AlertActivity
                activity.finish()
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
    }
}
