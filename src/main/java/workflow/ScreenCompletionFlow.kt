/*
 * Same shape as CompletionFlow: a navigator plus a WorkflowTaskExecutor, both read-only
 * properties.
 */
package workflow

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator

internal class ScreenCompletionFlow(
    val navigator: Navigator,
    val completionUseCase: WorkflowTaskExecutor
)
