/*
 * Single-argument callback for the maintenance screen, chosen by index. Index 0 requires a View
 * and reloads the region status in a background coroutine. Any other index requires a status
 * string and switches to the main activity only when that string is "active".
 */
package app.session3

import android.content.Intent
import android.view.View
import dispatch.DispatcherProvider
import d00.ViewFinder
import com.valtavik.template.presentation.MainActivityV33
import com.valtavik.template.presentation.MaintenanceActivity
import debug.logging.CoroutineScopes
import kotlinx.coroutines.launch

class MaintenanceActivityCallback(
    private val activity: MaintenanceActivity,
    private val index: Int
) : (Any) -> Unit {

    override fun invoke(param: Any) {

        when (index) {

            0 -> {

                param as View

                // The state is read on the calling thread before the launch, so the loader sees
                // the value as of the call.
                val value = activity.stateHolder.value

                CoroutineScopes.makeV16(DispatcherProvider.defaultDispatcher + ViewFinder.createJob())
                    .launch {
                        RegionStatusLoader(value).load()
                    }
            }

            else -> {

                val body = param as String

                // This is an exact, case-sensitive match, so "Active" or " active" keeps the
                // maintenance screen open.
                val isActive = body == "active"

                if (isActive) {
                    val fillIntent = Intent(activity, MainActivityV33::class.java)

                    activity.startActivity(fillIntent)
                    // Finishing removes the maintenance screen from the back stack, so Back from
                    // the main activity does not return to it.
                    activity.finish()
                }
            }
        }
    }
}
