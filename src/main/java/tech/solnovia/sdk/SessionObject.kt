/*
 * Exposes one session key through the public session API. Every read of `sessionState` asks the
 * session manager for the state under the constructor key. Only `liteKey` is kept locally.
 * Checkers created here receive this object and the same key. `CheckerLite` may later point
 * `liteKey` at an area-specific key.
 */
package tech.solnovia.sdk

import tech.solnovia.dto.JurisdictionArea
import tech.solnovia.freeze

internal class SessionObject(
    private val key: SessionKey,
    private val sdk: CommonSdk
) : XpointSdkExtendedApi.Session {
    /**
     * Starts as the constructor key and is replaced when a lite check moves to another area.
     */
    var liteKey: SessionKey = key

    override fun customData() =
        sessionState.customData

    override fun jurisdictionArea(): XpointSdkApi.JurisdictionArea? =
        sessionState.jurisdictionArea()?.let { XpointSdkApi.JurisdictionArea(it.id, it.name) }

    override fun checkerLite(): XpointSdkApi.Checker =
        CheckerLite(sdk, this, key).freeze()

    override fun customData(customData: String?): XpointSdkApi.Session =
        apply { sessionState.customDataRef.value = customData }

    override fun periodicChecker(): XpointSdkApi.PeriodicChecker =
        PeriodicChecker(this, sdk, key).freeze()

    override fun jurisdictionArea(area: XpointSdkApi.JurisdictionArea?): XpointSdkApi.Session =
        apply {
            sessionState.jurisdictionArea(area?.let { JurisdictionArea(it.id, it.name) })
        }

    /**
     * Only the first error's code is checked; a result without errors looks up null.
     */
    fun getHasAreaRelatedDeny(result: CheckResult) =
        CommonSdk.AREA_RELATED_ERROR_CODES
            .contains(result.errors?.firstOrNull()?.code)

    override fun additionalGps(latitude: Double, longitude: Double, accuracy: Double, timestamp: Long) {
        sessionState.additionalGps(latitude, longitude, accuracy, timestamp)
    }

    override fun checker(): XpointSdkApi.Checker = CommonChecker(sdk).freeze()

    override fun clientBrand(): String? = sessionState.clientBrand

    override fun clientKey(): String = sessionState.environmentType.composeRawKey(sessionState.clientKey)

    override fun deleteSession() = sdk.sessionManager.deleteSession(sessionState)

    override fun sessionId(): String = sessionState.id

    override fun userAgent(userAgent: String?): XpointSdkApi.Session = apply {
        // A null user agent is stored as an empty string.
        sessionState.updateUserAgent(userAgent.orEmpty())
    }

    override fun userId(): String = sessionState.userId

    override fun webVersion(webVersion: String?): XpointSdkApi.Session = apply {
        sessionState.webVersionRef.value = webVersion
    }

    internal val sessionState: Session
        get() = sdk.sessionManager.createOrGet(key)
}
