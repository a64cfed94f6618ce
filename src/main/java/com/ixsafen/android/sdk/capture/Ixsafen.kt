package com.ixsafen.android.sdk.capture

import android.app.Activity
import android.content.Intent
import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.android.sdk.capture.upload.Captures

/**
 * The SDK's client: starts its activity for a config and reads that activity's result.
 */
interface Ixsafen {

    fun startActivityForResult(activity: Activity, requestCode: Int, config: IxsafenConfig)

    /**
     * OK with the captures: [IxsafenResultListener.userCompleted]; CANCELED: [IxsafenResultListener.userExited]
     * with the activity's exit code; -2 with its exception: [IxsafenResultListener.onError].
     */
    fun handleActivityResult(resultCode: Int, data: Intent?, listener: IxsafenResultListener)

    interface IxsafenResultListener {
        fun userCompleted(captures: Captures)

        fun userExited(exitCode: ExitCode)

        fun onError(exception: IxsafenException)
    }
}
