package workflow

/**
 * The screens on the workflow's back stack at one moment, oldest first; the workflow screen posts
 * it to its view model on a back press.
 */
class BackstackSnapshotData(val backstackSnapshot: List<Any>) : WorkflowResultBase()
