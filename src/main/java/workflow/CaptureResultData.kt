package workflow

/**
 * What a capture screen hands back to the workflow (an uploaded face photo, a face video, ...).
 */
internal abstract class CaptureResultData
