/*
 * Holds the video selfie module's settings as a value that cannot change, made by its nested
 * Builder. The builder starts from defaults and its chained setters change its internal fields.
 * build() passes the builder to the private constructor, whose val initializers copy each field
 * once and report Modules.VIDEO_ONBOARDING to BaseModule. Because the values are copied, changing
 * the builder after build() leaves earlier instances as they were.
 */
package com.telrofen.welcome_sdk.modules

/**
 * Video selfie module settings: tutorials, the checks run during the recording (liveness, ID and
 * document scan, voice consent, random questions) and how the selfie is matched.
 */
class VideoSelfie private constructor(builder: Builder) : BaseModule(Modules.VIDEO_ONBOARDING) {

    val showTutorials: Boolean = builder.showTutorials
    val selfieMode: SelfieMode = builder.selfieMode
    val livenessEnabled: Boolean = builder.livenessEnabled
    val idScanEnabled: Boolean = builder.idScanEnabled
    val documentScanEnabled: Boolean = builder.documentScanEnabled
    val voiceConsentEnabled: Boolean = builder.voiceConsentEnabled
    val randomQuestionsEnabled: Boolean = builder.randomQuestionsEnabled
    /**
     * This is a separate count: nothing here ties it to randomQuestionsEnabled, so it stays 0
     * unless setRandomQuestionsCount is called, whatever the flag says.
     */
    val randomQuestionsCount: Int = builder.randomQuestionsCount
    val maxVideoLength: Int = builder.maxVideoLength
    val eyesClosedCheckEnabled: Boolean = builder.eyesClosedCheckEnabled
    val lensesCheckEnabled: Boolean = builder.lensesCheckEnabled
    val maskCheckEnabled: Boolean = builder.maskCheckEnabled
    val brightnessCheckEnabled: Boolean = builder.brightnessCheckEnabled
    val assistedOnboardingEnabled: Boolean = builder.assistedOnboardingEnabled

    /** What the selfie of the recording is matched against. */
    enum class SelfieMode {
        SELFIE_MATCH,
        FACE_MATCH
    }

    /**
     * The fields are internal so the private constructor can read them; code outside the Kotlin
     * module can change them only through the setters.
     */
    class Builder {
        internal var showTutorials = true
        /**
         * Defaults: tutorials on, SELFIE_MATCH, every check and feature off, and the question
         * count and video length both 0.
         */
        internal var selfieMode = SelfieMode.SELFIE_MATCH
        internal var livenessEnabled = false
        internal var idScanEnabled = false
        internal var documentScanEnabled = false
        internal var voiceConsentEnabled = false
        internal var randomQuestionsEnabled = false
        internal var randomQuestionsCount = 0
        internal var maxVideoLength = 0
        internal var eyesClosedCheckEnabled = false
        internal var lensesCheckEnabled = false
        internal var maskCheckEnabled = false
        internal var brightnessCheckEnabled = false
        internal var assistedOnboardingEnabled = false

        fun setShowTutorials(show: Boolean) = apply { showTutorials = show }
        fun setSelfieMode(mode: SelfieMode) = apply { selfieMode = mode }
        fun setLivenessEnabled(enabled: Boolean) = apply { livenessEnabled = enabled }
        fun setIdScanEnabled(enabled: Boolean) = apply { idScanEnabled = enabled }

        /** A null value keeps the default. */
        fun setDocumentScanEnabled(enabled: Boolean?) = apply { documentScanEnabled = enabled ?: documentScanEnabled }

        /** A null value keeps the default. */
        fun setVoiceConsentEnabled(enabled: Boolean?) = apply { voiceConsentEnabled = enabled ?: voiceConsentEnabled }
        fun setRandomQuestionsEnabled(enabled: Boolean) = apply { randomQuestionsEnabled = enabled }
        fun setRandomQuestionsCount(count: Int) = apply { randomQuestionsCount = count }
        /**
         * Stored as given with no range check, so 0 or a negative value reaches maxVideoLength
         * unchanged.
         */
        fun setMaxVideoLength(length: Int) = apply { maxVideoLength = length }

        /** The selfie checks of the recording, as the selfie module sets them. */
        fun setEyesClosedCheckEnabled(enabled: Boolean) = apply { eyesClosedCheckEnabled = enabled }
        fun setLensesCheckEnabled(enabled: Boolean) = apply { lensesCheckEnabled = enabled }
        fun setMaskCheckEnabled(enabled: Boolean) = apply { maskCheckEnabled = enabled }
        fun setBrightnessCheckEnabled(enabled: Boolean) = apply { brightnessCheckEnabled = enabled }
        /**
         * Takes no argument and only sets true, so a builder cannot turn the flag back off.
         */
        fun setAssistedOnboardingEnabled() = apply { assistedOnboardingEnabled = true }

        /**
         * Each call builds a fresh instance from the current values, so one builder can make
         * several instances.
         */
        fun build(): VideoSelfie = VideoSelfie(this)
    }
}
