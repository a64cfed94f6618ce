package predicates

import com.ixsafen.android.sdk.capture.ui.proofOfAddress.host.PoaHostFragment
import io.reactivex.rxjava3.functions.Predicate
import workflow.CurrentTaskStateFinished
import workflow.Factory
import workflow.OnActivityResult
import workflow.OnStart
import workflow.PoaResultEvent
import workflow.RetryWorkflow
import workflow.SessionState
import workflow.SessionState2
import workflow.UnsupportedTask
import workflowtasks.PoaTask

/**
 * The type tests of the workflow's filter steps, one per kind; each passes the items of one type
 * (the cast after the filter names it).
 */
class InstancePredicate(@JvmField val kind: Int) : Predicate<Any> {
    override fun test(v: Any): Boolean {
        return when (kind) {
            0 -> v is OnActivityResult
            1 -> v is Factory
            2 -> v is PoaResultEvent
            3 -> v is PoaHostFragment.PoaResult.OnDocumentSubmittedResult
            6 -> v is RetryWorkflow
            24 -> v is SessionState2
            25 -> v is SessionState
            26 -> v is PoaTask
            27 -> v is OnStart
            28 -> v is CurrentTaskStateFinished
            29 -> v is UnsupportedTask
            else -> throw IllegalArgumentException("No type test for kind $kind")
        }
    }
}
