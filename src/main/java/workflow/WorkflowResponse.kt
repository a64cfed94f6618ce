package workflow

import com.google.gson.annotations.SerializedName

/**
 * A workflow run as the API answers it: finished, or the task it waits for (none while the
 * server works).
 */
class WorkflowResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("finished") val finished: Boolean,
    @SerializedName("task") val task: Task?,
) {
    class Task(
        @SerializedName("id") val id: String,
        @SerializedName("task_def_id") val taskDefId: String,
    )
}
