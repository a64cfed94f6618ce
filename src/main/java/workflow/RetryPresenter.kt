package workflow

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator

/**
 * Runs the workflow's document capture tasks (R8 left it under this name): the screen opens the
 * document capture, then the task is completed with the uploaded document's id
 * (app.workflow.ui.WorkflowRxOperator kind 0).
 */
internal class RetryPresenter(
    val navigator: Navigator,
    val completionUseCase: WorkflowTaskExecutor,
)
