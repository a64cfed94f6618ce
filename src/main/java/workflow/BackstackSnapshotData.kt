package workflow

/**
 * The screens on the workflow's back stack at one moment, oldest first.
 */
class BackstackSnapshotData(val backstackSnapshot: List<Any>)
