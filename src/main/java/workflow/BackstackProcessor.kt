package workflow

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/**
 * Kind 0 is the selector of the workflow view model's published ui events: each back stack
 * snapshot (a back press) goes to [owner], and the toolbar state it gives is emitted.
 */
internal class BackstackProcessor(
    private val owner: ObserverAdapter,
    private val kind: Int,
) : Function<Any, Any> {

    /**
     * The input is the shared stream of ui events (the publish operator hands it over), so the
     * cast fails for anything else.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any): Any {
        val uiEvents = input as Observable<Any>
        return when (kind) {
            0 -> uiEvents
                .filter { it is BackstackSnapshotData }
                .map { owner.onBackPressed((it as BackstackSnapshotData).backstackSnapshot) }
            else -> throw IllegalArgumentException("No back stack selector for kind $kind")
        }
    }
}
