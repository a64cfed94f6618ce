package workflow

/**
 * An event the workflow screen posts to its view model (postUiEvent), such as an activity result.
 */
abstract class WorkflowResultBase
