package workflowtasks

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import workflow.WorkflowTaskExecutor

/**
 * Runs the workflow's face video tasks: opens the liveness capture, then completes the task with
 * the uploaded video's id.
 */
internal class FaceLivenessFlowHelper(
    val navigator: Navigator,
    val captureLauncher: CaptureLauncher,
    val completionUseCase: WorkflowTaskExecutor,
)
