/*
 * Pairs a navigator with a task executor; ActionDispatcher mode 0 navigates through it.
 */
package workflow

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator

internal class CompletionFlow(
    val navigator: Navigator,
    val completionUseCase: WorkflowTaskExecutor
)
