package workflow

/**
 * An event of the workflow screen's own flows (a fragment result, a capture step) posted to the view
 * model; the view model's event transformer picks these out of all posted events.
 */
abstract class WorkflowEvent : WorkflowResultBase()
