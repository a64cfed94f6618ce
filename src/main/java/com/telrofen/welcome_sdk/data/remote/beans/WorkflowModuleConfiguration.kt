package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.MachineLearningConsent

class WorkflowModuleConfiguration(
    private val otpVerification: Boolean,
    private val consentTitle: String,
    private val consentText: String,
    private val mlConsentType: MachineLearningConsent.ConsentType,
    private val idShowTutorial: Boolean,
    private val enabledId: Boolean,
    private val enablePassport: Boolean,
    private val secondId: Boolean,
    private val thirdId: Boolean,
    private val idAutoCaptureTimeout: Int,
    private val idCaptureAttempts: Int,
    private val idRank: IdRank?,
    private val idStreamFramesEnabled: Boolean,
    private val editableOCR: Boolean,
    private val selfieShowTutorial: Boolean,
    private val selfieAssistedOnboarding: Boolean,
    private val selfieEnableFaceRecording: Boolean,
    private val selfieAutoCaptureTimeout: Int,
    private val selfieAutoCaptureAttempts: Int,
    private val selfieStreamFramesEnabled: Boolean,
    private val selfieLivenessEnabled: Boolean,
    private val selfieValidateLenses: Boolean,
    private val selfieValidateFaceMask: Boolean,
    private val faceMatchMatchingType: FaceMatch.MatchType,
    private val enableFaceMatchAnimation: Boolean,
    private val videoSelfieUseAsSelfie: Boolean,
    private val videoSelfieShowTutorials: Boolean,
    private val videoSelfieLivenessEnabled: Boolean,
    private val videoSelfieIdScanEnabled: Boolean,
    private val videoSelfieDocumentScanEnabled: Boolean,
    private val videoSelfieVoiceConsentEnabled: Boolean,
    private val videoSelfieQuestionsCount: Int,
    private val ekybCheckBusinessName: Boolean,
    private val ekybCheckAddress: Boolean,
    private val ekybCheckTaxId: Boolean,
    private val ekycVerifyName: Boolean,
    private val ekycNameSource: EKYC.DataInputSource,
    private val ekycVerifyEmail: Boolean,
    private val ekycEmailSource: EKYC.DataInputSource,
    private val ekycVerifyAddress: Boolean,
    private val ekycAddressSource: EKYC.DataInputSource,
    private val ekycVerifyPhone: Boolean,
    private val ekycPhoneSource: EKYC.DataInputSource,
    private val ekycVerifyTaxId: Boolean,
    private val ekycTaxIdSource: EKYC.DataInputSource,
    private val ekycVerifyDateOfBirth: Boolean,
    private val ekycDateOfBirthSource: EKYC.DataInputSource,
    private val ekycVerifyNationality: Boolean,
    private val ekycNationalitySource: EKYC.DataInputSource,
    private val nfcSymbolAvailabilityCheckScreen: Boolean,
    private val nfcValidation: Boolean,
    private val showInitialDataConfirmationScreen: Boolean,
    private val aesAllowUserToUploadDocument: Boolean,
    private val aesAllowUserToDownloadDocument: Boolean,
    private val govtValidationSkipAnimation: Boolean,
    private val dynamicFormsScreens: List<DynamicForms.Screen>
) {
    // OCR
    fun getIdShowTutorial(): Boolean {
        // Throws NullPointerException when primaryCounter + 71 is even; otherwise returns the flag
        // and leaves secondaryCounter at that sum mod 128. For example, primaryCounter 0 gives 71,
        // which is odd, so the flag is returned and secondaryCounter becomes 71.
        val counter = primaryCounter + 71
        secondaryCounter = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return idShowTutorial
    }

    fun getEnabledId(): Boolean {
        return enabledId
    }

    fun getEnablePassport(): Boolean {
        return enablePassport
    }

    fun getSecondId(): Boolean {
        return secondId
    }

    fun getThirdId(): Boolean {
        return thirdId
    }

    fun getIdAutoCaptureTimeout(): Int {
        // No parity check here; this call only advances primaryCounter, which shifts the outcome
        // of later checked calls.
        val counter = secondaryCounter
        val timeout = idAutoCaptureTimeout
        primaryCounter = (counter + 61) % 128
        return timeout
    }

    fun getIdCaptureAttempts(): Int {
        // Throws NullPointerException when secondaryCounter + 121 is odd. For example,
        // secondaryCounter 71 gives 192, which is even, so the value is returned and
        // primaryCounter becomes 64.
        val counter = secondaryCounter + 121
        primaryCounter = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return idCaptureAttempts
    }

    fun getIdRank(): IdRank? {
        return idRank
    }

    fun getIdStreamFramesEnabled(): Boolean {
        return idStreamFramesEnabled
    }

    // Selfie, face recognition
    fun getSelfieShowTutorial(): Boolean {
        return selfieShowTutorial
    }

    fun getSelfieEnableFaceRecording(): Boolean {
        return selfieEnableFaceRecording
    }

    fun getSelfieStreamFramesEnabled(): Boolean {
        return selfieStreamFramesEnabled
    }

    fun getSelfieLivenessEnabled(): Boolean {
        return selfieLivenessEnabled
    }

    fun getSelfieValidateLenses(): Boolean {
        return selfieValidateLenses
    }

    fun getSelfieValidateFaceMask(): Boolean {
        return selfieValidateFaceMask
    }

    fun getFaceMatchMatchingType(): FaceMatch.MatchType {
        return faceMatchMatchingType
    }

    fun getEnableFaceMatchAnimation(): Boolean {
        return enableFaceMatchAnimation
    }

    fun getVideoSelfieUseAsSelfie(): Boolean {
        return videoSelfieUseAsSelfie
    }

    fun getVideoSelfieShowTutorials(): Boolean {
        return videoSelfieShowTutorials
    }

    fun getVideoSelfieLivenessEnabled(): Boolean {
        return videoSelfieLivenessEnabled
    }

    fun getVideoSelfieIdScanEnabled(): Boolean {
        return videoSelfieIdScanEnabled
    }

    fun getVideoSelfieDocumentScanEnabled(): Boolean {
        return videoSelfieDocumentScanEnabled
    }

    fun getVideoSelfieVoiceConsentEnabled(): Boolean {
        return videoSelfieVoiceConsentEnabled
    }

    fun getVideoSelfieQuestionsCount(): Int {
        return videoSelfieQuestionsCount
    }

    fun getEkybCheckBusinessName(): Boolean {
        return ekybCheckBusinessName
    }

    fun getEkybCheckAddress(): Boolean {
        return ekybCheckAddress
    }

    fun getEkybCheckTaxId(): Boolean {
        return ekybCheckTaxId
    }

    fun getOtpVerification(): Boolean {
        // Advances secondaryCounter to primaryCounter + 65 mod 128 without any check.
        val counter = primaryCounter
        val verification = otpVerification
        secondaryCounter = (counter + 65) % 128
        return verification
    }

    fun getEkycNameSource(): EKYC.DataInputSource {
        return ekycNameSource
    }

    fun getEkycEmailSource(): EKYC.DataInputSource {
        return ekycEmailSource
    }

    fun getEkycAddressSource(): EKYC.DataInputSource {
        return ekycAddressSource
    }

    fun getEkycPhoneSource(): EKYC.DataInputSource {
        return ekycPhoneSource
    }

    fun getEkycTaxIdSource(): EKYC.DataInputSource {
        return ekycTaxIdSource
    }

    fun getEkycDateOfBirthSource(): EKYC.DataInputSource {
        return ekycDateOfBirthSource
    }

    fun getNfcSymbolAvailabilityCheckScreen(): Boolean {
        return nfcSymbolAvailabilityCheckScreen
    }

    fun getNfcValidation(): Boolean {
        return nfcValidation
    }

    fun getShowInitialDataConfirmationScreen(): Boolean {
        return showInitialDataConfirmationScreen
    }

    fun getConsentText(): String {
        // Chains both counters: primaryCounter takes secondaryCounter + 59, then secondaryCounter
        // takes that result + 35, all mod 128.
        primaryCounter = (secondaryCounter + 59) % 128
        val counter = primaryCounter
        val text = consentText
        secondaryCounter = (counter + 35) % 128
        return text
    }

    fun getConsentTitle(): String {
        // The selector is first + second, here 578593519 + (-578593517) = 2, so this reads
        // consentTitle through readConsentTitle. identityHashCode has no effect on which branch
        // runs.
        return dispatch(arrayOf<Any?>(this), 578593519, -578593517, System.identityHashCode(this)) as String
    }

    fun getEditableOCR(): Boolean {
        return editableOCR
    }

    fun getMlConsentType(): MachineLearningConsent.ConsentType {
        // The selector is 1704840738 + (-1704840735) = 3, which reads mlConsentType in branch 3 of
        // dispatch.
        return dispatch(
            arrayOf<Any?>(this), 1704840738, -1704840735,
            System.identityHashCode(this)
        ) as MachineLearningConsent.ConsentType
    }

    fun getAesAllowUserToUploadDocument(): Boolean {
        return aesAllowUserToUploadDocument
    }

    fun getAesAllowUserToDownloadDocument(): Boolean {
        return aesAllowUserToDownloadDocument
    }

    fun getSelfieAssistedOnboarding(): Boolean {
        return selfieAssistedOnboarding
    }

    fun getSelfieAutoCaptureTimeout(): Int {
        return selfieAutoCaptureTimeout
    }

    fun getSelfieAutoCaptureAttempts(): Int {
        return selfieAutoCaptureAttempts
    }

    fun getGovtValidationSkipAnimation(): Boolean {
        return govtValidationSkipAnimation
    }

    fun getDynamicFormsScreens(): List<DynamicForms.Screen> {
        return dynamicFormsScreens
    }

    companion object {
        private var byteTable: ByteArray? = null
        private var byteTableBase = 0
        private var charTable: CharArray? = null
        private var charKey: Long = 0L
        private var auxCounter = 0
        private var auxState = 0

        // Rolling counters that decide the parity checks in the accessors
        private var primaryCounter = 0
        /**
         * Both counters live in the companion, so every instance shares them. The order of
         * accessor calls on any instance decides whether a later parity-checked accessor returns
         * or throws. Each update reduces mod 128, which keeps the counters in 0..127 while they
         * stay non-negative.
         */
        private var secondaryCounter = 0

        init {
            initTables()
            auxCounter = 0
            auxState = 1
            primaryCounter = 0
            secondaryCounter = 1
            initKeys()
            // This runs after initKeys, so it uses whatever value primaryCounter has at that point
            // rather than the 0 set above.
            secondaryCounter = (primaryCounter + 39) % 128
        }

        // Reads a field of args[0]; the selector expression evaluates to first + second.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // Only first and second reach the selector; every term built from third cancels out.
            // For example, first 1, second 1 and third 0 select branch 2, the same as with third
            // 1.
            val notFirst = first.inv()
            val notThird = third.inv()
            val mixed = (notFirst or second).inv()
            val result: Any?
            when (((first or second.inv()).inv() or (third or mixed)) * 397
                    + (mixed * -397 + (((notThird or second).inv() or ((notFirst or notThird).inv() or mixed)) * -397
                    + (second * -396 + first * 398)))) {
                1 -> result = readVideoSelfieDocumentScanEnabled(args)
                2 -> result = readConsentTitle(args)
                3 -> {
                    val configuration = args[0] as WorkflowModuleConfiguration
                    val counter = primaryCounter
                    secondaryCounter = (counter + 79) % 128
                    result = configuration.mlConsentType
                    // The earlier write is overwritten; secondaryCounter ends at primaryCounter +
                    // 125 mod 128.
                    secondaryCounter = (counter + 125) % 128
                }
                4 -> result = readVideoSelfieVoiceConsentEnabled(args)
                5 -> result = readSelfieValidateLenses(args)
                6 -> {
                    val configuration = args[0] as WorkflowModuleConfiguration
                    primaryCounter = (secondaryCounter + 21) % 128
                    val counter = primaryCounter
                    result = configuration.ekycAddressSource
                    secondaryCounter = (counter + 73) % 128
                }
                7 -> result = readNfcValidation(args)
                8 -> result = readEkybCheckBusinessName(args)
                9 -> result = readEkycNameSource(args)
                else -> {
                    // Any selector outside 1..9, including 0 and negatives, lands here and returns
                    // enabledId. A wrong pair of constants silently yields that flag rather than
                    // failing.
                    val configuration = args[0] as WorkflowModuleConfiguration
                    val counter = primaryCounter
                    secondaryCounter = (counter + 53) % 128
                    val enabled = configuration.enabledId
                    // This overwrites the value set above, so only counter + 33 remains in
                    // secondaryCounter.
                    secondaryCounter = (counter + 33) % 128
                    result = enabled
                }
            }
            return result
        }

        private fun readConsentTitle(args: Array<Any?>): Any {
            val configuration = args[0] as WorkflowModuleConfiguration
            secondaryCounter = (primaryCounter + 67) % 128
            val counter = secondaryCounter
            val title = configuration.consentTitle
            val next = counter + 11
            primaryCounter = next % 128
            // Integer division by zero throws ArithmeticException, so the title is returned only
            // when next is even.
            if (next % 2 != 0) {
                val crash = 95 / 0
            }
            return title
        }

        private fun readVideoSelfieVoiceConsentEnabled(args: Array<Any?>): Any {
            val configuration = args[0] as WorkflowModuleConfiguration
            val counter = primaryCounter + 45
            secondaryCounter = counter % 128
            val parity = counter % 2
            val enabled = configuration.videoSelfieVoiceConsentEnabled
            // Throws ArithmeticException when primaryCounter + 45 is even. secondaryCounter has
            // already been updated by then.
            if (parity == 0) {
                val crash = 89 / 0
            }
            return enabled
        }

        private fun readVideoSelfieDocumentScanEnabled(args: Array<Any?>): Any {
            val configuration = args[0] as WorkflowModuleConfiguration
            val counter = secondaryCounter + 57
            primaryCounter = counter % 128
            val parity = counter % 2
            val enabled = configuration.videoSelfieDocumentScanEnabled
            // Throws ArithmeticException when secondaryCounter + 57 is odd. primaryCounter is
            // updated before the throw.
            if (parity != 0) {
                val crash = 99 / 0
            }
            return enabled
        }

        private fun readNfcValidation(args: Array<Any?>): Any {
            val configuration = args[0] as WorkflowModuleConfiguration
            var counter = primaryCounter
            val next = counter + 89
            secondaryCounter = next % 128
            val parity = next % 2
            val validation = configuration.nfcValidation
            // Throws when primaryCounter + 89 is even. On success, secondaryCounter is rewritten
            // to primaryCounter + 9, so the first update does not survive.
            if (parity == 0) {
                throw NullPointerException()
            }
            counter += 9
            secondaryCounter = counter % 128
            return validation
        }

        private fun readEkybCheckBusinessName(args: Array<Any?>): Any {
            val configuration = args[0] as WorkflowModuleConfiguration
            val counter = primaryCounter + 113
            secondaryCounter = counter % 128
            val parity = counter % 2
            val check = configuration.ekybCheckBusinessName
            // Throws when primaryCounter + 113 is even; secondaryCounter is already advanced
            // either way.
            if (parity == 0) {
                throw NullPointerException()
            }
            return check
        }

        private fun readEkycNameSource(args: Array<Any?>): Any {
            val configuration = args[0] as WorkflowModuleConfiguration
            secondaryCounter = (primaryCounter + 117) % 128
            val counter = secondaryCounter
            val source = configuration.ekycNameSource
            val next = counter + 103
            primaryCounter = next % 128
            // Throws when secondaryCounter + 103 is odd, measured after secondaryCounter was just
            // set from primaryCounter + 117.
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return source
        }

        private fun readSelfieValidateLenses(args: Array<Any?>): Any {
            val configuration = args[0] as WorkflowModuleConfiguration
            secondaryCounter = (primaryCounter + 107) % 128
            val counter = secondaryCounter
            val validate = configuration.selfieValidateLenses
            val next = counter + 55
            primaryCounter = next % 128
            // Throws when secondaryCounter + 55 is odd, measured after secondaryCounter was just
            // set from primaryCounter + 107.
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return validate
        }
    }
}
