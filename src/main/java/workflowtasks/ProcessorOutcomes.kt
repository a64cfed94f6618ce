package workflowtasks

/**
 * What a task processor hands the workflow view model: a capture screen to open, or its part of
 * the task done.
 */
enum class ProcessorOutcomes {
    OPEN_FACE_CAPTURE_ACTIVITY,
    OPEN_FACE_LIVENESS_CAPTURE_ACTIVITY,
    FACE_CAPTURING_FLOW_FINISHED,
    POA_FLOW_FINISHED,
    OPEN_DOCUMENT_CAPTURE_ACTIVITY,
    DOCUMENT_CAPTURING_FLOW_FINISHED,
}
