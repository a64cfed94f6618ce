package app.identity

import kotlin.jvm.internal.PropertyReference1Impl
import workflow.WorkflowState

/**
 * The property reference WorkflowState::orchestrationState: which polling state the workflow view
 * model's poller runs for the current state.
 */
class OrchestrationStateSelector private constructor() :
    PropertyReference1Impl(WorkflowState::class.java, "orchestrationState", "getOrchestrationState()Lworkflow/WorkflowPollingState;", 0) {

    /**
     * A receiver that is not a WorkflowState, including null, makes the cast throw.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as WorkflowState).orchestrationState
    }

    companion object {
        @JvmField
        val INSTANCE = OrchestrationStateSelector()
    }
}
