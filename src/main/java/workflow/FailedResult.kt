package workflow

/**
 * A workflow step that failed without an exception to report.
 */
internal class FailedResult : WorkflowResult()
