package workflowtasks

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import workflow.ScreenController

/**
 * Runs the workflow's NFC task: waits for the NFC host's result, then completes the task.
 */
internal class NfcFlowProcessor(
    override val navigator: Navigator,
    val completionUseCase: NfcCompletionUseCase,
) : ScreenController
