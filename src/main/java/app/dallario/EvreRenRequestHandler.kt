/*
 * process has to run before the other methods: it takes the Application from the CoreConfig in
 * ioc, stores the appId that AppListener derives, launches EvreRen.start on the handler's own
 * scope and suspends until the value from px.r_2() is completed. fetchToken and load then pass
 * that stored appId to each EvreRen call. load suspends on the challenge delegate's pendingResult,
 * which is shared across calls while it stays active.
 */
package app.dallario

import android.app.Application
import app.bridge2.AppListener
import app.dispatch2.DispatchLambda
import app.event.BaseSession
import app.event.EmptySession
import app.event.Event2
import app.flow2.CollectorLambda
import appset.ConfigRepository
import com.evreren.mobile_sdk.EvreRen
import di.CoreIoC
import di.ServiceContainer
import domain.AppDomain2
import domain.CoreConfig
import domain.Environment2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * EvreRen-backed [StreamRepository]: starts the SDK, supplies request headers and handles blocked responses.
 */
internal class EvreRenRequestHandler(
    private val ioc: CoreIoC,
    private val wrapper: EvreRenPolicyManager,
    private val delegate: EvreRenChallengeDelegate,
    private val converter: AppListener,
    private val eventLogger: EventBus,
    private val scope: CoroutineScope
) : StreamRepository {

    /**
     * Null until process runs, and passed as-is to every EvreRen call.
     */
    var appId: String? = null

    override fun fetchToken(url: String): HashMap<String, String> {
        EvreRen.registerOutgoingUrlRequest(url, appId)
        val headers = EvreRen.headersForURLRequest(appId)
        return headers
    }

    override suspend fun process(
        appDomain: AppDomain2,
        env: Environment2,
        enableDoctorCheck: Boolean
    ): Any? {
        val config = (this.ioc as ServiceContainer).resolve(CoreConfig::class.java)!!
        val appContext = (config as ConfigRepository).appContext
        val application = appContext as Application

        val appId = converter.appId(appDomain, env)
        this.appId = appId

        val started = px.r_2()

        // start runs in a separate coroutine so process can suspend on started, which is passed to
        // CollectorLambda inside the start call; process returns whatever value it is completed
        // with.
        scope.launch {
            EvreRen.start(
                application,
                appId,
                delegate,
                enableDoctorCheck,
                DispatchLambda(
                    20,
                    wrapper,
                    CollectorLambda(started, 6)
                )
            )
        }

        return started.await()
    }

    override suspend fun load(code: Int, responseString: String): BaseSession {

        // Still null if process has not run yet; passed unchanged to handleResponse.
        val currentAppId = appId
        // False means EvreRen did not treat the response as a block. No challenge runs and
        // EmptySession is returned.
        if (!EvreRen.handleResponse(currentAppId, responseString, code)) {
            return EmptySession
        }

        eventLogger.emitEvent(Event2("captcha-requested"))

        val challengeDelegate = delegate
        var pending = challengeDelegate.pendingResult
        // An active pending result is reused, so overlapping blocked responses wait on one
        // challenge; a missing or finished one is replaced and stored on the delegate.
        if (pending == null || !pending.isActive) {
            pending = px.r_2()
            challengeDelegate.pendingResult = pending
        }
        val session = pending.await() as BaseSession

        eventLogger.emitEvent(Event2("captcha-closed"))
        return session
    }
}
