package workflow

/**
 * The retry screen asked to run the workflow again, posted to the workflow view model.
 */
internal object RetryWorkflow : WorkflowEvent()
