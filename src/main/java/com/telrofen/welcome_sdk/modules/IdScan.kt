package com.telrofen.welcome_sdk.modules

import com.telrofen.welcome_sdk.IdCategory

/**
 * Instances of this class tell the SDK about ID capture module settings: which ID is scanned
 * (an ID card or a passport; null lets the user choose), whether the tutorials show, and the
 * capture limits.
 */
class IdScan private constructor(builder: Builder) : BaseModule(Modules.ID_CAPTURE) {

    val idType: IdType? = builder.idType
    val showIdTutorials: Boolean = builder.showIdTutorials
    val streamFramesEnabled: Boolean = builder.streamFramesEnabled
    val autoCaptureTimeout: Int = builder.autoCaptureTimeout
    val captureAttempts: Int = builder.captureAttempts
    val idCategory: IdCategory = builder.idCategory
    val scanStep: ScanStep = builder.scanStep
    val isStreamAudioEnabled: Boolean = builder.streamAudioEnabled

    /** The kind of ID: an ID card (front and back) or a passport (front only). */
    enum class IdType {
        ID,
        PASSPORT;

        /** A passport has one side to capture; an ID card has a front and a back. */
        val isSingleSided: Boolean
            get() = this == PASSPORT
    }

    /** Which side of the ID a capture step takes. */
    enum class ScanStep {
        FRONT,
        BACK,
        BOTH
    }

    class Builder {
        internal var idType: IdType? = null
        internal var showIdTutorials = true
        internal var streamFramesEnabled = false
        internal var autoCaptureTimeout = 0
        internal var captureAttempts = 0
        internal var idCategory = IdCategory.FIRST
        internal var scanStep = ScanStep.BOTH
        internal var streamAudioEnabled = false

        fun setIdType(type: IdType?) = apply { idType = type }
        fun setShowIdTutorials(show: Boolean) = apply { showIdTutorials = show }
        fun setStreamFramesEnabled(enabled: Boolean) = apply { streamFramesEnabled = enabled }
        fun setAutoCaptureTimeout(timeout: Int) = apply { autoCaptureTimeout = timeout }
        fun setCaptureAttempts(attempts: Int) = apply { captureAttempts = attempts }
        fun setIdCategory(category: IdCategory) = apply { idCategory = category }
        fun setScanStep(step: ScanStep) = apply { scanStep = step }
        fun setStreamAudioEnabled(enabled: Boolean) = apply { streamAudioEnabled = enabled }

        fun build(): IdScan = IdScan(this)
    }
}
