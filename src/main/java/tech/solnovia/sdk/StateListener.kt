package tech.solnovia.sdk

/**
 * Receives a session's check results, its progress text (title to message) and SDK state changes.
 */
interface StateListener {
    fun onCheckResultUpdate(key: SessionKey, checkResult: CheckResult)

    fun onInfoUpdate(info: Pair<String, String>)

    fun onSdkStateUpdate(sdkState: SdkState)
}
