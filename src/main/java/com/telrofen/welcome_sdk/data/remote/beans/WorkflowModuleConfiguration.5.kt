package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.data.remote.RemoteUtils
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import unnamed.StringHelpers

data class WorkflowModuleConfiguration(
    private val displayHint: Boolean,
    private val dateOfExpiryCheckDigit: String,
    private val cipherOutput: String,
    private val consentType: MachineLearningConsent.ConsentType,
    private val childIndexFlag: Boolean,
    private val obbDirFlag: Boolean,
    private val drawableStateFlag: Boolean,
    private val kitObservableFlag: Boolean,
    private val skipValidationPhase: Boolean,
    private val permissionScreenCode: Int,
    private val maxEmsCount: Int,
    private val idRank: IdRank?,
    private val approvalFlag: Boolean,
    private val previewFlag: Boolean,
    private val upRecreateFlag: Boolean,
    private val drawingCacheFlag: Boolean,
    private val moduleTypeFlag: Boolean,
    private val recordSessionCode: Int,
    private val stackTraceCode: Int,
    private val duplicateParentFlag: Boolean,
    private val metadataFlag: Boolean,
    private val dpAccessFlag: Boolean,
    private val layoutRequestedFlag: Boolean,
    private val matchType: FaceMatch.MatchType,
    private val layoutInfoFlag: Boolean,
    private val selectedChildFlag: Boolean,
    private val videoSelfieFlag: Boolean,
    private val processingEventsFlag: Boolean,
    private val taxIdContinueFlag: Boolean,
    private val needHelpFlag: Boolean,
    private val watchlistProcessedFlag: Boolean,
    private val firstCode: Int,
    private val consentPresenterFlag: Boolean,
    private val selectionFlag: Boolean,
    private val fontFlag: Boolean,
    private val contentCaptureFlag: Boolean,
    private val inputSource: EKYC.DataInputSource,
    private val spacingFlag: Boolean,
    private val mockedInputSource: EKYC.DataInputSource,
    private val compositionTimeFlag: Boolean,
    private val themeInputSource: EKYC.DataInputSource,
    private val layoutParamsFlag: Boolean,
    private val resetInputSource: EKYC.DataInputSource,
    private val resumeFlag: Boolean,
    private val scrollInputSource: EKYC.DataInputSource,
    private val fillAnimationFlag: Boolean,
    private val responseInputSource: EKYC.DataInputSource,
    private val callbackEnabled: Boolean,
    private val recognitionInputSource: EKYC.DataInputSource,
    private val indexEnabled: Boolean,
    private val fadeFlag: Boolean,
    private val breakStrategyFlag: Boolean,
    private val aesAllowUserToUploadDocument: Boolean,
    private val aesAllowUserToDownloadDocument: Boolean,
    private val newFaceFlag: Boolean,
    private val dynamicFormsScreens: List<DynamicForms.Screen>,
) {

    // Both counters are shared by every instance. Each step adds a positive constant and reduces
    // modulo 128, so starting from 0 they stay in 0..127. Because 128 is even, a value has the
    // same parity before and after the reduction.
    companion object {
        // Counters stepped by the accessors; their parity drives the guard branches.
        private var stateCursor: Int = 0
        private var lastCursor: Int = 0
    }

    // Folds the fields in declaration order with multiplier 31, with booleans counting as 1 or 0.
    // It also writes the shared counters, so taking a hash changes which accessor guards pass
    // afterwards.
    override fun hashCode(): Int {
        if (displayHint) {
            lastCursor = (stateCursor + 49) % 128
        }
        var result = (if (displayHint) 1 else 0) * 31
        result = StringHelpers.hashTimes(dateOfExpiryCheckDigit, result, 31)
        result = StringHelpers.hashTimes(cipherOutput, result, 31)
        result = (consentType.hashCode() + result) * 31
        result = (result + (if (childIndexFlag) 1 else 0)) * 31
        result = (result + (if (obbDirFlag) 1 else 0)) * 31
        result = (result + (if (drawableStateFlag) 1 else 0)) * 31
        if (kitObservableFlag) {
            stateCursor = (lastCursor + 25) % 128
        }
        result = (result + (if (kitObservableFlag) 1 else 0)) * 31
        result = (result + (if (skipValidationPhase) 1 else 0)) * 31
        result = RemoteUtils.hashInt(permissionScreenCode, result, 31)
        result = RemoteUtils.hashInt(maxEmsCount, result, 31)
        // A null idRank contributes 0.
        result = (result + (idRank?.hashCode() ?: 0)) * 31
        result = (result + (if (approvalFlag) 1 else 0)) * 31
        result = (result + (if (previewFlag) 1 else 0)) * 31
        result = (result + (if (upRecreateFlag) 1 else 0)) * 31
        result = (result + (if (drawingCacheFlag) 1 else 0)) * 31
        result = (result + (if (moduleTypeFlag) 1 else 0)) * 31
        result = RemoteUtils.hashInt(recordSessionCode, result, 31)
        result = RemoteUtils.hashInt(stackTraceCode, result, 31)
        result = (result + (if (duplicateParentFlag) 1 else 0)) * 31
        result = (result + (if (metadataFlag) 1 else 0)) * 31
        if (dpAccessFlag) {
            lastCursor = (stateCursor + 109) % 128
        }
        result = (result + (if (dpAccessFlag) 1 else 0)) * 31
        result = (result + (if (layoutRequestedFlag) 1 else 0)) * 31
        result = (matchType.hashCode() + result) * 31
        result = (result + (if (layoutInfoFlag) 1 else 0)) * 31
        if (selectedChildFlag) {
            lastCursor = (stateCursor + 105) % 128
        }
        result = (result + (if (selectedChildFlag) 1 else 0)) * 31
        result = (result + (if (videoSelfieFlag) 1 else 0)) * 31
        result = (result + (if (processingEventsFlag) 1 else 0)) * 31
        result = (result + (if (taxIdContinueFlag) 1 else 0)) * 31
        result = (result + (if (needHelpFlag) 1 else 0)) * 31
        // The stepped value is odd exactly when stateCursor is even. With stateCursor 0, 41 is odd
        // and the bit is 1. With stateCursor 1, 42 is even and the bit is 0 even though the flag
        // is set.
        var watchlistBit = 0
        if (watchlistProcessedFlag) {
            val next = stateCursor + 41
            lastCursor = next % 128
            // The flag only counts when the stepped cursor is odd
            if (next % 2 != 0) {
                watchlistBit = 1
            }
        }
        result = (result + watchlistBit) * 31
        result = RemoteUtils.hashInt(firstCode, result, 31)
        if (consentPresenterFlag) {
            stateCursor = (lastCursor + 97) % 128
        }
        result = (result + (if (consentPresenterFlag) 1 else 0)) * 31
        result = (result + (if (selectionFlag) 1 else 0)) * 31
        result = (result + (if (fontFlag) 1 else 0)) * 31
        result = (result + (if (contentCaptureFlag) 1 else 0)) * 31
        result = (inputSource.hashCode() + result) * 31
        if (spacingFlag) {
            stateCursor = (lastCursor + 55) % 128
        }
        result = (result + (if (spacingFlag) 1 else 0)) * 31
        result = (mockedInputSource.hashCode() + result) * 31
        result = (result + (if (compositionTimeFlag) 1 else 0)) * 31
        result = (themeInputSource.hashCode() + result) * 31
        result = (result + (if (layoutParamsFlag) 1 else 0)) * 31
        result = (resetInputSource.hashCode() + result) * 31
        result = (result + (if (resumeFlag) 1 else 0)) * 31
        result = (scrollInputSource.hashCode() + result) * 31
        if (fillAnimationFlag) {
            stateCursor = (lastCursor + 31) % 128
        }
        result = (result + (if (fillAnimationFlag) 1 else 0)) * 31
        result = (responseInputSource.hashCode() + result) * 31
        result = (result + (if (callbackEnabled) 1 else 0)) * 31
        result = (recognitionInputSource.hashCode() + result) * 31
        result = (result + (if (indexEnabled) 1 else 0)) * 31
        result = (result + (if (fadeFlag) 1 else 0)) * 31
        if (breakStrategyFlag) {
            stateCursor = (lastCursor + 97) % 128
        }
        result = (result + (if (breakStrategyFlag) 1 else 0)) * 31
        result = (result + (if (aesAllowUserToUploadDocument) 1 else 0)) * 31
        result = (result + (if (aesAllowUserToDownloadDocument) 1 else 0)) * 31
        if (newFaceFlag) {
            lastCursor = (stateCursor + 91) % 128
        }
        result = (result + (if (newFaceFlag) 1 else 0)) * 31
        // The list hash is added last, without a further multiply by 31.
        return dynamicFormsScreens.hashCode() + result
    }

    val isDuplicateParentStateEnabled: Boolean
        @JvmName("isDuplicateParentStateEnabled")
        get() {
            // Throws whenever lastCursor is even. From the initial 0, 53 is odd and the read
            // fails. With lastCursor 1, 54 is even, so stateCursor becomes 54 and the flag is
            // returned.
            val next = lastCursor + 53
            stateCursor = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return layoutInfoFlag
        }

    val isImportantForContentCapture: Boolean
        @JvmName("isImportantForContentCapture")
        get() {
            // Throws whenever lastCursor is even, since adding 121 to an even cursor gives an odd
            // value.
            val next = lastCursor + 121
            stateCursor = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return layoutParamsFlag
        }

    val isLayoutRequested: Boolean
        @JvmName("isLayoutRequested")
        get() {
            // Never throws; it only steps stateCursor.
            val value = taxIdContinueFlag
            stateCursor = (lastCursor + 65) % 128
            return value
        }

    val logProcessingEvents: Boolean
        @JvmName("logProcessingEvents")
        get() = dispatchDisplayHint(arrayOf<Any>(this), 1941951211, -1941951207, System.identityHashCode(this)) as Boolean

    val onCustomWatchlistProcessed: Boolean
        @JvmName("onCustomWatchlistProcessed")
        get() {
            val value = spacingFlag
            lastCursor = (stateCursor + 45) % 128
            return value
        }

    val onEnterTaxIdContinueClicked: Boolean
        @JvmName("onEnterTaxIdContinueClicked")
        get() = dispatchDisplayHint(arrayOf<Any>(this), -1604083768, 1604083769, System.identityHashCode(this)) as Boolean

    val printStackTrace: Boolean
        @JvmName("printStackTrace")
        get() {
            // Throws whenever lastCursor is even.
            val next = lastCursor + 39
            stateCursor = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return duplicateParentFlag
        }

    val providesIdCaptureKitObservable: Boolean
        @JvmName("providesIdCaptureKitObservable")
        get() {
            val value = drawableStateFlag
            stateCursor = (lastCursor + 85) % 128
            return value
        }

    val resume: Boolean
        @JvmName("resume")
        get() = dispatchDisplayHint(arrayOf<Any>(this), -2051048620, 2051048627, System.identityHashCode(this)) as Boolean

    val saveLayer: Boolean
        @JvmName("saveLayer")
        get() {
            // Throws whenever lastCursor is even.
            val next = lastCursor + 65
            stateCursor = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return videoSelfieFlag
        }

    val setChildrenDrawingCacheEnabled: Int
        @JvmName("setChildrenDrawingCacheEnabled")
        get() {
            // Throws when stateCursor is odd. For example, 1 + 103 = 104 is even. lastCursor is
            // written before the check, so a failed read still advances it.
            val next = stateCursor + 103
            lastCursor = next % 128
            val value = stackTraceCode
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

    val setMaxEms: Boolean
        @JvmName("setMaxEms")
        get() {
            // Both guards use the same starting lastCursor. An even cursor fails the first guard.
            // On success, stateCursor ends at (lastCursor + 43) % 128.
            val cursor = lastCursor
            val next = cursor + 29
            stateCursor = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            val value = drawingCacheFlag
            val after = cursor + 43
            stateCursor = after % 128
            if (after % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

    val setRecordSession: FaceMatch.MatchType
        @JvmName("setRecordSession")
        get() {
            // Fails when lastCursor is even. From 0: the cursor becomes 69, then 116, which is
            // even and throws. From 1: 70, then 117, which is odd and returns matchType.
            // lastCursor is updated even when it throws.
            val cursor = (lastCursor + 69) % 128
            stateCursor = cursor
            val value = matchType
            val next = cursor + 47
            lastCursor = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

    val setResetBlock: Boolean
        @JvmName("setResetBlock")
        get() {
            // Both guards use the starting lastCursor, and an even value fails the first. On
            // success, stateCursor ends at (lastCursor + 45) % 128.
            val cursor = lastCursor
            val next = cursor + 69
            stateCursor = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            val value = aesAllowUserToUploadDocument
            val after = cursor + 45
            stateCursor = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    val setSelectedChildViewEnabled: Int
        @JvmName("setSelectedChildViewEnabled")
        get() {
            // Fails when stateCursor is odd. From 0: lastCursor becomes 47, and 70 is even, so
            // firstCode is returned with stateCursor 70. From 1: 48, then 71, which throws.
            val cursor = (stateCursor + 47) % 128
            lastCursor = cursor
            val value = firstCode
            val next = cursor + 23
            stateCursor = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

    val setThemeConfiguration: Boolean
        @JvmName("setThemeConfiguration")
        get() {
            // Never throws. From stateCursor 0, lastCursor becomes 11 and stateCursor becomes 132
            // % 128 = 4.
            val cursor = (stateCursor + 11) % 128
            lastCursor = cursor
            val value = callbackEnabled
            stateCursor = (cursor + 121) % 128
            return value
        }

    val shouldUpRecreateTask: Boolean
        @JvmName("shouldUpRecreateTask")
        get() {
            // Throws whenever lastCursor is even. On success, stateCursor is overwritten with
            // (lastCursor + 71) % 128.
            val cursor = lastCursor
            val next = cursor + 33
            stateCursor = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            val value = layoutRequestedFlag
            stateCursor = (cursor + 71) % 128
            return value
        }

    val skipCurrentValidationPhase: Boolean
        @JvmName("skipCurrentValidationPhase")
        get() = dispatchDisplayHint(arrayOf<Any>(this), -1016945703, 1016945703, System.identityHashCode(this)) as Boolean
}
