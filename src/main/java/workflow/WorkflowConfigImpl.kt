/*
 * Data holder implementing WorkflowConfig with a token, a run id and an optional locale.
 */
package workflow

import com.ixsafen.android.sdk.workflow.WorkflowConfig

import java.util.Locale

internal data class WorkflowConfigImpl(
    override val sdkToken: String,
    override val workflowRunId: String,
    override val locale: Locale?,
) : WorkflowConfig
