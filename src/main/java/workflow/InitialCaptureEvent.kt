package workflow

/** Emitted first when the capture results of a document flow start to be watched. */
internal object InitialCaptureEvent : WorkflowEvent()
