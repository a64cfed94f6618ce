package workflow

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.workflow.WorkflowConfig

/**
 * The workflow poller's parts: the API, the run, the language, the schedulers and the mapper of
 * responses to task states.
 */
internal class WebViewViewModelContract(
    val workflowService: WorkflowApi,
    val workflowConfig: WorkflowConfig,
    val workflowPollerLocaleProvider: WorkflowPollerLocaleProvider,
    val schedulersProvider: SchedulersProvider,
    val workflowTaskMapper: WorkflowTaskMapper,
)
