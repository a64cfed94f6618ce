package workflowtasks

import workflow.WorkflowTaskExecutor

/**
 * Completes an upload task with what its upload screen submitted (TaggedDelegate 19).
 */
internal class UploadOutcomeProcessor(val completionUseCase: WorkflowTaskExecutor)
