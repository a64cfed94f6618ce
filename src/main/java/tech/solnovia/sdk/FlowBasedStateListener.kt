/*
 * Turns StateListener callbacks into observable state: each callback writes the latest value into
 * a MutableStateFlow, which is exposed read-only, and then forwards the same call to an optional
 * additional listener. The flows start at SLEEP_CONNECTING, emptyCheckResult and a placeholder
 * info pair, so collectors receive a value before any callback arrives.
 */
package tech.solnovia.sdk

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import tech.solnovia.AtomicReference
import tech.solnovia.freeze

internal class FlowBasedStateListener : StateListener {
    private val sdkStateMutableFlow = MutableStateFlow(SdkState.SLEEP_CONNECTING)
    private val checkResultMutableFlow = MutableStateFlow<CheckResult>(emptyCheckResult)
    /**
     * Pairs each result with its session key; it starts with a null key because no session has
     * reported yet.
     */
    private val checkResultPairMutableFlow = MutableStateFlow<Pair<SessionKey?, CheckResult>>(null to emptyCheckResult)
    private val infoMutableFlow = MutableStateFlow("" to "Ready to initiate verification")

    val sdkStateFlow: StateFlow<SdkState> = sdkStateMutableFlow.asStateFlow()
    val checkResultFlow: StateFlow<CheckResult> = checkResultMutableFlow.asStateFlow()
    val checkResultPairFlow: StateFlow<Pair<SessionKey?, CheckResult>> = checkResultPairMutableFlow.asStateFlow()
    val infoFlow: StateFlow<Pair<String, String>> = infoMutableFlow.asStateFlow()

    private val additionalListenerRef: AtomicReference<StateListener?> = AtomicReference(null)

    override fun onCheckResultUpdate(key: SessionKey, checkResult: CheckResult) {
        checkResultMutableFlow.value = checkResult
        // The plain and keyed result flows are written one after the other, so a collector of one
        // can briefly see a newer value than the other holds.
        checkResultPairMutableFlow.value = key to checkResult
        additionalListenerRef.value?.onCheckResultUpdate(key, checkResult)
    }

    override fun onInfoUpdate(info: Pair<String, String>) {
        infoMutableFlow.value = info
        additionalListenerRef.value?.onInfoUpdate(info)
    }

    override fun onSdkStateUpdate(sdkState: SdkState) {
        sdkStateMutableFlow.value = sdkState
        additionalListenerRef.value?.onSdkStateUpdate(sdkState)
    }

    /**
     * Replaces any earlier listener, because only one is held; updates made before this call are
     * not replayed to it.
     */
    fun setAdditionalListener(additionalListener: StateListener) {
        additionalListenerRef.value = additionalListener.freeze()
    }
}
