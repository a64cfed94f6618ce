package workflow

import kotlin.jvm.internal.PropertyReference1Impl

object CurrentTaskStateProperty :
    PropertyReference1Impl(WorkflowState::class.java, "currentTaskState", "getCurrentTaskState()Lcom/ixsafen/android/sdk/workflow/internal/ui/model/CurrentTaskState;", 0) {
    /**
     * A receiver that is not a WorkflowState, including null, makes the cast throw.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as WorkflowState).currentTaskState
    }
}
