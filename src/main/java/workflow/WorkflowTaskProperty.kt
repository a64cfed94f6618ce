package workflow

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * This property never yields a task, and a receiver of the wrong type throws.
 */
object WorkflowTaskProperty :
    PropertyReference1Impl(WorkflowTaskHolder::class.java, "workflowTask", "getWorkflowTask()Lcom/ixsafen/android/sdk/workflow/internal/workflow/WorkflowTask;", 0) {
    override fun get(receiver: Any?): Any? {
        // Only the receiver is checked; the task always reads as null.
        receiver as WorkflowTaskHolder
        return null
    }
}
