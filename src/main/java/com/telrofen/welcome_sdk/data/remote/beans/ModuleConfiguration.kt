/*
 * Turns a module's JSON settings from the server into a typed ModuleConfiguration object.
 * dispatchDisplayHint picks a branch by the Modules value, reads that module's options with the
 * org.json opt getters, and wraps them in the matching subclass. Modules with no options, and
 * modules without a branch, get a shared singleton. None of the JSON keys is written as a literal:
 * decryptString rebuilds each one at run time from a slice of the encodedKeys table, calling
 * helper methods found by reflection. Those helpers are cached in
 * LayoutInfo.isDuplicateParentStateEnabled, and a setRecordSession object serves as the shared
 * loop cursor. Callers read the parsed options back through each subclass's accessor methods.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.extensions.jsonArray
import com.telrofen.welcome_sdk.commons.extensions.mapObjects
import com.telrofen.welcome_sdk.data.remote.RemoteUtils
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.setRecordSession
import org.json.JSONObject
import java.lang.reflect.Method

/**
 * This sealed class represents the modules API event response. This data is used to configure the
 * client.
 *
 */
sealed class ModuleConfiguration {
    /**
     * Options of the TUTORIAL_ID branch. Booleans come from optBoolean and counts from optInt, so
     * a missing key arrives here as false or 0 instead of failing the parse.
     */
    class IdCaptureConfiguration(
        private val showTutorial: Boolean,
        private val enableId: Boolean,
        private val enablePassport: Boolean,
        private val barcodeClassification: Boolean,
        private val secondId: Boolean,
        private val thirdId: Boolean,
        private val allowManualReview: Boolean,
        private val autoCaptureTimeout: Int,
        private val captureAttempts: Int,
        private val enableIdRecording: Boolean
    ) : ModuleConfiguration() {

        fun CipherOutputStream() = secondId

        /**
         * Returns the timeout exactly as parsed. It is 0 when the key was absent, and no unit or
         * range check happens here.
         */
        fun getDateOfExpiryCheckDigit() = autoCaptureTimeout

        fun OverlayImagePainter() = enableIdRecording

        /**
         * Returns the attempt count as parsed. It is 0 when absent and is not clamped.
         */
        fun cancel() = captureAttempts

        fun dispatchDisplayHint() = showTutorial

        // Only one enabled document type selects it; both or none leave the choice open.
        fun skipCurrentValidationPhase(): IdScan.IdType? {
            return if (enableId && enablePassport)
                null
            else if (enableId)
                IdScan.IdType.ID
            else if (enablePassport)
                IdScan.IdType.PASSPORT
            else
                null
        }
    }

    /**
     * Built by the ID_OCR branch. The flag is false when its key is missing.
     */
    class IdInfoConfiguration(private val editableOcr: Boolean) : ModuleConfiguration() {
        fun OverlayImagePainter() = editableOcr
    }

    /**
     * Unlike the other subclasses, its fields are public vals that callers read directly.
     * faceMatchAnimationEnabled holds the negation of the JSON flag, so an absent flag means
     * enabled.
     */
    class FaceMatchConfiguration(
        val matchType: FaceMatch.MatchType,
        val faceMatchAnimationEnabled: Boolean,
        val idRank: IdRank
    ) : ModuleConfiguration()

    /**
     * Shared instance returned in three cases: for a Modules value with no branch in
     * dispatchDisplayHint, and for a DYNAMIC_FORMS payload whose screens array is missing or
     * empty.
     */
    object EmptyConfiguration : ModuleConfiguration()

    /**
     * The ID module carries no options, so every call returns this one object.
     */
    object IdConfiguration : ModuleConfiguration()

    /**
     * Built by the AE_SIGNATURE branch from two flags. Each flag is false when its key is absent.
     */
    class AESConfiguration(
        private val uploadDocument: Boolean,
        private val downloadDocument: Boolean
    ) : ModuleConfiguration() {
        fun OverlayImagePainter() = uploadDocument
        fun cancel() = downloadDocument
    }

    /**
     * Built by the EMAIL branch. The OTP flag is read with the same decryptString arguments (454,
     * 15, 40294) as the PHONE branch. The expiration is 0 when its key is absent.
     */
    class EmailConfiguration(private val otpVerification: Boolean, private val otpExpirationInMinutes: Int) :
        ModuleConfiguration() {
        fun OverlayImagePainter() = otpVerification
    }

    /**
     * Built by the EXTERNAL_VERIFICATION branch. Each check flag is the OR of two JSON keys. Each
     * source is DataInputSource.fromValue applied to a string that optString returns empty when
     * the key is absent.
     */
    class EKYCConfiguration(
        private val checkName: Boolean,
        private val nameSource: EKYC.DataInputSource,
        private val checkEmail: Boolean,
        private val emailSource: EKYC.DataInputSource,
        private val checkAddress: Boolean,
        private val addressSource: EKYC.DataInputSource,
        private val checkPhone: Boolean,
        private val phoneSource: EKYC.DataInputSource,
        private val checkTaxId: Boolean,
        private val taxIdSource: EKYC.DataInputSource,
        private val checkDateOfBirth: Boolean,
        private val dateOfBirthSource: EKYC.DataInputSource,
        private val checkNationality: Boolean,
        private val nationalitySource: EKYC.DataInputSource
    ) : ModuleConfiguration() {
        fun CipherOutputStream() = checkAddress
        fun cancel() = checkName
        fun getDateOfExpiryCheckDigit() = addressSource
        fun OverlayImagePainter() = nameSource
        fun dispatchDisplayHint() = checkEmail
        fun getDrawableState() = checkNationality
        fun getObbDir() = checkTaxId
        fun indexOfChild() = dateOfBirthSource
        fun providesIdCaptureKitObservable() = checkPhone
        fun skipCurrentValidationPhase() = checkDateOfBirth
    }

    /**
     * Options of the SELFIE branch. showTutorial, autoCaptureTimeout, captureAttempts and
     * allowManualReview are read with the same decryptString arguments as the matching TUTORIAL_ID
     * fields, so both modules look them up under identical keys.
     */
    class SelfieConfiguration(
        private val showTutorial: Boolean,
        private val showPreview: Boolean,
        private val assistedOnboarding: Boolean,
        private val enableFaceRecording: Boolean,
        private val autoCaptureTimeout: Int,
        private val captureAttempts: Int,
        private val livenessEnabled: Boolean,
        private val validateClosedEyes: Boolean,
        private val validateLenses: Boolean,
        private val validateFaceMask: Boolean,
        private val validateBrightness: Boolean,
        private val validateHeadCover: Boolean,
        private val allowManualReview: Boolean
    ) : ModuleConfiguration() {

        fun CipherOutputStream() = enableFaceRecording

        fun OverlayImagePainter() = assistedOnboarding

        fun cancel() = captureAttempts

        fun dispatchDisplayHint() = autoCaptureTimeout

        fun getDateOfExpiryCheckDigit() = showTutorial

        fun getDrawableState() = validateBrightness

        fun getObbDir() = validateClosedEyes

        fun indexOfChild() = validateLenses

        fun providesIdCaptureKitObservable() = validateFaceMask
    }

    /**
     * Options of the VIDEO_ONBOARDING branch. companyName defaults to an empty string through
     * RemoteUtils.optJsonString. The two counts come from optInt and are 0 when absent.
     */
    class VideoOnboardingConfiguration(
        private val useAsSelfie: Boolean,
        private val showTutorials: Boolean,
        private val authorizationScreen: Boolean,
        private val companyName: String,
        private val checkLiveness: Boolean,
        private val checkIdScan: Boolean,
        private val checkDocumentScan: Boolean,
        private val compareIdEnabled: Boolean,
        private val compareOcrEnabled: Boolean,
        private val checkVoiceConsent: Boolean,
        private val voiceConsentQuestions: Int,
        private val maxVideoLength: Int
    ) : ModuleConfiguration() {
        fun CipherOutputStream() = checkIdScan
        fun OverlayImagePainter() = checkDocumentScan
        fun cancel() = showTutorials
        fun dispatchDisplayHint() = useAsSelfie
        fun getDateOfExpiryCheckDigit() = checkLiveness
        fun getObbDir() = voiceConsentQuestions
        fun indexOfChild() = maxVideoLength
        fun skipCurrentValidationPhase() = checkVoiceConsent
    }

    /**
     * Built by the CONFERENCE branch from a single flag.
     */
    class VideoConferenceConfiguration(private val enableConferenceOtp: Boolean) : ModuleConfiguration() {
        fun OverlayImagePainter() = enableConferenceOtp
    }

    /**
     * Built by the NFC_SCAN branch. Each of the three flags is false when its key is absent.
     */
    class NfcConfiguration(
        private val nfcAvailability: Boolean,
        private val nfcValidation: Boolean,
        private val showInitialDataConfirmationScreen: Boolean
    ) : ModuleConfiguration() {
        fun cancel() = nfcAvailability

        fun OverlayImagePainter() = nfcValidation

        fun CipherOutputStream() = showInitialDataConfirmationScreen
    }

    /**
     * Built by the DOCUMENT_CAPTURE branch. title and text use the same key slices, (102, 5) and
     * (107, 4), as USER_CONSENT and ADDRESS.
     */
    class DocumentCaptureConfiguration(
        private val processingType: String,
        private val title: String,
        private val text: String
    ) : ModuleConfiguration() {

        fun dispatchDisplayHint() = processingType
    }

    /**
     * Built by the ML_CONSENT branch. The consent type is whatever ConsentType.fromValue returns
     * for the raw string, which is empty when the key is absent.
     */
    class MachineLearningConsentConfiguration(
        private val consentType: MachineLearningConsent.ConsentType
    ) : ModuleConfiguration() {
        fun getDateOfExpiryCheckDigit() = consentType
    }

    /**
     * Built by the EKYB branch. Unlike EKYCConfiguration, each check flag here comes from a single
     * key rather than an OR of two.
     */
    class EKYBConfiguration(
        private val address: EKYC.DataInputSource,
        private val businessNameSource: EKYC.DataInputSource,
        private val checkAddress: Boolean,
        private val checkBusinessName: Boolean,
        private val checkTaxId: Boolean,
        private val taxIdSource: EKYC.DataInputSource
    ) : ModuleConfiguration() {
        fun CipherOutputStream() = checkAddress
        fun OverlayImagePainter() = checkBusinessName
        fun cancel() = checkTaxId
    }

    /**
     * Built by the ADDRESS branch: four flags plus title and text strings that default to empty.
     */
    class AddressConfiguration(
        private val addressFieldsMandatory: Boolean,
        private val dateFieldMandatory: Boolean,
        private val disableSkipPoa: Boolean,
        private val poaAsBankStatement: Boolean,
        private val title: String,
        private val text: String,
    ) : ModuleConfiguration()

    /**
     * Built by the CUSTOM_FIELDS branch. The list is produced by mapping the JSON array's objects
     * through CustomField.fromJson.
     */
    class CustomFieldsConfiguration(
        private val customFields: List<CustomField>,
        private val title: String,
    ) : ModuleConfiguration()

    /**
     * Built only when the screens array is present and holds at least one element. Otherwise the
     * DYNAMIC_FORMS branch yields EmptyConfiguration.
     */
    class DynamicFormsConfiguration(
        private val screens: List<DynamicForms.Screen>
    ) : ModuleConfiguration()

    /**
     * Built by the INE_VALIDATION branch from two flags.
     */
    class GovtValidationConfiguration(
        private val failUnsupportedId: Boolean,
        private val backgroundExecution: Boolean
    ) : ModuleConfiguration() {
        fun getDateOfExpiryCheckDigit() = backgroundExecution
    }

    class IncodeWatchListConfiguration protected constructor() : ModuleConfiguration()

    /**
     * Built by the PHONE branch. Its flag shares the key slice used for the EMAIL OTP flag.
     */
    class PhoneConfiguration(
        private val otpVerification: Boolean
    ) : ModuleConfiguration() {
        fun CipherOutputStream() = otpVerification
    }

    /**
     * Built by the FINISH_GPT branch. The name is empty when its key is absent.
     */
    class FinishGPTConfiguration(
        private val finishgptCompanyName: String
    ) : ModuleConfiguration() {
        fun dispatchDisplayHint() = finishgptCompanyName
    }

    /**
     * Built by the USER_CONSENT branch. Both strings default to empty when their keys are absent.
     */
    class UserConsentConfiguration(
        private val title: String,
        private val text: String
    ) : ModuleConfiguration() {
        fun dispatchDisplayHint() = title
        fun CipherOutputStream() = text
    }


    /**
     * Holds the key table and the decoding helpers that dispatchDisplayHint relies on. The init
     * block fills encodedKeys during class initialization, so the table is ready before any branch
     * calls decryptString.
     */
    companion object {

        /**
         * Passed unchanged to the mixing method for every character of every key. The position and
         * the per-call key char are the other inputs that vary.
         */
        private const val KEY_SEED = 3231704456580231960L

        /**
         * Table of differences that methodName subtracts step by step. Element 3 also supplies the
         * size and position arguments at every call site.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()
        /**
         * Only its low three bits are used, through methodNameSalt and 7, as the offset when
         * building the mixing method's name.
         */
        private val methodNameSalt = 73
        /**
         * Flat table of encoded characters, where each key is a slice given by start and length.
         * The highest slice in use is (1155, 7). It covers indices 1155 through 1161, ending
         * exactly at the table's 1162 entries, so any new key slice must stay within that bound.
         */
        private val encodedKeys: CharArray

        init {
            // Sized to match the 1162 characters that g_2.o writes starting at offset 0.
            val chars = CharArray(1162)
            g_2.o("", "ISO-8859-1", chars, 0, 1162)
            encodedKeys = chars
        }


        /**
         * Parses the DYNAMIC_FORMS payload. optJSONArray gives null for a missing or non-array
         * value, and in that case, as with an empty array, the result falls back to
         * EmptyConfiguration.
         */
        private fun CipherOutputStream(jsonObject: JSONObject): ModuleConfiguration {
            val screensArray = jsonObject.optJSONArray(decryptString(1155, 7, 0.toChar()).intern())
            if (screensArray != null) {
                if (screensArray.length() > 0) {
                    // Screen parsing is delegated to DynamicFormsResponseParser, and its result is
                    // wrapped unchanged.
                    val screens = DynamicFormsResponseParser.parseDynamicFormsJsonArray(screensArray)
                    return DynamicFormsConfiguration(screens)
                }
            }
            return EmptyConfiguration
        }

        /**
         * Decodes a JSON key from [encodedKeys]; the per-character helpers are resolved by reflection
         * and cached in [LayoutInfo.isDuplicateParentStateEnabled].
         */
        private fun decryptString(start: Int, length: Int, key: Char): String {
            try {
                // The session's getDateOfExpiryCheckDigit field is the loop cursor. Only
                // advanceIndex moves it, so each loop must read the index before advancing.
                val session = setRecordSession()
                // The first pass keeps each character's full Long result. The second pass narrows
                // those results to chars.
                val decoded = LongArray(length)
                session.getDateOfExpiryCheckDigit = 0
                while (session.getDateOfExpiryCheckDigit < length) {
                    val index = session.getDateOfExpiryCheckDigit
                    // Reads the slice in order. For example, start 562 and length 11 read
                    // encodedKeys[562] through encodedKeys[572], one per iteration.
                    val encoded = encodedKeys[start + index]
                    val methods = LayoutInfo.isDuplicateParentStateEnabled
                    // Looked up in the shared cache under a fixed integer key. It is resolved
                    // through reflection only when missing, then stored, so later characters and
                    // later keys reuse it.
                    var expandMethod = methods[-764543712]
                    if (expandMethod == null) {
                        val owner = LayoutInfo.CipherOutputStream(0.toChar(), 2089, 30) as Class<*>
                        val nameByte = methodNameBytes!![3]
                        expandMethod = owner.getMethod(
                            methodName(nameByte, nameByte, nameByte),
                            Int::class.javaPrimitiveType
                        )
                        methods[-764543712] = expandMethod
                    }
                    // Invoked as a static method (null receiver) on the character's code. The
                    // result must be a boxed Long, or the cast throws.
                    val expanded = (expandMethod as Method).invoke(null, encoded.code) as Long
                    // The mixing helper uses a second cache key and takes three longs and an int,
                    // matching the four arguments passed below.
                    var mixMethod = methods[1338015595]
                    if (mixMethod == null) {
                        val owner = LayoutInfo.CipherOutputStream(41959.toChar(), 2251, 29) as Class<*>
                        val nameByte = methodNameBytes!![3]
                        val name = methodName((methodNameSalt and 7).toByte(), nameByte, nameByte)
                        val longType = Long::class.javaPrimitiveType
                        mixMethod = owner.getMethod(name, longType, longType, longType, Int::class.javaPrimitiveType)
                        methods[1338015595] = mixMethod
                    }
                    // The mixing call receives the expanded value, the position as a Long,
                    // KEY_SEED and the key char's code. The position argument is why each index is
                    // read before the cursor advances.
                    decoded[index] = (mixMethod as Method).invoke(
                        null,
                        expanded,
                        session.getDateOfExpiryCheckDigit.toLong(),
                        KEY_SEED,
                        key.code
                    ) as Long
                    // Must stay the last step of the loop body. It is the only thing that moves
                    // the cursor, and without it the loop never ends.
                    advanceIndex(session)
                }
                val chars = CharArray(length)
                // Resets the cursor that the first pass left at length. Without this reset the
                // second loop would not run and the string would be all zero chars.
                session.getDateOfExpiryCheckDigit = 0
                while (session.getDateOfExpiryCheckDigit < length) {
                    val index = session.getDateOfExpiryCheckDigit
                    // toInt().toChar() keeps only the low 16 bits of each decoded Long.
                    chars[index] = decoded[index].toInt().toChar()
                    advanceIndex(session)
                }
                return String(chars)
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException. Rethrowing the cause
                // surfaces the underlying exception, and the caught throwable itself is rethrown
                // when it has no cause.
                throw e.cause ?: e
            }
        }

        // Moves the shared cursor of the decoding session forward.
        private fun advanceIndex(session: setRecordSession) {
            // Uses the same shared cache as decryptString, under a third integer key.
            val methods = LayoutInfo.isDuplicateParentStateEnabled
            var stepMethod = methods[-1823624623]
            if (stepMethod == null) {
                val owner = LayoutInfo.CipherOutputStream(0.toChar(), 2172, 79) as Class<*>
                val nameByte = methodNameBytes!![3]
                // Resolves a static method taking two Object parameters. It is looked up only on
                // the first call, then stored.
                stepMethod = owner.getMethod(methodName(3, nameByte, nameByte), Any::class.java, Any::class.java)
                methods[-1823624623] = stepMethod
            }
            (stepMethod as Method).invoke(null, session, session)
        }

        // Rebuilds a reflective method name from the differences stored in [methodNameBytes].
        private fun methodName(offset: Byte, size: Byte, position: Byte): String {
            val table = methodNameBytes
            // The output holds size times 3 plus 1 bytes. For example, size 2 gives 7 bytes.
            val length = size * 3 + 1
            // The first output byte is 100 minus the offset. The index starts at 3 minus position
            // times 4 and is incremented before each table read, so position 1 makes the first
            // read table[0].
            var value = 100 - offset
            var index = 3 - position * 4
            val out = ByteArray(length)
            var written = 0
            // With no table, the starting value becomes the index minus the original value.
            if (table == null) {
                value = -value + index
            }
            while (true) {
                val next = written + 1
                // Each byte is the running value truncated to 8 bits. Every later value is the
                // previous one minus the next table entry.
                out[written] = value.toByte()
                index++
                if (next == length) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned code, so the
                    // name has exactly length characters.
                    return String(out, Charsets.ISO_8859_1)
                }
                value = -table!![index] + value
                written = next
            }
        }


        /**
         * Checks which module is being passed in, then builds the matching configuration holding
         * the data about that module.
         */
        fun dispatchDisplayHint(
            modules: Modules,
            `object`: JSONObject
        ): ModuleConfiguration {
            // Each branch reads only its own keys and builds one subclass. ID returns its
            // singleton, and any Modules value without a branch falls through to
            // EmptyConfiguration.
            return when (modules) {
                Modules.ID_OCR -> {
                    // optBoolean gives false when the key is missing or cannot be read as a
                    // boolean.
                    val editableOcr = `object`.optBoolean(decryptString(562, 11, 0.toChar()).intern())
                    IdInfoConfiguration(editableOcr)
                }

                Modules.ID -> {
                    IdConfiguration
                }

                Modules.TUTORIAL_ID -> {
                    val showTutorial = `object`.optBoolean(decryptString(681, 12, 0.toChar()).intern())
                    val enableId = `object`.optBoolean(decryptString(693, 8, 0.toChar()).intern())
                    val enablePassport =
                        `object`.optBoolean(decryptString(701, 14, 3997.toChar()).intern())
                    val barcodeClassification =
                        `object`.optBoolean(decryptString(715, 21, 45041.toChar()).intern())
                    val secondId = `object`.optBoolean(decryptString(736, 8, 5847.toChar()).intern())
                    val thirdId = `object`.optBoolean(decryptString(744, 7, 0.toChar()).intern())
                    val allowManualReview =
                        `object`.optBoolean(decryptString(751, 17, 0.toChar()).intern())
                    // optInt gives 0 when the key is missing or not numeric.
                    val autoCaptureTimeout = `object`.optInt(decryptString(768, 18, 0.toChar()).intern())
                    val captureAttempts = `object`.optInt(decryptString(786, 15, 0.toChar()).intern())
                    val enableIdRecording =
                        `object`.optBoolean(decryptString(801, 17, 0.toChar()).intern())
                    IdCaptureConfiguration(
                        showTutorial,
                        enableId,
                        enablePassport,
                        barcodeClassification,
                        secondId,
                        thirdId,
                        allowManualReview,
                        autoCaptureTimeout,
                        captureAttempts,
                        enableIdRecording
                    )
                }

                Modules.AE_SIGNATURE -> {
                    val uploadDocument =
                        `object`.optBoolean(decryptString(0, 14, 24052.toChar()).intern())
                    val downloadDocument =
                        `object`.optBoolean(decryptString(14, 16, 0.toChar()).intern())
                    AESConfiguration(uploadDocument, downloadDocument)
                }

                Modules.FACE_MATCH -> {
                    // An absent key gives an empty string, which is passed to fromValue as is.
                    val matchingType = FaceMatch.MatchType.fromValue(
                        `object`.optString(decryptString(491, 12, 0.toChar()).intern())
                    )
                    // Stored negated: a missing or false flag turns the animation on, and true
                    // turns it off.
                    val enableFaceMatchAnimation =
                        !`object`.optBoolean(decryptString(503, 25, 4438.toChar()).intern())
                    val idRankKey = decryptString(528, 6, 41531.toChar()).intern()
                    // Falls back to a decoded default name when the key is absent.
                    val idRankName =
                        `object`.optString(idRankKey, decryptString(534, 8, 57661.toChar()).intern())
                    // valueOf throws IllegalArgumentException when the name matches no IdRank
                    // constant, so an unexpected value aborts the whole call.
                    val idRank = IdRank.valueOf(idRankName)

                    FaceMatchConfiguration(
                        matchingType,
                        enableFaceMatchAnimation,
                        idRank
                    )

                }

                Modules.SELFIE -> {
                    val showTutorial =
                        `object`.optBoolean(decryptString(681, 12, 0.toChar()).intern())

                    val showPreview =
                        `object`.optBoolean(decryptString(818, 11, 0.toChar()).intern())

                    val assistedOnboarding =
                        `object`.optBoolean(decryptString(829, 18, 0.toChar()).intern())

                    val enableFaceRecording =
                        `object`.optBoolean(decryptString(847, 19, 0.toChar()).intern())
                    val autoCaptureTimeout =
                        `object`.optInt(decryptString(768, 18, 0.toChar()).intern())
                    val captureAttempts =
                        `object`.optInt(decryptString(786, 15, 0.toChar()).intern())
                    val livenessEnabled = `object`.optBoolean(
                        decryptString(866, 15, 0.toChar()).intern())
                    val validateClosedEyes = `object`.optBoolean(
                        decryptString(881, 18, 0.toChar()).intern())
                    val validateLenses = `object`.optBoolean(
                        decryptString(899, 14, 0.toChar()).intern())
                    val validateFaceMask = `object`.optBoolean(
                        decryptString(913, 16, 11414.toChar()).intern())
                    val validateBrightness = `object`.optBoolean(
                        decryptString(929, 18, 37886.toChar()).intern())
                    val validateHeadCover = `object`.optBoolean(
                        decryptString(947, 17, 0.toChar()).intern())
                    val allowManualReview = `object`.optBoolean(
                        decryptString(751, 17, 0.toChar()).intern())

                    SelfieConfiguration(
                        showTutorial,
                        showPreview,
                        assistedOnboarding,
                        enableFaceRecording,
                        autoCaptureTimeout,
                        captureAttempts,
                        livenessEnabled,
                        validateClosedEyes,
                        validateLenses,
                        validateFaceMask,
                        validateBrightness,
                        validateHeadCover,
                        allowManualReview
                    )
                }

                Modules.USER_CONSENT -> {

                    // RemoteUtils.optJsonString receives the decoded key without intern and an
                    // empty-string default.
                    val title = RemoteUtils.optJsonString(decryptString(102, 5, 0.toChar()), `object`, "")

                    val text = RemoteUtils.optJsonString(decryptString(107, 4, 0.toChar()), `object`, "")

                    UserConsentConfiguration(title, text)

                }

                Modules.VIDEO_ONBOARDING -> {
                    val useAsSelfie =
                        `object`.optBoolean(decryptString(964, 11, 0.toChar()).intern())
                    val showTutorials =
                        `object`.optBoolean(decryptString(975, 13, 24438.toChar()).intern())
                    val authorizationScreen =
                        `object`.optBoolean(decryptString(988, 19, 50727.toChar()).intern())
                    val companyName =
                        RemoteUtils.optJsonString(decryptString(1007, 11, 0.toChar()), `object`, "")
                    val checkLiveness =
                        `object`.optBoolean(decryptString(1018, 13, 0.toChar()).intern())
                    val checkIdScan =
                        `object`.optBoolean(decryptString(1031, 11, 0.toChar()).intern())
                    val checkDocumentScan =
                        `object`.optBoolean(decryptString(1042, 17, 0.toChar()).intern())
                    val compareIdEnabled =
                        `object`.optBoolean(decryptString(1059, 16, 29687.toChar()).intern())
                    val compareOcrEnabled =
                        `object`.optBoolean(decryptString(1075, 17, 0.toChar()).intern())
                    val checkVoiceConsent =
                        `object`.optBoolean(decryptString(1092, 17, 9133.toChar()).intern())
                    // Both counts come from optInt, so an absent key yields 0 questions and a 0
                    // length.
                    val voiceConsentQuestions =
                        `object`.optInt(decryptString(1109, 21, 13148.toChar()).intern())
                    val maxVideoLength =
                        `object`.optInt(decryptString(1130, 25, 63797.toChar()).intern())
                    VideoOnboardingConfiguration(
                        useAsSelfie,
                        showTutorials,
                        authorizationScreen,
                        companyName,
                        checkLiveness,
                        checkIdScan,
                        checkDocumentScan,
                        compareIdEnabled,
                        compareOcrEnabled,
                        checkVoiceConsent,
                        voiceConsentQuestions,
                        maxVideoLength
                    )
                }

                Modules.ML_CONSENT -> {
                    val consentType = MachineLearningConsent.ConsentType
                        .fromValue(`object`.optString(decryptString(609, 11, 16185.toChar()).intern()))
                    MachineLearningConsentConfiguration(consentType)
                }

                Modules.PHONE -> {
                    val otpVerification =
                        `object`.optBoolean(decryptString(454, 15, 40294.toChar()).intern())
                    PhoneConfiguration(otpVerification)
                }

                Modules.NFC_SCAN -> {
                    // Each NFC flag is read independently and is false when its key is absent.
                    val nfcAvailability = `object`.optBoolean(decryptString(620, 15, 43102.toChar()).intern())
                    val nfcValidation = `object`.optBoolean(decryptString(635, 13, 0.toChar()).intern())
                    val showInitialDataConfirmationScreen =
                        `object`.optBoolean(decryptString(648, 33, 0.toChar()).intern())

                    NfcConfiguration(
                        nfcAvailability,
                        nfcValidation,
                        showInitialDataConfirmationScreen
                    )
                }

                Modules.EMAIL -> {
                    val otpVerification = `object`.optBoolean(decryptString(454, 15, 40294.toChar()).intern())
                    // The expiration is 0 when its key is absent.
                    val otpExpirationInMinutes = `object`.optInt(decryptString(469, 22, 8731.toChar()).intern())
                    EmailConfiguration(otpVerification, otpExpirationInMinutes)
                }

                Modules.INE_VALIDATION -> {
                    val failUnsupportedId =
                        `object`.optBoolean(decryptString(573, 17, 34235.toChar()).intern())
                    val backgroundExecution =
                        `object`.optBoolean(decryptString(590, 19, 60806.toChar()).intern())
                    GovtValidationConfiguration(
                        failUnsupportedId,
                        backgroundExecution
                    )
                }

                Modules.EXTERNAL_VERIFICATION -> {
                    // The check is on when either key is true, and off when both are absent or
                    // false. Kotlin's or on Boolean does not short-circuit, so both keys are
                    // always read.
                    val checkName =
                        `object`.optBoolean(decryptString(231, 9, 33618.toChar()).intern()) or
                            `object`.optBoolean(decryptString(240, 10, 0.toChar()).intern())
                    val nameSource =
                        EKYC.DataInputSource.fromValue(`object`.optString(decryptString(250, 10, 34451.toChar()).intern()))
                    val checkEmail =
                        `object`.optBoolean(decryptString(260, 10, 0.toChar()).intern()) or
                            `object`.optBoolean(decryptString(270, 11, 55844.toChar()).intern())
                    val emailSource =
                        EKYC.DataInputSource.fromValue(`object`.optString(decryptString(281, 11, 27177.toChar()).intern()))
                    // The first key here uses the same slice (198, 12) as checkAddress in the EKYB
                    // branch.
                    val checkAddress =
                        `object`.optBoolean(decryptString(198, 12, 0.toChar()).intern()) or
                            `object`.optBoolean(decryptString(292, 13, 0.toChar()).intern())
                    val addressSource =
                        EKYC.DataInputSource.fromValue(`object`.optString(decryptString(305, 13, 46622.toChar()).intern()))
                    val checkPhone =
                        `object`.optBoolean(decryptString(318, 10, 13761.toChar()).intern()) or
                            `object`.optBoolean(decryptString(328, 11, 14125.toChar()).intern())
                    val phoneSource =
                        EKYC.DataInputSource.fromValue(`object`.optString(decryptString(339, 11, 61902.toChar()).intern()))
                    val checkTaxId =
                        `object`.optBoolean(decryptString(350, 8, 52258.toChar()).intern()) or
                            `object`.optBoolean(decryptString(358, 11, 0.toChar()).intern())
                    val taxIdSource =
                        EKYC.DataInputSource.fromValue(`object`.optString(decryptString(369, 9, 0.toChar()).intern()))
                    val checkDateOfBirth =
                        `object`.optBoolean(decryptString(378, 8, 59877.toChar()).intern()) or
                            `object`.optBoolean(decryptString(386, 9, 0.toChar()).intern())
                    val dateOfBirthSource =
                        EKYC.DataInputSource.fromValue(`object`.optString(decryptString(395, 9, 42502.toChar()).intern()))
                    val checkNationality =
                        `object`.optBoolean(decryptString(404, 16, 0.toChar()).intern()) or
                            `object`.optBoolean(decryptString(420, 17, 0.toChar()).intern())
                    val nationalitySource =
                        EKYC.DataInputSource.fromValue(`object`.optString(decryptString(437, 17, 29410.toChar()).intern()))
                    EKYCConfiguration(
                        checkName,
                        nameSource,
                        checkEmail,
                        emailSource,
                        checkAddress,
                        addressSource,
                        checkPhone,
                        phoneSource,
                        checkTaxId,
                        taxIdSource,
                        checkDateOfBirth,
                        dateOfBirthSource,
                        checkNationality,
                        nationalitySource
                    )

                }

                Modules.EKYB -> {
                    // The source comes from fromValue applied to the raw string, which is empty
                    // when the key is absent.
                    val addressSource = EKYC.DataInputSource.fromValue(
                        `object`.optString(
                            decryptString(156, 7, 13774.toChar()).intern())
                    )
                    // A single key decides the check, unlike the OR of two keys in
                    // EXTERNAL_VERIFICATION.
                    val checkBusinessName = `object`.optBoolean(decryptString(163, 17, 19489.toChar()).intern())

                    val businessNameSource = EKYC.DataInputSource.fromValue(
                        `object`.optString(
                            decryptString(180, 18, 0.toChar()).intern())
                    )
                    val checkAddress = `object`.optBoolean(decryptString(198, 12, 0.toChar()).intern())

                    val checkTaxId = `object`.optBoolean(decryptString(210, 10, 61910.toChar()).intern())

                    val taxIdSource = EKYC.DataInputSource.fromValue(
                        decryptString(220, 11, 7736.toChar()).intern()
                    )

                    EKYBConfiguration(
                        addressSource,
                        businessNameSource,
                        checkAddress,
                        checkBusinessName,
                        checkTaxId,
                        taxIdSource
                    )
                }

                Modules.DOCUMENT_CAPTURE -> {

                    // All three strings default to empty through RemoteUtils.optJsonString.
                    val processingType =
                        RemoteUtils.optJsonString(decryptString(142, 14, 0.toChar()), `object`, "")
                    val title =
                        RemoteUtils.optJsonString(decryptString(102, 5, 0.toChar()), `object`, "")
                    val text =
                        RemoteUtils.optJsonString(decryptString(107, 4, 0.toChar()), `object`, "")
                    DocumentCaptureConfiguration(
                        processingType,
                        title,
                        text
                    )
                }

                Modules.ADDRESS -> {
                    // Each of the four ADDRESS flags is false when its key is absent.
                    val addressFieldsMandatory = `object`.optBoolean(decryptString(30, 22, 13689.toChar()).intern())
                    val dateFieldMandatory = `object`.optBoolean(decryptString(52, 18, 0.toChar()).intern())
                    val disableSkipPoa = `object`.optBoolean(decryptString(70, 14, 758.toChar()).intern())
                    val poaAsBankStatement = `object`.optBoolean(decryptString(84, 18, 56566.toChar()).intern())

                    // The title and text slices are the same ones that USER_CONSENT and
                    // DOCUMENT_CAPTURE read.
                    val title = RemoteUtils.optJsonString(decryptString(102, 5, 0.toChar()), `object`, "")

                    val text = RemoteUtils.optJsonString(decryptString(107, 4, 0.toChar()), `object`, "")
                    AddressConfiguration(
                        addressFieldsMandatory,
                        dateFieldMandatory,
                        disableSkipPoa,
                        poaAsBankStatement,
                        title,
                        text
                    )
                }

                Modules.CUSTOM_FIELDS -> {
                    // Unlike the other title lookups, this one uses optString directly, which also
                    // gives an empty string for a missing key.
                    val customFieldTitle = `object`.optString(decryptString(102, 5, 0.toChar()).intern())
                    val customFieldArray =
                        `object`.jsonArray(decryptString(130, 12, 63523.toChar()).intern())
                    // Each array element is turned into a CustomField by CustomField.fromJson.
                    val customFieldList =
                        customFieldArray.mapObjects(CustomField.Companion::fromJson)
                    CustomFieldsConfiguration(customFieldList, customFieldTitle)
                }

                Modules.FINISH_GPT -> {
                    val finishgptCompanyName =
                        RemoteUtils.optJsonString(decryptString(542, 20, 0.toChar()), `object`, "")
                    FinishGPTConfiguration(finishgptCompanyName)
                }

                Modules.CONFERENCE -> {
                    // The flag is false when its key is absent.
                    val enableConferenceOtp = `object`.optBoolean(decryptString(111, 19, 58978.toChar()).intern())
                    VideoConferenceConfiguration(enableConferenceOtp)
                }

                Modules.DYNAMIC_FORMS -> {
                    // Delegates to the private parser, which returns EmptyConfiguration when there
                    // are no screens.
                    CipherOutputStream(`object`)
                }

                else -> {
                    // Catch-all for any Modules value not matched above, including values added
                    // later without a branch.
                    EmptyConfiguration
                }
            }
        }

    }
}
