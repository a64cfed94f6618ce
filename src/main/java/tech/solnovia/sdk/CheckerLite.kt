/*
 * Runs a one-off check for a session and may repeat it once in another jurisdiction area. It
 * fetches the client config for the session found under `sessionObject.liteKey`, stores it, and
 * runs the shared check action. A deny whose first error code is area related can trigger a second
 * check. That needs a session area, the "border-cross-check" feature and a resolved preferable
 * area with a different id. Before the second check, the session area and `sessionObject.liteKey`
 * are switched to that area.
 */
package tech.solnovia.sdk

import tech.solnovia.dto.JurisdictionArea

internal class CheckerLite(
    private val sdk: CommonSdk,
    private val sessionObject: SessionObject,
    private val key: SessionKey
) : XpointSdkApi.Checker {
    @Throws(XpointSdkException::class)
    override fun check(): CheckResult =
        check(false)

    @Throws(XpointSdkException::class)
    override fun check(force: Boolean): CheckResult = sdk.wrapExceptionIfNeeded {
        val (session, _) = sdk.sessionManager.createOrGetForStarting(sessionObject.liteKey, false)
        // The config is stored on the session before the first check, and the feature flag is read
        // from it, so both use the config just fetched.
        val config = sdk.doApiCall {
            sdk.clientConfigService.getClientConfig(
                session.clientKey, session.environmentType.routingServiceURL,
                session.environmentType,
                session.metricCollector
            )
        }
        session.setClientConfig(config)
        // A missing feature value counts as disabled.
        val areaRecheckEnabled = config.getBooleanFeature("border-cross-check") ?: false
        val mainCheckResult = actualCheck(force)
        val SJA = session.jurisdictionArea()
        val areaChoiceInRange = SJA == null
        // Any of these cases returns the first result unchanged, with no area lookup.
        if (areaChoiceInRange || !areaRecheckEnabled || mainCheckResult.status == CheckResponseStatus.ALLOWED) {
            return@wrapExceptionIfNeeded mainCheckResult
        }
        if (!sessionObject.getHasAreaRelatedDeny(mainCheckResult)) {
            CommonSdk.logger.dbg { "Non area related deny" }
            return@wrapExceptionIfNeeded mainCheckResult
        }
        // An area related deny is checked again in the preferable area, if that differs from the current one
        val newJA = sdk.suitableJurisdictionArea(
            session.originalKey,
            session.clientBrand,
            true
        )?.preferableArea
        // True when no area was resolved or its id matches the current one, e.g. current id 7 and
        // resolved id 7 returns the first result.
        if (newJA?.run { id != SJA?.id } != true) {
            CommonSdk.logger.dbg { "No area resolved".takeIf { newJA == null } ?: "No area change" }
            return@wrapExceptionIfNeeded mainCheckResult
        }
        CommonSdk.logger.dbg { "Attempt to recheck in area ${newJA.id}" }
        session.jurisdictionArea(JurisdictionArea(newJA.id, newJA.name))
        // The new key is built from the constructor key, not from `liteKey`, with only the area
        // replaced.
        val countedKey = key.copy(jurisdictionArea = newJA)
        val newSessionState = sdk.sessionManager.createOrGet(countedKey)
        // Settings of the state held under the original key are copied onto the state for the new
        // key before the session switches to it.
        newSessionState.copyConfigurableFields(sessionObject.sessionState)
        // Later calls, including the next `check`, use the area-specific key.
        sessionObject.liteKey = countedKey
        return@wrapExceptionIfNeeded actualCheck(force)
    }

    @Throws(XpointSdkException::class)
    fun actualCheck(force: Boolean): CheckResult = sdk.wrapExceptionIfNeeded {
        sdk.actualCheckAction(sessionObject, force)
    }
}
