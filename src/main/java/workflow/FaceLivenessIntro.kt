package workflow

/**
 * The face liveness intro screen was passed (its fragment result), posted to the workflow view model.
 */
internal object FaceLivenessIntro : WorkflowEvent()
