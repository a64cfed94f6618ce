package app.http.cache

import app.challenge.RequestInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A session step on its dispatcher: with a [request], keeps the collector's answer (sendPayload);
 * else sends a collector event for [value], kind 0 as the app token, 1 as the previous token,
 * 2 as an interaction state.
 */
class CacheEntryTask private constructor(
    private val controller: ChallengeController,
    private val value: String?,
    private val request: RequestInfo?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(controller: ChallengeController, value: String, completion: Continuation<*>?, kind: Int) :
        this(controller, value, null as RequestInfo?, kind)

    constructor(request: RequestInfo, controller: ChallengeController, completion: Continuation<*>?) :
        this(controller, null, request, -1)

    override suspend fun invoke(scope: CoroutineScope) {
        val request = request
        if (request != null) {
            controller.applyRequestInfo(request)
        } else {
            controller.sendUserEvent(value!!, kind)
        }
    }
}
