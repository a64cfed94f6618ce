package com.ixsafen.android.sdk.workflow.internal.workflow

import workflow.CurrentTaskState
import workflow.ResultState

/**
 * The task the workflow run waits for: its id and its definition (which capture it asks for).
 */
data class WorkflowTask(override val id: String, val taskDefId: String) : CurrentTaskState(), ResultState
