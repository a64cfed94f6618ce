package app.popup

import container.AppContainer

/**
 * Resolves each [ItemType]'s rendering status from [DoctorSummary] flags,
 * including what gets SKIPPED when a prerequisite failed or was skipped.
 */
class StepEvaluator(
    val type: ItemType,
    private val summary: DoctorSummary
) {

    companion object {
        /**
         * True maps to SUCCESS and false to FAILURE; this never yields SKIPPED.
         */
        fun Boolean.toStatus(): ItemStatus =
            if (this) ItemStatus.SUCCESS else ItemStatus.FAILURE
    }

    /**
     * Returns true when there is no native challenge summary, or when the step before
     * the step of [itemType] failed or was skipped; the caller then reports SKIPPED.
     */
    fun isPrimaryCheckPassed(itemType: ItemType): Boolean {
        if (summary.nativeChallenge == null) return true  // No native challenge summary: skip
        // stepInfo() must be non-null for every item that reaches here, or the !! throws.
        val prevStep = itemType.stepInfo()!!
        if (isStepFailed(prevStep.step)) return true   // Prior step failed or was skipped
        return false
    }

    /**
     * Returns true when there is no WebView summary, or when the step before
     * the step of [itemType] failed or was skipped; the caller then reports SKIPPED.
     */
    fun isSecondaryCheckPassed(itemType: ItemType): Boolean {
        if (summary.webViewChallenge == null) return true  // No WebView summary: skip
        val prevStep = itemType.stepInfo()!!
        if (isStepFailed(prevStep.step)) return true
        return false
    }


    /** Items with ordinal 1, 4 or 11 have no status. */
    fun isTerminalStep() = (type.ordinal == 1 || type.ordinal == 4 || type.ordinal == 11)
    /**
     * Returns the status for [type] given the current [summary].
     * Returns null for terminal steps and for items without a status rule.
     */
    fun evaluate(): ItemStatus? {
        // Terminal ordinals return null before any flag is read.
        if(isTerminalStep()) return null
        val itemType = type
        val flags = summary
        // Ordinals 6..10 are gated by the native challenge summary, 12..14 by the WebView summary.
        return when (itemType.ordinal) {

            2 -> flags.configurationLoaded.toStatus()
            3 -> (flags.nativeInitialized && flags.nativeMobileEnabled).toStatus()

            // A missing native summary gives SKIPPED rather than FAILURE.
            5 ->
                flags.nativeChallenge?.isChallengeShown?.toStatus() ?: ItemStatus.SKIPPED

            6 ->
                when {
                    // The !! below is reached only when nativeChallenge is non-null, because a
                    // null summary returns SKIPPED first.
                    isPrimaryCheckPassed(itemType) -> ItemStatus.SKIPPED
                    else -> flags.nativeChallenge!!.isChallengeDismissed.toStatus()
                }
            7 ->
                when {
                    isPrimaryCheckPassed(itemType) -> ItemStatus.SKIPPED
                    else -> flags.nativeChallenge!!.isCallbackCalled.toStatus()
                }
            8 ->
                when {
                    isPrimaryCheckPassed(itemType) -> ItemStatus.SKIPPED
                    else -> flags.nativeChallenge!!.isWebViewSynced.toStatus()
                }
            9 ->
                when {
                    isPrimaryCheckPassed(itemType) -> ItemStatus.SKIPPED
                    else -> flags.nativeChallenge!!.isWebViewChallengeShown.toStatus()
                }
            10 ->
                when {
                    isPrimaryCheckPassed(itemType) -> ItemStatus.SKIPPED
                    else -> flags.nativeChallenge!!.isWebViewChallengeCompleted.toStatus()
                }

            12 ->
                when {
                    // The !! below is reached only when webViewChallenge is non-null, because a
                    // null summary returns SKIPPED first.
                    isSecondaryCheckPassed(itemType) -> ItemStatus.SKIPPED
                    else -> flags.webViewChallenge!!.hasHttpHeaders.toStatus()
                }
            13 ->
                when {
                    isSecondaryCheckPassed(itemType) -> ItemStatus.SKIPPED
                    else -> flags.webViewChallenge!!.hasClearanceCookie.toStatus()
                }
            14 ->
                when {
                    isSecondaryCheckPassed(itemType) -> ItemStatus.SKIPPED
                    else -> flags.webViewChallenge!!.hasDomainCookie.toStatus()
                }

            else -> null
        }
    }

    /** Maps a step number to its item type, or null for an unknown step. */
    private fun itemTypeForStep(step: Int): ItemType? {
        return when (step) {
            0 -> ItemType.CONFIGURATION_START_INITIATED
            1 -> ItemType.CONFIGURATION_CONFIGURATION
            2 -> ItemType.NATIVE_HEADERS
            3 -> ItemType.NATIVE_RESPONSE_HANDLER
            4 -> ItemType.NATIVE_MOBILE
            5 -> ItemType.NATIVE_CHALLENGE_SHOWN
            6 -> ItemType.NATIVE_CHALLENGE_DISMISSED
            7 -> ItemType.NATIVE_CALLBACK_CALLED
            8 -> ItemType.WEB_VIEW_SYNC
            // Steps 9 and 10 both map to the same item type.
            9, 10 -> ItemType.WEB_VIEW_CHALLENGE_SHOWN
            else -> null
        }
    }

    /**
     * Returns true if the item of the step before [step] is FAILURE or SKIPPED.
     * Always false for item types with ordinal 2, 5 or 12 when [step] itself maps to an item.
     */
    fun isStepFailed(step: Int): Boolean {

        // The ordinal exemption applies only when step itself maps to an item, that is 0..10.
        if (itemTypeForStep(step) != null) {
            val ordinal = type.ordinal
            if (ordinal == 2 || ordinal == 5 || ordinal == 12) return false
        }
        // Steps of 0 or less and of 12 or more have no predecessor, so they never count as failed.
        // For example, step 6 looks up NATIVE_CHALLENGE_SHOWN.
        val previous = itemTypeForStep(step - 1) ?: return false
        // The predecessor's status is resolved through AppContainer with the same summary.
        val status = AppContainer.statusOf(previous, summary)
        // SKIPPED counts as failed, so one failure skips every later step in the chain.
        return status == ItemStatus.FAILURE || status == ItemStatus.SKIPPED
    }
}
