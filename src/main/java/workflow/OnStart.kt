package workflow

/**
 * Posted by the workflow screen when it starts; the first one opens the workflow screen above the root.
 */
object OnStart : WorkflowResultBase()
