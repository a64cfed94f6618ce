package workflowtasks

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import workflow.WorkflowTaskExecutor

/**
 * Runs the workflow's face photo tasks (face video tasks go to [faceLivenessFlowHelper]): opens the
 * capture, then completes the task with the uploaded photo's id.
 */
internal class DisplayFaceCaptureFlowProcessor(
    val navigator: Navigator,
    val captureLauncher: CaptureLauncher,
    val completionUseCase: WorkflowTaskExecutor,
    val faceLivenessFlowHelper: FaceLivenessFlowHelper,
)
