package workflow

/**
 * A UI event that carries one value, such as the back stack snapshot posted on a back press.
 */
class EventHolder(val value: Any?) : WorkflowResultBase()
