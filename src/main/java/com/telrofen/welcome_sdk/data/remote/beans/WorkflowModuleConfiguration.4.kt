package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.MachineLearningConsent

/**
 * Holds the per-module workflow settings. Every field is private and fixed at construction, and
 * equals compares all of them.
 */
class WorkflowModuleConfiguration(
    private val displayHint: Boolean, private val dateOfExpiryCheckDigit: String,
    private val signature: String, private val consentType: MachineLearningConsent.ConsentType,
    private val childIndexed: Boolean, private val obbEnabled: Boolean,
    private val drawableFlag: Boolean, private val idCaptureObservable: Boolean,
    private val skipValidation: Boolean, private val permissionCode: Int,
    private val maxEms: Int, private val rank: IdRank?,
    private val approved: Boolean,
    private val previewViewEnabled: Boolean,
    private val upRecreateTask: Boolean,
    private val drawingCacheEnabled: Boolean,
    private val moduleTypeFlag: Boolean,
    private val recordSession: Int,
    private val stackDepth: Int,
    private val duplicateParentState: Boolean,
    private val metadataSource: Boolean,
    private val dpEnabled: Boolean,
    private val layoutRequested: Boolean,
    private val matchType: FaceMatch.MatchType,
    private val layoutInfo: Boolean,
    private val selectedChildEnabled: Boolean,
    private val videoSelfie: Boolean,
    private val processingLogged: Boolean,
    private val taxIdContinueClicked: Boolean,
    private val needHelpEnabled: Boolean,
    private val watchlistProcessed: Boolean,
    private val firstIndex: Int,
    private val consentPresenterEnabled: Boolean,
    private val selection: Boolean,
    private val fontEnabled: Boolean,
    private val contentCaptureImportant: Boolean,
    private val dataSource: EKYC.DataInputSource,
    private val spacingEnabled: Boolean,
    private val mockedPermissionSource: EKYC.DataInputSource,
    private val compositionEntries: Boolean,
    private val themeSource: EKYC.DataInputSource,
    private val layoutParamsEnabled: Boolean,
    private val resetSource: EKYC.DataInputSource,
    private val resumeEnabled: Boolean,
    private val horizontalScrollSource: EKYC.DataInputSource,
    private val fillAnimation: Boolean,
    private val responseSource: EKYC.DataInputSource,
    private val callbackEnabled: Boolean,
    private val recognitionSource: EKYC.DataInputSource,
    private val indexEnabled: Boolean,
    private val fadeFlag: Boolean,
    private val breakStrategy: Boolean,
    private val aesAllowUserToUploadDocument: Boolean,
    private val aesAllowUserToDownloadDocument: Boolean,
    private val faceDetected: Boolean,
    private val dynamicFormsScreens: List<DynamicForms.Screen>
) {
    fun getMockedPermissionSource(): EKYC.DataInputSource {
        // The result is cast with as, so a value of any other type from dispatchDisplayHint raises
        // ClassCastException here.
        return dispatchDisplayHint(
            arrayOf<Any?>(this),
            -355188484, 355188490, System.identityHashCode(this)
        ) as EKYC.DataInputSource
    }

    fun getUpRecreateTask(): Boolean {
        val seed = stateSeed
        val value = upRecreateTask
        val next = seed + 119
        stateCursor = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    fun getResumeEnabled(): Boolean {
        val cursor = stateCursor
        val value = resumeEnabled
        val next = cursor + 121
        stateSeed = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    // Returns the stored list itself, not a copy.
    fun getDynamicFormsScreens(): List<DynamicForms.Screen> {
        // With stateCursor 10, stateSeed becomes 85 and stateCursor becomes (85 + 125) % 128 = 82.
        stateSeed = (stateCursor + 75) % 128
        val next = stateSeed
        val screens = dynamicFormsScreens
        stateCursor = (next + 125) % 128
        return screens
    }

    fun getFontEnabled(): Boolean {
        val cursor = stateCursor
        val value = fontEnabled
        val next = cursor + 65
        stateSeed = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    fun getFillAnimation(): Boolean {
        var cursor = stateCursor
        val next = cursor + 43
        stateSeed = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val value = fillAnimation
        // This adds to the cursor read at entry, not to next, so the earlier write to stateSeed is
        // replaced. With stateCursor 1, stateSeed becomes 44 and then 66.
        cursor += 65
        stateSeed = cursor % 128
        return value
    }

    // Reads the field before stepping the counter and has no other path. With stateCursor 50,
    // stateSeed becomes (50 + 87) % 128 = 9.
    fun getProcessingLogged(): Boolean {
        val cursor = stateCursor
        val value = processingLogged
        stateSeed = (cursor + 87) % 128
        return value
    }

    fun getVideoSelfie(): Boolean {
        return dispatchDisplayHint(
            arrayOf<Any?>(
                this
            ), -240475224, 240475232,
            System.identityHashCode(this)
        ) as Boolean
    }

    fun getAesAllowUserToDownloadDocument(): Boolean {
        val sum = stateSeed + 111
        var step = sum % 128
        stateCursor = step
        val parity = sum % 2
        val value = aesAllowUserToDownloadDocument
        if (parity == 0) {
            val quotient = 94 / 0
        }
        // Builds on the value already stored in stateCursor. With stateSeed 0, stateCursor becomes
        // 111 and stateSeed becomes (111 + 35) % 128 = 18.
        step += 35
        stateSeed = step % 128
        return value
    }

    fun getIndexEnabled(): Boolean {
        val sum = stateSeed + 91
        stateCursor = sum % 128
        val parity = sum % 2
        val value = indexEnabled
        if (parity == 0) {
            val quotient = 65 / 0
        }
        return value
    }

    // Besides comparing, some mismatch branches step the shared counters, so calling equals
    // changes what the next accessor sees. Fields are checked in constructor order and the first
    // difference returns.
    override fun equals(o: Any?): Boolean {
        // An identity match returns before any counter is touched.
        if (this === o) return true
        // Also covers null, since null is not an instance of this class.
        if (o !is WorkflowModuleConfiguration) {
            stateCursor = (stateSeed + 105) % 128
            return false
        }
        if (displayHint != o.displayHint) return false
        if (dateOfExpiryCheckDigit != o.dateOfExpiryCheckDigit) return false
        if (signature != o.signature) return false
        if (consentType != o.consentType) {
            stateSeed = (stateCursor + 121) % 128
            return false
        }
        if (childIndexed != o.childIndexed) return false
        if (obbEnabled != o.obbEnabled) return false
        if (drawableFlag != o.drawableFlag) {
            stateSeed = (stateCursor + 69) % 128
            return false
        }
        if (idCaptureObservable != o.idCaptureObservable) return false
        if (skipValidation != o.skipValidation) return false
        if (permissionCode != o.permissionCode) return false
        if (maxEms != o.maxEms) return false
        // rank is compared by reference, so two separate IdRank objects with the same content make
        // the configurations unequal; null matches only null.
        if (rank !== o.rank) return false
        if (approved != o.approved) return false
        if (previewViewEnabled != o.previewViewEnabled) return false
        if (upRecreateTask != o.upRecreateTask) return false
        if (drawingCacheEnabled != o.drawingCacheEnabled) return false
        if (moduleTypeFlag != o.moduleTypeFlag) return false
        if (recordSession != o.recordSession) {
            val next = stateCursor + 51
            stateSeed = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        if (stackDepth != o.stackDepth) return false
        if (duplicateParentState != o.duplicateParentState) return false
        if (metadataSource != o.metadataSource) {
            stateCursor = (stateSeed + 73) % 128
            return false
        }
        if (dpEnabled != o.dpEnabled) return false
        if (layoutRequested != o.layoutRequested) return false
        if (matchType != o.matchType) return false
        if (layoutInfo != o.layoutInfo) {
            stateCursor = (stateSeed + 75) % 128
            return false
        }
        if (selectedChildEnabled != o.selectedChildEnabled) return false
        if (videoSelfie != o.videoSelfie) return false
        if (processingLogged != o.processingLogged) return false
        if (taxIdContinueClicked != o.taxIdContinueClicked) return false
        if (needHelpEnabled != o.needHelpEnabled) return false
        if (watchlistProcessed != o.watchlistProcessed) return false
        if (firstIndex != o.firstIndex) return false
        if (consentPresenterEnabled != o.consentPresenterEnabled) return false
        if (selection != o.selection) return false
        if (fontEnabled != o.fontEnabled) {
            val next = stateSeed + 43
            stateCursor = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        if (contentCaptureImportant != o.contentCaptureImportant) return false
        if (dataSource != o.dataSource) return false
        if (spacingEnabled != o.spacingEnabled) {
            stateCursor = (stateSeed + 107) % 128
            return false
        }
        if (mockedPermissionSource != o.mockedPermissionSource) {
            stateSeed = (stateCursor + 29) % 128
            return false
        }
        if (compositionEntries != o.compositionEntries) {
            return false
        }
        if (themeSource != o.themeSource) {
            return false
        }
        if (layoutParamsEnabled != o.layoutParamsEnabled) {
            return false
        }
        if (resetSource != o.resetSource) {
            return false
        }
        if (resumeEnabled != o.resumeEnabled) {
            return false
        }
        if (horizontalScrollSource != o.horizontalScrollSource) {
            return false
        }
        if (fillAnimation != o.fillAnimation) {
            return false
        }
        if (responseSource != o.responseSource) {
            return false
        }
        if (callbackEnabled != o.callbackEnabled) {
            return false
        }
        if (recognitionSource != o.recognitionSource) {
            return false
        }
        if (indexEnabled != o.indexEnabled) {
            return false
        }
        if (fadeFlag != o.fadeFlag) return false
        if (breakStrategy != o.breakStrategy) return false
        if (aesAllowUserToUploadDocument != o.aesAllowUserToUploadDocument) {
            return false
        }
        if (aesAllowUserToDownloadDocument != o.aesAllowUserToDownloadDocument) {
            return false
        }
        if (faceDetected != o.faceDetected) return false
        // List equality is element by element and order-sensitive, so the same screens in another
        // order compare unequal.
        if (dynamicFormsScreens != o.dynamicFormsScreens) {
            stateCursor = (stateSeed + 3) % 128
            return false
        }
        return true
    }

    fun getFirstSource(): EKYC.DataInputSource {
        return dispatchDisplayHint(
            arrayOf<Any?>(this),
            -568662506, 568662515, System.identityHashCode(this)
        ) as EKYC.DataInputSource
    }

    // With stateSeed 100, stateCursor becomes (100 + 77) % 128 = 49. This accessor has no other
    // path.
    fun getRecordSession(): Int {
        val seed = stateSeed
        val value = recordSession
        stateCursor = (seed + 77) % 128
        return value
    }

    fun getCompositionEntries(): Boolean {
        val cursor = stateCursor
        val value = compositionEntries
        val next = cursor + 5
        stateSeed = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    fun getBreakStrategy(): Boolean {
        val next = stateCursor + 71
        stateSeed = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return breakStrategy
    }

    fun getModuleTypeFlag(): Boolean {
        return dispatchDisplayHint(
            arrayOf<Any?>(this), 1655045453, -1655045448,
            System.identityHashCode(this)
        ) as Boolean
    }

    fun getRank(): IdRank? {
        val sum = stateCursor + 67
        stateSeed = sum % 128
        val parity = sum % 2
        val value = rank
        if (parity != 0) {
            val quotient = 24 / 0
        }
        return value
    }

    // Both counters belong to the class, not to an instance, so every instance and every equals
    // call moves the same pair, and nothing here synchronizes the writes. They start at 0, only
    // ever grow by positive constants and are reduced mod 128, so they stay in 0..127.
    companion object {
        // Counters stepped by the accessors and by equals.
        private var stateSeed = 0
        private var stateCursor = 0
    }
}
