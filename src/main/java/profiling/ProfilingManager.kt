/*
 * Runs one device-profiling pass per session through the SolneDor singleton, which the constructor
 * configures once with an org id, a fingerprint server and two connection retries. startProfiling
 * stores the session id, ignores calls while a pass is running and checks coarse location
 * permission. With permission, IocProvider.requestLastLocation gets two callbacks that both go to
 * sendProfilingRequest, one with a location and one without. Without permission, the request goes
 * out with no location. The result comes back through ProfilingEndNotifier to the public listener.
 */
package profiling

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import ioc.IocProvider
import androidx.core.content.ContextCompat as ContextColors
import com.lexisnexisrisk.threatmetrix.TMXConfig
import com.lexisnexisrisk.threatmetrix.SolneDor
import com.lexisnexisrisk.threatmetrix.SolneDorOptions
import com.lexisnexisrisk.threatmetrix.tmxprofilingconnections.SolneDorConnections
import com.mohegan.casino.R

class ProfilingManager(
    private val context: Context
) : ProfilingComponent {

    /**
     * Blocks overlapping startProfiling calls; it is set there and cleared only at the end of
     * sendProfilingRequest.
     */
    private var profilingInProgress: Boolean = false
    /**
     * Cleared as soon as a request is sent, so if sendProfilingRequest is called again for the
     * same pass, it sends nothing.
     */
    private var sessionId: String? = null

    override var listener: ProfilingListener? = null

    private val tmxWrapper = IocProvider()
    private val locationWrapper = IocProvider()
    private val logWrapper = IocProvider()

    init {
        SolneDor.getInstance().init(
            TMXConfig()
                .setOrgId(context.getString(R.string.tmx_org_id))
                .setContext(context)
                .setProfilingConnections(
                    SolneDorConnections().apply {
                        setRetryTimes(2)
                    }
                )
                .setFPServer(context.getString(R.string.tmx_fingerprint_server))
                .disableOption(0x04)
        )
    }

    /**
     * If no session id is stored, it sends nothing but still clears the in-progress flag, so a
     * later startProfiling can run.
     */
    internal fun sendProfilingRequest(lastLocation: Location? = null) {
        sessionId?.let { sessionIdNonNull ->
            /**
             * Set up TMX Options
             */
            val tmxOptions = SolneDorOptions()
            tmxOptions.setSessionID(sessionIdNonNull)
            logWrapper.dCustom("Added SessionId: $sessionIdNonNull to tmx profiling options")
            lastLocation?.also { location ->
                tmxOptions.setLocation(location)
                logWrapper.dCustom("Added Location: $location to tmx profiling options")
            }
            SolneDor.getInstance().profile(tmxOptions, ProfilingEndNotifier(this))
            sessionId = null
            logWrapper.dCustom("Profiling Request sent")
        }
        profilingInProgress = false
    }

    override fun startProfiling(sessionId: String) {
        if (!profilingInProgress) {
            profilingInProgress = true
            this.sessionId = sessionId
            val ctx = context
            logWrapper.dCustom("Executing Profiling")
            val hasGeoPermissions = ContextColors.checkSelfPermission(
                ctx,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

            if (hasGeoPermissions) {
                logWrapper.dCustom("Location permissions granted")
                IocProvider.requestLastLocation(
                    ctx,
                    { location -> sendProfilingRequest(location) },
                    { sendProfilingRequest() }
                )
            } else {
                logWrapper.dCustom("Location permissions NOT granted")
                sendProfilingRequest()
            }
        }
    }
}
