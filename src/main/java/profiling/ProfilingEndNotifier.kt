/*
 * Passes each finished profiling result to the manager's listener, with success true only for
 * TMX_OK; with no listener set, the result is dropped.
 */
package profiling

import com.lexisnexisrisk.threatmetrix.TMXEndNotifier
import com.lexisnexisrisk.threatmetrix.SolneDorHandle
import com.lexisnexisrisk.threatmetrix.TMXStatusCode

class ProfilingEndNotifier(private val manager: ProfilingManager) : TMXEndNotifier {

    override fun complete(result: SolneDorHandle.Result) {
        manager.listener?.solneDorComplete(result.sessionID, result.status == TMXStatusCode.TMX_OK)
    }
}
