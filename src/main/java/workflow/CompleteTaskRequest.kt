package workflow

import com.google.gson.annotations.SerializedName

/**
 * The body of completeTask: {"task_id": ..., "data": [{"id": uploadId}, ...]}.
 */
internal class CompleteTaskRequest(
    @SerializedName("task_id") val taskId: String,
    @SerializedName("data") val data: List<CompletionMetaData>,
)
