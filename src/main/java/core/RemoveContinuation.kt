package core

import android.content.Context
import config.ConsentScope
import network.request.Tracer

/**
 * A feature of the monitoring SDK (tracing, logs, RUM): its name, how its data is stored under
 * consent, the request factory of its uploads, and its start and stop.
 */
interface RemoveContinuation {

    val name: String

    val consentScope: ConsentScope

    val tracer: Tracer

    fun onInitialize(appContext: Context)

    fun onStop()
}
