package workflow

/**
 * The outcome of one workflow step: a document id or an error.
 */
internal abstract class WorkflowResult
