package com.ixsafen.android.sdk.workflow

import java.io.Serializable
import java.util.Locale

/**
 * One workflow run: the SDK token, the run's id on the workflow API and an optional locale.
 */
interface WorkflowConfig : Serializable {
    val sdkToken: String
    val workflowRunId: String
    val locale: Locale?
}
