// Stand-in for AndroidX WorkManager's WorkSpec internals under R8's shrunk names (workrecords): WorkRecordInfo =
// WorkSpec.WorkInfoPojo (a stored work item as a query returns it), WorkRecord.infoMapper = WORK_INFO_MAPPER,
// the function that turns a list of them into WorkInfo objects.
package workrecords

import androidx.work.Data
import androidx.work.WorkInfo
import mapping.MapFunction

class WorkRecordInfo(
    val id: String,
    val state: WorkInfo.State,
    val output: Data,
    val runAttemptCount: Int,
    val generation: Int,
    val tags: List<String>,
    val progress: List<Data>
)

object WorkRecord {
    @JvmField
    val infoMapper: MapFunction = object : MapFunction {
        override fun apply(t: Any?): Any? = (t as List<*>?)?.map { item ->
            val info = item as WorkRecordInfo
            WorkInfo(
                java.util.UUID.fromString(info.id), info.state, info.output, info.tags,
                if (info.progress.isNotEmpty()) info.progress[0] else Data.EMPTY, info.runAttemptCount, info.generation
            )
        }
    }
}
