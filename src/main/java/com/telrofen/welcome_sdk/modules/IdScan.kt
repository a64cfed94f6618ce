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

    /** The kind of ID: an ID card (front and back) or a passport (front only). */
    enum class IdType {
        ID,
        PASSPORT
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

        fun setIdType(type: IdType?) = apply { idType = type }
        fun setShowIdTutorials(show: Boolean) = apply { showIdTutorials = show }
        fun setStreamFramesEnabled(enabled: Boolean) = apply { streamFramesEnabled = enabled }
        fun setAutoCaptureTimeout(timeout: Int) = apply { autoCaptureTimeout = timeout }
        fun setCaptureAttempts(attempts: Int) = apply { captureAttempts = attempts }
        fun setIdCategory(category: IdCategory) = apply { idCategory = category }

        fun build(): IdScan = IdScan(this)
    }
}
