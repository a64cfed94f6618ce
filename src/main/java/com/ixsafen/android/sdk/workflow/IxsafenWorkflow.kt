package com.ixsafen.android.sdk.workflow

import android.app.Activity
import android.content.Intent
import com.ixsafen.android.sdk.capture.ExitCode

/**
 * Workflow mode of the SDK: starts the SDK activity for a workflow run and maps its activity result
 * to the [ResultListener].
 */
interface IxsafenWorkflow {

    fun createIntent(workflowConfig: WorkflowConfig): Intent

    fun startActivityForResult(activity: Activity, requestCode: Int, workflowConfig: WorkflowConfig)

    fun handleActivityResult(resultCode: Int, data: Intent?, resultListener: ResultListener)

    interface ResultListener {
        fun onUserCompleted()

        fun onUserExited(exitCode: ExitCode)

        fun onException(exception: WorkflowException)
    }

    /**
     * A failed workflow run; travels in the result intent, so it is serializable.
     */
    class WorkflowException(message: String) : Exception(message)
}
