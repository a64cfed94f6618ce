/*
 * Builds the SDK's client, which starts the capture activity and turns that activity's result into
 * one call on the host's listener. A host calls startActivityForResult with a config and request
 * code, then hands its own result code and intent to handleActivityResult.
 */
package com.ixsafen.android.sdk.capture

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.android.sdk.capture.ui.IxsafenActivity
import com.ixsafen.android.sdk.capture.upload.Captures

/**
 * Gives the SDK's [Ixsafen] client.
 */
class IxsafenFactory private constructor(context: Context) {

    val client: Ixsafen = object : Ixsafen {
        override fun startActivityForResult(activity: Activity, requestCode: Int, config: IxsafenConfig) {
            activity.startActivityForResult(IxsafenActivity.create(activity, config), requestCode)
        }

        // The result code picks the outcome: RESULT_OK reports captures, RESULT_EXCEPTION reports
        // an error, and any other code, such as a cancel, counts as the user exiting.
        override fun handleActivityResult(resultCode: Int, data: Intent?, listener: Ixsafen.IxsafenResultListener) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val captures = data?.getSerializableExtra(IxsafenActivity.CAPTURES_RESULT) as? Captures
                    // A missing intent or an extra of another type still completes, with empty
                    // Captures.
                    listener.userCompleted(captures ?: Captures())
                }
                IxsafenActivity.RESULT_EXCEPTION -> {
                    val exception = data?.getSerializableExtra(IxsafenActivity.EXCEPTION_RESULT) as? IxsafenException
                    // Without a stored exception, a generic flow error is reported.
                    listener.onError(exception ?: IxsafenException("Flow Error Exception"))
                }
                else -> listener.userExited(IxsafenActivity.getErrorCodeFrom(data) ?: ExitCode.USER_LEFT_ACTIVITY)
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(context: Context) = IxsafenFactory(context)
    }
}
