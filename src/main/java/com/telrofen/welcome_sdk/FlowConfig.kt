/*
 * Collects an onboarding's settings through a chained builder and turns them into a fixed
 * FlowConfig. Each add call appends one module to the builder's list, so the flow runs its modules
 * in the order the calls were made. The screen-recording flags and the tag are copied as they were
 * last set. build checks every module against the whole list of module types before the config is
 * made.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.modules.AES
import com.telrofen.welcome_sdk.modules.Antifraud
import com.telrofen.welcome_sdk.modules.BaseModule
import com.telrofen.welcome_sdk.modules.Captcha
import com.telrofen.welcome_sdk.modules.Conference
import com.telrofen.welcome_sdk.modules.CurpValidation
import com.telrofen.welcome_sdk.modules.CustomWatchlist
import com.telrofen.welcome_sdk.modules.DocumentScan
import com.telrofen.welcome_sdk.modules.EKYB
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.Email
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.Geolocation
import com.telrofen.welcome_sdk.modules.GlobalWatchlist
import com.telrofen.welcome_sdk.modules.GovernmentValidation
import com.telrofen.welcome_sdk.modules.IdInfo
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.Name
import com.telrofen.welcome_sdk.modules.NfcScan
import com.telrofen.welcome_sdk.modules.Phone
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.modules.Signature
import com.telrofen.welcome_sdk.modules.UserConsent
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException

/**
 * The flow an onboarding runs, built with FlowConfig.Builder; [flowTag] names the flow (the
 * delayed-onboarding store keeps it with the onboarding). [modules] are the flow's modules in the
 * order they run.
 */
class FlowConfig private constructor(builder: Builder) {

    val flowTag: String? = builder.flowTag

    /**
     * toList makes a new list, so modules added to the builder after build do not change a
     * FlowConfig already built.
     */
    val modules: List<BaseModule> = builder.modules.toList()

    /** Whether the screen is recorded while the flow runs, and whether the recording is sent. */
    val screenRecordingEnabled: Boolean = builder.screenRecordingEnabled
    /**
     * No check here ties this flag to screenRecordingEnabled; configureScreenRecording is the only
     * setter and sets both.
     */
    val screenRecordingUploadEnabled: Boolean = builder.screenRecordingUploadEnabled

    class Builder {
        internal var flowTag: String? = null
        /**
         * add does not reject duplicates: calling addPhone twice puts two phone modules in the
         * flow. contains can check for a type first.
         */
        internal val modules = mutableListOf<BaseModule>()
        internal var screenRecordingEnabled = false
        internal var screenRecordingUploadEnabled = false

        fun setFlowTag(tag: String?) = apply { flowTag = tag }

        /**
         * Both flags are overwritten together. For example, (true, false) followed by (false,
         * true) leaves recording off and upload on.
         */
        fun configureScreenRecording(enabled: Boolean, uploadEnabled: Boolean) = apply {
            screenRecordingEnabled = enabled
            screenRecordingUploadEnabled = uploadEnabled
        }

        /** Whether a module of [module]'s type is in the flow already. */
        fun contains(module: Modules): Boolean = modules.any { it.moduleType == module }

        /**
         * apply returns the builder, so calls chain, e.g.
         * Builder().addName().addGeolocation().build().
         */
        private fun add(module: BaseModule) = apply { modules += module }

        fun addMachineLearningConsent(module: MachineLearningConsent) = add(module)
        fun addUserConsent(module: UserConsent) = add(module)
        fun addPhone(module: Phone) = add(module)
        fun addEmail(module: Email) = add(module)
        /**
         * These take no argument, so the module is built with its defaults.
         */
        fun addName() = add(Name())
        fun addID(module: IdScan) = add(module)
        fun addProcessId(module: ProcessId) = add(module)
        fun addIdInfo(module: IdInfo) = add(module)
        fun addNfcScan(module: NfcScan) = add(module)
        /**
         * The QR scan and results steps are anonymous BaseModule subclasses that carry only their
         * type.
         */
        fun addQRScan() = add(object : BaseModule(Modules.QR_SCAN) {})
        /**
         * CurpValidation and Conference come from their own builders with nothing set.
         */
        fun addCurpValidation() = add(CurpValidation.Builder().build())
        fun addDocumentScan(module: DocumentScan) = add(module)
        fun addGeolocation() = add(Geolocation())
        fun addSelfieScan(module: SelfieScan) = add(module)
        fun addFaceMatch(module: FaceMatch) = add(module)
        fun addGovernmentValidation(module: GovernmentValidation) = add(module)
        fun addEKYB(module: EKYB) = add(module)
        fun addEKYC(module: EKYC) = add(module)
        fun addSignature(module: Signature) = add(module)
        fun addVideoSelfie(module: VideoSelfie) = add(module)
        fun addCaptcha() = add(Captcha())
        fun addAES(module: AES) = add(module)
        fun addConference() = add(Conference.Builder().build())
        fun addAntifraud() = add(Antifraud())
        fun addCustomWatchlist() = add(CustomWatchlist())
        fun addGlobalWatchlist() = add(GlobalWatchlist())
        fun addResults() = add(object : BaseModule(Modules.SHOW_RESULTS) {})

        /** Checks every module's place in the flow (BaseModule.verifyConfiguration), then builds. */
        @Throws(ModuleConfigurationException::class)
        fun build(): FlowConfig {
            // The types are collected before any check, so each module's verifyConfiguration sees
            // the whole flow, including modules added after it.
            val types = modules.map { it.moduleType }
            // Modules are checked in list order. The first ModuleConfigurationException ends
            // build, and no FlowConfig is returned.
            modules.forEach { it.verifyConfiguration(types) }
            return FlowConfig(this)
        }
    }
}
