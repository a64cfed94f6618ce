package workflow

/**
 * The face selfie intro screen was passed (its fragment result), posted to the workflow view model.
 */
internal object FaceSelfieIntro : WorkflowEvent()
