/*
 * Holds one workflow's settings for ID capture, selfie and face match, video selfie, business and
 * personal data checks, NFC, document upload and dynamic form screens, and builds them from a
 * JSONObject through the companion's invoke. invoke builds each JSON key at runtime with
 * decodeWithSeed or decodeShifted, reads it with an org.json opt* call and its fallback, and
 * passes the 56 results by position into the constructor. Accessors return a field directly, go
 * through dispatch with a selector equal to the sum of two constants, or first step static
 * counters, and for some of them the parity of the new value makes them throw. Those counters live
 * in the companion object, so every instance shares them, and whether an accessor throws depends
 * on which calls came before it. equals, hashCode and toString walk the fields in declaration
 * order, and toString takes each of its labels from decryptString.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.data.remote.RemoteUtils
import unnamed.StringHelpers
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.DecodeCursor
import mu.EmptyListHolder
import org.json.JSONObject

/**
 * All 56 properties are private vals fixed at construction. invoke fills them strictly by
 * position, so inserting, removing or reordering a parameter moves JSON values into different
 * fields, and the compiler only notices when the types stop lining up. Where they differ, the
 * String, Int, IdRank?, MatchType, ConsentType, DataInputSource and List slots must keep matching
 * what invoke produces at that position.
 */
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
        // Throws NullPointerException when primaryCounter + 71 is even, which means whenever
        // primaryCounter is odd; the sum modulo 128 also becomes secondaryCounter. After static
        // initialisation primaryCounter is 0, so a first call computes 71, which is odd. It stores
        // 71 and returns idShowTutorial.
        val counter = primaryCounter + 71
        secondaryCounter = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return idShowTutorial
    }

    // getEnabledId through getThirdId return their field with no counter steps and never throw.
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

    // Never throws and only rewrites primaryCounter from secondaryCounter. With secondaryCounter
    // at its initial 39 the new primaryCounter is (39 + 61) % 128 = 100. A following
    // getIdShowTutorial would then compute 171, which is odd, and pass.
    fun getIdAutoCaptureTimeout(): Int {
        val counter = secondaryCounter
        val timeout = idAutoCaptureTimeout
        primaryCounter = (counter + 61) % 128
        return timeout
    }

    // Throws NullPointerException when secondaryCounter + 121 is odd, that is whenever
    // secondaryCounter is even. From the initial 39 the sum is 160, which is even, so the call
    // returns idCaptureAttempts and leaves primaryCounter at 160 % 128 = 32.
    fun getIdCaptureAttempts(): Int {
        val counter = secondaryCounter + 121
        primaryCounter = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return idCaptureAttempts
    }

    // Returns idRank with no parity check, unlike getRank further down. Null means invoke found an
    // empty string or no entry for the rank key.
    fun getIdRank(): IdRank? {
        return idRank
    }

    fun getIdStreamFramesEnabled(): Boolean {
        return idStreamFramesEnabled
    }

    // Selfie, face recognition
    fun getSelfieShowTutorial(): Boolean {
        // Accessors from getSelfieShowTutorial down to getEkybCheckTaxId read their field with no
        // counter steps.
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

    // Never throws. secondaryCounter becomes primaryCounter + 65 modulo 128, which is 65 right
    // after static initialisation. A next getIdCaptureAttempts would then compute 186, which is
    // even, and pass.
    fun getOtpVerification(): Boolean {
        val counter = primaryCounter
        val verification = otpVerification
        secondaryCounter = (counter + 65) % 128
        return verification
    }

    // getEkycNameSource through getShowInitialDataConfirmationScreen are plain reads as well.
    // Several of these fields are also returned by counter-stepping accessors further down, for
    // example ekycNameSource by getFirstSource and getDataInputSourceForAntifraud.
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

    fun getEkycVerifyName(): Boolean {
        return ekycVerifyName
    }

    fun getEkycVerifyEmail(): Boolean {
        return ekycVerifyEmail
    }

    fun getEkycVerifyAddress(): Boolean {
        return ekycVerifyAddress
    }

    fun getEkycVerifyPhone(): Boolean {
        return ekycVerifyPhone
    }

    fun getEkycVerifyTaxId(): Boolean {
        return ekycVerifyTaxId
    }

    fun getEkycVerifyDateOfBirth(): Boolean {
        return ekycVerifyDateOfBirth
    }

    fun getEkycVerifyNationality(): Boolean {
        return ekycVerifyNationality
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

    // Steps both counters one after the other and never throws. From secondaryCounter 39,
    // primaryCounter becomes (39 + 59) % 128 = 98, then secondaryCounter becomes (98 + 35) % 128 =
    // 5. The field is read between the two updates, so the returned text does not depend on them.
    fun getConsentText(): String {
        primaryCounter = (secondaryCounter + 59) % 128
        val counter = primaryCounter
        val text = consentText
        secondaryCounter = (counter + 35) % 128
        return text
    }

    fun getConsentTitle(): String {
        // Goes through dispatch instead of reading the field. The selector is 578593519 +
        // (-578593517) = 2, which picks readConsentTitle. The identity hash passed as the fourth
        // argument cancels out of the selector, and the String cast holds because case 2 yields
        // consentTitle.
        return dispatch(arrayOf<Any?>(this), 578593519, -578593517, System.identityHashCode(this)) as String
    }

    fun getEditableOCR(): Boolean {
        return editableOCR
    }

    // The selector 1704840738 + (-1704840735) = 3 picks the inline branch of dispatch that returns
    // mlConsentType, so the cast always matches. That branch moves secondaryCounter but never
    // throws.
    fun getMlConsentType(): MachineLearningConsent.ConsentType {
        return dispatch(
            arrayOf<Any?>(this), 1704840738, -1704840735,
            System.identityHashCode(this)
        ) as MachineLearningConsent.ConsentType
    }

    // The two document flags and the selfie accessors that follow up to getDynamicFormsScreens are
    // plain reads.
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

    // Returns the list built by DynamicFormsResponseParser, or EmptyListHolder.INSTANCE when
    // invoke found no JSON array for it.
    fun getDynamicFormsScreens(): List<DynamicForms.Screen> {
        return dynamicFormsScreens
    }

    // Everything in the companion is static, so the counters, tables and method lookups below are
    // shared by every WorkflowModuleConfiguration. They are read and written with no locking.
    companion object {
        private var byteTable: ByteArray? = null
        private var byteTableBase = 0
        private var charTable: CharArray? = null
        private var charKey: Long = 0L
        private var auxCounter = 0
        private var auxState = 0

        // Rolling counters that decide the parity checks in the accessors
        private var primaryCounter = 0
        private var secondaryCounter = 0

        /**
         * Companion initializers and init blocks run once, in text order, when the companion is
         * first used. This block fills charTable and sets the two counters to 0 and 1, so the last
         * line leaves secondaryCounter at (0 + 39) % 128 = 39. The worked examples in the
         * accessors start from that 39.
         */
        init {
            initCharTable()
            auxCounter = 0
            auxState = 1
            primaryCounter = 0
            secondaryCounter = 1
            initKeyBytes()
            // This runs after initKeyBytes, so it uses whatever value primaryCounter has at that point
            // rather than the 0 set above.
            secondaryCounter = (primaryCounter + 39) % 128
        }

        // Reads a field of args[0]; the selector expression evaluates to first + second.
        @JvmStatic
        fun dispatch(args: Array<out Any?>, first: Int, second: Int, third: Int): Any? {
            // The selector sum mixes first, second and third through inversions, and the terms
            // that depend on third cancel out, leaving first + second. Check with first = 1,
            // second = 0, third = 0: 397 - 397 - 397 + 398 = 1. Cases 1 to 9 each read one field,
            // and any other sum falls to the else branch. args[0] must be a
            // WorkflowModuleConfiguration, or the cast throws ClassCastException.
            val notFirst = first.inv()
            val notThird = third.inv()
            val mixed = (notFirst or second).inv()
            val result: Any?
            when (((first or second.inv()).inv() or (third or mixed)) * 397
                    + (mixed * -397 + (((notThird or second).inv() or ((notFirst or notThird).inv() or mixed)) * -397
                    + (second * -396 + first * 398)))) {
                // Case map: 1 videoSelfieDocumentScanEnabled, 2 consentTitle, 4
                // videoSelfieVoiceConsentEnabled, 5 selfieValidateLenses, 7 nfcValidation, 8
                // ekybCheckBusinessName and 9 ekycNameSource go to helpers with parity checks.
                // Cases 3, 6 and the else branch are inline and never throw.
                1 -> result = readVideoSelfieDocumentScanEnabled(args)
                2 -> result = readConsentTitle(args)
                // Both writes to secondaryCounter start from the same primaryCounter snapshot, so
                // the first is overwritten. From primaryCounter 0 the counter ends at 125, not 79.
                3 -> {
                    val configuration = args[0] as WorkflowModuleConfiguration
                    val counter = primaryCounter
                    secondaryCounter = (counter + 79) % 128
                    result = configuration.mlConsentType
                    secondaryCounter = (counter + 125) % 128
                }
                4 -> result = readVideoSelfieVoiceConsentEnabled(args)
                5 -> result = readSelfieValidateLenses(args)
                // primaryCounter becomes secondaryCounter + 21 before the read, which is 60 from
                // secondaryCounter 39. secondaryCounter then becomes (60 + 73) % 128 = 5. The
                // value returned is ekycAddressSource, and the callers cast it to
                // EKYC.DataInputSource.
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
                    // Reached by any sum outside 1..9, for example the 0 from
                    // skipCurrentValidationPhase. Like case 3 it writes secondaryCounter twice
                    // from one snapshot and keeps primaryCounter + 33 modulo 128. It returns
                    // enabledId boxed as a Boolean.
                    val configuration = args[0] as WorkflowModuleConfiguration
                    val counter = primaryCounter
                    secondaryCounter = (counter + 53) % 128
                    val enabled = configuration.enabledId
                    secondaryCounter = (counter + 33) % 128
                    result = enabled
                }
            }
            return result
        }

        /**
         * The integer division by zero throws ArithmeticException when secondaryCounter + 11 is
         * odd. Since 67 + 11 = 78 is even and taking the result modulo 128 keeps parity, that
         * happens exactly when primaryCounter is odd. From primaryCounter 0 it computes 67, then
         * 78, so primaryCounter becomes 78 and consentTitle is returned.
         */
        private fun readConsentTitle(args: Array<out Any?>): Any {
            val configuration = args[0] as WorkflowModuleConfiguration
            secondaryCounter = (primaryCounter + 67) % 128
            val counter = secondaryCounter
            val title = configuration.consentTitle
            val next = counter + 11
            primaryCounter = next % 128
            if (next % 2 != 0) {
                val crash = 95 / 0
            }
            return title
        }

        /**
         * Throws ArithmeticException when primaryCounter + 45 is even, that is when primaryCounter
         * is odd. From 0 the sum is 45, which is odd, so secondaryCounter becomes 45 and the flag
         * is returned.
         */
        private fun readVideoSelfieVoiceConsentEnabled(args: Array<out Any?>): Any {
            val configuration = args[0] as WorkflowModuleConfiguration
            val counter = primaryCounter + 45
            secondaryCounter = counter % 128
            val parity = counter % 2
            val enabled = configuration.videoSelfieVoiceConsentEnabled
            if (parity == 0) {
                val crash = 89 / 0
            }
            return enabled
        }

        /**
         * Throws ArithmeticException when secondaryCounter + 57 is odd, that is when
         * secondaryCounter is even. From the initial 39 the sum is 96, which is even, so the call
         * returns and primaryCounter becomes 96.
         */
        private fun readVideoSelfieDocumentScanEnabled(args: Array<out Any?>): Any {
            val configuration = args[0] as WorkflowModuleConfiguration
            val counter = secondaryCounter + 57
            primaryCounter = counter % 128
            val parity = counter % 2
            val enabled = configuration.videoSelfieDocumentScanEnabled
            if (parity != 0) {
                val crash = 99 / 0
            }
            return enabled
        }

        /**
         * Throws NullPointerException when primaryCounter + 89 is even. On success
         * secondaryCounter is written twice from the same snapshot and ends at primaryCounter + 9;
         * from 0 it is first 89, then 9.
         */
        private fun readNfcValidation(args: Array<out Any?>): Any {
            val configuration = args[0] as WorkflowModuleConfiguration
            var counter = primaryCounter
            val next = counter + 89
            secondaryCounter = next % 128
            val parity = next % 2
            val validation = configuration.nfcValidation
            if (parity == 0) {
                throw NullPointerException()
            }
            counter += 9
            secondaryCounter = counter % 128
            return validation
        }

        /**
         * Throws NullPointerException when primaryCounter + 113 is even, that is when
         * primaryCounter is odd. From 0 the sum is 113, so secondaryCounter becomes 113 and the
         * flag is returned.
         */
        private fun readEkybCheckBusinessName(args: Array<out Any?>): Any {
            val configuration = args[0] as WorkflowModuleConfiguration
            val counter = primaryCounter + 113
            secondaryCounter = counter % 128
            val parity = counter % 2
            val check = configuration.ekybCheckBusinessName
            if (parity == 0) {
                throw NullPointerException()
            }
            return check
        }

        /**
         * Chains both counters: secondaryCounter = primaryCounter + 117, then next =
         * secondaryCounter + 103. Because 117 + 103 = 220 is even and taking the result modulo 128
         * keeps parity, the NullPointerException fires exactly when primaryCounter is odd. From 0
         * it computes 117, then 220, which is even, and primaryCounter ends at 92.
         */
        private fun readEkycNameSource(args: Array<out Any?>): Any {
            val configuration = args[0] as WorkflowModuleConfiguration
            secondaryCounter = (primaryCounter + 117) % 128
            val counter = secondaryCounter
            val source = configuration.ekycNameSource
            val next = counter + 103
            primaryCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return source
        }

        /**
         * Same chain as readEkycNameSource with 107 and 55, which sum to the even 162. So it also
         * throws exactly when primaryCounter is odd. From 0 it computes 107, then 162, and
         * primaryCounter ends at 34.
         */
        private fun readSelfieValidateLenses(args: Array<out Any?>): Any {
            val configuration = args[0] as WorkflowModuleConfiguration
            secondaryCounter = (primaryCounter + 107) % 128
            val counter = secondaryCounter
            val validate = configuration.selfieValidateLenses
            val next = counter + 55
            primaryCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return validate
        }

        private val emptyBytes: ByteArray? = null

        /**
         * decryptString reads its source chars from decodedChars and passes startKey as the seed
         * of its mixing helper. It steps counterBase and counterValue without using them in its
         * result.
         */
        private var decodedChars: CharArray? = null

        private var startKey: Long = 0L

        private var counterBase: Int = 0

        private var counterValue: Int = 0

        // Decodes `size` chars of decodedChars starting at `data`. Every step runs through
        // helpers that are resolved by reflection and cached in LayoutInfo.methodCache;
        // the position counter is advanced by one of those helpers.
        private fun decryptString(
            data: Int,
            size: Int,
            key: Char,
            dest: Array<Any?>,
        ) {
            // IndexHolder carries the position, so the reflective helpers can read it. The same
            // object is passed as both arguments of the advancing helper.
            val position = IndexHolder()
            // Holds one long per output char. The first pass fills it and the second narrows it to
            // chars, so no partial string is built if a helper fails part way through.
            val out = LongArray(size)
            position.index = 0
            var failure: Throwable? = null
            while (position.index < size) {
                val currentIndex = position.index
                // Reads decodedChars at data + index, so data + size must not exceed its length.
                // toString passes a different data offset and size for each label.
                val sourceChar = decodedChars!![data + currentIndex]
                val cache = LayoutInfo.methodCache

                // Step one turns the char code into a long through a static helper taking one int.
                // The Method is looked up once and stored under -764543712 in the shared
                // LayoutInfo.methodCache. decodeWithSeed uses the same key, so whichever runs
                // first fills the entry for both.
                val charValue = try {
                    val args = arrayOf<Any?>(sourceChar.code)
                    var method = cache[-764543712]
                    if (method == null) {
                        // The resolveClass arguments combine platform calls that are shifted or
                        // compared down to small fixed amounts. For instance TextUtils.indexOf("",
                        // '0', 0, 0) finds nothing and returns -1, which makes the last argument
                        // 30.
                        val type = LayoutInfo.resolveClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            2089 - (android.os.Process.myPid() shr 22),
                            29 - TextUtils.indexOf("", '0', 0, 0),
                        ) as Class<*>
                        // buildEncodedName gets length 0 here, so the method name is a single char
                        // derived from the offset alone.
                        val offsetByte: Byte = 3
                        val lengthByte = (offsetByte - 3).toByte()
                        val names = arrayOfNulls<Any>(1)
                        buildEncodedName(offsetByte, lengthByte, lengthByte - 1, names)
                        method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                        cache[-764543712] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    failure = e
                    break
                }

                // The four arguments are the converted value, the position, startKey and the key
                // char, in that order. This matches the (long, long, long, int) signature looked
                // up below, and the key is passed as its int code.
                val indexValue = position.index.toLong()
                val seed = startKey
                val mixed = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = seed
                    args[1] = indexValue
                    args[0] = charValue
                    var method = cache[1338015595]
                    if (method == null) {
                        // These platform expressions differ from the ones decodeWithSeed uses for
                        // the same helper, but the cache key 1338015595 is shared. Once either
                        // method has stored the Method, neither evaluates its class expressions
                        // again.
                        val classChar = ((android.os.Process.myPid() shr 22) + 41959).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val length = PointF.length(0.0f, 0.0f)
                        val type = LayoutInfo.resolveClass(
                            classChar,
                            2252 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            29 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                        ) as Class<*>
                        val offsetByte: Byte = 2
                        val lengthByte = (offsetByte - 2).toByte()
                        val names = arrayOfNulls<Any>(1)
                        buildEncodedName(offsetByte, lengthByte, lengthByte - 1, names)
                        val methodName = names[0] as String
                        val types = arrayOfNulls<Class<*>>(4)
                        val longType = Long::class.javaPrimitiveType
                        types[0] = longType
                        types[1] = longType
                        types[2] = longType
                        types[3] = Int::class.javaPrimitiveType
                        method = type.getMethod(methodName, *types)
                        cache[1338015595] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    failure = e
                    break
                }

                // Written at currentIndex, which was captured before the advancing call, so the
                // slot matches the char that was just read.
                out[currentIndex] = mixed

                // The advancing helper takes the IndexHolder twice as (Object, Object). It is
                // cached under -1823624623, the key decodeWithSeed also uses for its own advance.
                try {
                    val args = arrayOf<Any?>(position, position)
                    var method = cache[-1823624623]
                    if (method == null) {
                        val classChar = (-1 - MotionEvent.axisFromString("")).toChar()
                        val classId = TextUtils.indexOf("", "", 0, 0) + 2172
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val type = LayoutInfo.resolveClass(
                            classChar,
                            classId,
                            79 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                        ) as Class<*>
                        val offsetByte: Byte = 0
                        val lengthByte = offsetByte
                        val names = arrayOfNulls<Any>(1)
                        buildEncodedName(offsetByte, lengthByte, lengthByte - 1, names)
                        method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        cache[-1823624623] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    failure = e
                    break
                }
            }

            // The second pass runs only when every reflective step of the first pass succeeded. It
            // resets the position to 0 and walks the longs again with the same advancing helper.
            if (failure == null) {
                val result = CharArray(size)
                position.index = 0
                // counterValue is rewritten on every turn but never read for the result.
                counterValue = (counterBase + 99) % 128
                while (position.index < size) {
                    counterValue = (counterBase + 65) % 128
                    // toInt().toChar() keeps only the low 16 bits. A stored long of 0x10041
                    // becomes the int 65601 and then the char 0x0041.
                    result[position.index] = out[
                        position.index
                    ].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(position, position)
                        val cache = LayoutInfo.methodCache
                        var method = cache[-1823624623]
                        if (method == null) {
                            val type = LayoutInfo.resolveClass(
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                2172 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                ExpandableListView.getPackedPositionGroup(0L) + 79,
                            ) as Class<*>
                            val offsetByte: Byte = 0
                            val lengthByte = offsetByte
                            val names = arrayOfNulls<Any>(1)
                            buildEncodedName(offsetByte, lengthByte, lengthByte - 1, names)
                            method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            cache[-1823624623] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        failure = e
                        break
                    }
                }

                if (failure == null) {
                    // The string is published only after both passes complete, so dest[0] stays
                    // null whenever an exception leaves the method.
                    dest[0] = String(result)
                    return
                }
            }

            // Reflective failures arrive wrapped; rethrow the underlying cause when there is one.
            val error = failure!!
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        /**
         * Produces length * 4 + 1 chars. value starts at offset + 97 and, when the seed bytes are
         * null, is moved on once by resultSize; each later byte adds the next seed byte, read from
         * startSeed + 5 onward. Every caller in this file passes length 0, so resultSize is 1, the
         * loop stops after the first byte and the seed bytes are never indexed.
         */
        private fun buildEncodedName(offset: Byte, length: Byte, startSeed: Int, outArr: Array<Any?>) {
            val resultSize = (length * 4) + 1 // Total string size (initial + deltas)
            val buffer = ByteArray(resultSize)
            val seedBytes = emptyBytes
            var seedPtr = startSeed + 4
            var value = offset.toInt() + 97
            var i = 0

            // Initial drift only happens if seedBytes is NULL
            if (seedBytes == null) {
                value += resultSize
            }

            while (true) {
                val idx = i + 1
                buffer[i] = value.toByte()
                if (idx == resultSize) break

                seedPtr += 1
                value += seedBytes!![seedPtr]
                i = idx
            }

            // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to the char of
            // its unsigned value, so a byte of -1 becomes char 255.
            outArr[0] = java.lang.String(buffer, 0).toString()
        }


        private var keyBytes: ByteArray? = null

        private var keyOffset: Int = 0

        private var charTableKey: Long = 0L

        // Rolling counters updated on every getter call; some parities throw
        private var rollingCheck: Int = 0

        /**
         * rollingIndex and rollingCheck both start at 0. They are stepped only by the accessors
         * from isPreviewEnabled to isApproved.
         */
        private var rollingIndex: Int = 0

        /**
         * Allocates a 1272-char array and passes it to g_2.o along with the ISO-8859-1 charset
         * name. It then keeps the array as charTable and sets charTableKey next to it.
         */
        @JvmStatic
        fun initCharTable() {
            val chars = CharArray(1272)
            g_2.o("",
                "ISO-8859-1", chars, 0, 1272)
            charTable = chars
            charTableKey = 4308127480519030471L
        }

        /**
         * Sets keyBytes to an empty array and keyOffset to 172. It is called from the first init
         * block, between the counter resets and the final secondaryCounter step.
         */
        @JvmStatic
        fun initKeyBytes() {
            keyBytes = byteArrayOf()
            keyOffset = 172
        }


        // Counters stepped by the accessors and by equals.
        private var stateSeed = 0

        private var stateCursor = 0


        private var lastCursor: Int = 0


        /**
         * Only toString reads guardCounter, and guardRemainder receives the value it derives from
         * it.
         */
        private var guardCounter: Int = 0

        private var guardRemainder: Int = 0


        private val outerTable: ByteArray? = null

        private var outerSeed: Long = 0L

        private var outerStepIndex = 0

        private var outerStepResult = 0

        /**
         * decodeBytes reads this table, and decodeShifted derives a name key from its size.
         */
        private var table: ByteArray? = null

        private const val TABLE_BASE = 0

        init {
            initEncodedBytes()
        }

        /**
         * stepIndex and stepResult are rewritten by the decode helpers. decodeShifted also reads
         * stepIndex to choose between its two reversal branches.
         */
        private var stepIndex = 0

        private var stepResult = 1

        private var branchIndex = 0

        private var branchResult = 1

        /**
         * decodeWithSeed reads its source chars from keyChars at offset + index and passes keySeed
         * as the long seed of its mixing helper.
         */
        private var keyChars = charArrayOf()

        private var keySeed = 5447862477919632190L

        /**
         * Decodes [length] chars of [keyChars] starting at [offset], passing each one through
         * reflectively resolved helpers; the result is stored in out[0].
         */
        private fun decodeWithSeed(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            // DecodeCursor holds the position shared with the advancing helper, as IndexHolder
            // does in decryptString.
            val state = DecodeCursor()
            val values = LongArray(length)
            state.index = 0
            // It is lateinit because it is assigned only on a failing path. The code after the
            // loop runs only after such an assignment, since success returns from inside the loop.
            lateinit var error: Throwable
            while (true) {
                val index = state.index
                // Once every char is converted, the inner loop narrows each long to a char and
                // returns. The rest of the outer body handles one source char per turn.
                if (index >= length) {
                    val chars = CharArray(length)
                    state.index = 0
                    stepResult = (stepIndex + 103) % 128
                    while (true) {
                        val charIndex = state.index
                        if (charIndex >= length) {
                            out[0] = String(chars)
                            return
                        }
                        stepResult = (stepIndex + 101) % 128
                        chars[charIndex] = values[charIndex].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            val methodCache: MutableMap<Any?, Any?> = LayoutInfo.methodCache
                            var method = methodCache[-1823624623]
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val type = LayoutInfo.resolveClass(
                                    (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                                    TextUtils.indexOf("", "", 0) + 2172, 79 - View.MeasureSpec.getSize(0)
                                ) as Class<*>
                                val zero = 0.toByte()
                                val nameKey = zero
                                val name = arrayOfNulls<Any>(1)
                                // With start 0, decodeBytes yields a one-char method name, here
                                // built from base 0 and offset 0.
                                decodeBytes(zero.toInt(), nameKey.toShort(), nameKey, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                methodCache[-1823624623] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            error = e
                            break
                        }
                    }
                    break
                }
                // Each turn makes three reflective calls: int to long under -764543712, the
                // four-argument mix under 1338015595 and the advance under -1823624623. Any
                // failure breaks out with error set.
                val sourceChar = keyChars[offset + index]
                val methodCache: MutableMap<Any?, Any?>
                val converted: Long
                try {
                    val args = arrayOf<Any?>(sourceChar.code)
                    // methodCache is assigned inside the first try, and the later blocks of the
                    // same turn reuse it. If that try fails, the loop exits before those blocks
                    // run.
                    methodCache = LayoutInfo.methodCache
                    var method = methodCache[-764543712]
                    if (method == null) {
                        val type = LayoutInfo.resolveClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 2089,
                            ExpandableListView.getPackedPositionGroup(0L) + 30
                        ) as Class<*>
                        val zero = 0.toByte()
                        val nameKey = (zero + 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toInt(), nameKey.toShort(), (nameKey - 3).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        methodCache[-764543712] = method
                    }
                    converted = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    error = e
                    break
                }
                val position = state.index.toLong()
                val seed = keySeed
                val transformed: Long
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = seed
                    args[1] = position
                    args[0] = converted
                    var method = methodCache[1338015595]
                    if (method == null) {
                        val type = LayoutInfo.resolveClass(
                            (Color.blue(0) + 41959).toChar(),
                            TextUtils.indexOf("", '0', 0) + 2252, KeyEvent.normalizeMetaState(0) + 29
                        ) as Class<*>
                        val zero = 0.toByte()
                        val nameKey = (zero + 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toInt(), nameKey.toShort(), (nameKey - 2).toByte(), name)
                        val methodName = name[0] as String
                        val parameterTypes = arrayOfNulls<Class<*>>(4)
                        val longType = Long::class.javaPrimitiveType
                        parameterTypes[0] = longType
                        parameterTypes[1] = longType
                        parameterTypes[2] = longType
                        parameterTypes[3] = Int::class.javaPrimitiveType
                        method = type.getMethod(methodName, *parameterTypes)
                        methodCache[1338015595] = method
                    }
                    transformed = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    error = e
                    break
                }
                // Stored at the index captured before the advance, so values[i] always belongs to
                // keyChars[offset + i].
                values[index] = transformed
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = methodCache[-1823624623]
                    if (method == null) {
                        val classKey = TextUtils.indexOf("", "").toChar()
                        val classId = 2171 - TextUtils.indexOf("", '0', 0)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val type = LayoutInfo.resolveClass(
                            classKey, classId,
                            79 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                        ) as Class<*>
                        val zero = 0.toByte()
                        val nameKey = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toInt(), nameKey.toShort(), nameKey, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[-1823624623] = method
                    }
                    (method as Method).invoke(null, *args)
                    // continue goes back to the top for the next char. The break after this block
                    // is reached only when the advancing call threw.
                    continue
                } catch (e: Throwable) {
                    error = e
                }
                break
            }
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        /**
         * Decodes [length] chars of [source]: each char is shifted, mapped through a reflectively
         * resolved helper, then the result is optionally rotated and reversed; stored in out[0].
         */
        private fun decodeShifted(
            rotation: Int,
            shift: Int,
            source: String?,
            reverse: Boolean,
            length: Int,
            out: Array<Any?>
        ) {
            // source may be null, but sourceChars!! is read for each index below length. So a
            // non-null source of at least length chars is needed whenever length is above 0.
            val sourceChars = source?.toCharArray()
            // Approval carries the position, the current char and the rotation that the reflective
            // helpers receive.
            val cursor = Approval()
            var chars = CharArray(length)
            cursor.position = 0
            lateinit var error: Throwable
            outer@ while (true) {
                val index = cursor.position
                if (index < length) {
                    val current = sourceChars!![index]
                    cursor.current = current
                    // The shift is added to the char code before mapping, so a shift of 190 turns
                    // code 10 into 200.
                    val shifted = (shift + current.code).toChar()
                    chars[index] = shifted
                    val keyValue = charKey
                    val methodCache: MutableMap<Any?, Any?>
                    val mapped: Char
                    try {
                        // The mapping helper receives the shifted code and charKey, and its char
                        // result replaces the shifted char at the same index.
                        val args = arrayOfNulls<Any>(2)
                        args[1] = keyValue
                        args[0] = shifted.code
                        methodCache = LayoutInfo.methodCache
                        var method = methodCache[-1527143316]
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val type = LayoutInfo.resolveClass(
                                (41958 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                                ImageFormat.getBitsPerPixel(0) + 2252, ImageFormat.getBitsPerPixel(0) + 30
                            ) as Class<*>
                            // The name key is table.size truncated to a byte, and decodeBytes
                            // receives that key minus 4 as its offset.
                            val nameKey = table!!.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, nameKey.toShort(), (nameKey - 4).toByte(), name)
                            val methodName = name[0] as String
                            val parameterTypes = arrayOfNulls<Class<*>>(2)
                            parameterTypes[0] = Int::class.javaPrimitiveType
                            parameterTypes[1] = parameterTypes[0]
                            method = type.getMethod(methodName, *parameterTypes)
                            methodCache[-1527143316] = method
                        }
                        mapped = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        error = e
                        break
                    }
                    chars[index] = mapped
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        // The advancing helper here is cached under 1424251102, a different key
                        // from the -1823624623 advance used by decryptString and decodeWithSeed.
                        var method = methodCache[1424251102]
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val type = LayoutInfo.resolveClass(
                                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
                                486 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 29
                            ) as Class<*>
                            val zero = 0.toByte()
                            val nameKey = (zero + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(zero.toInt(), nameKey.toShort(), (nameKey - 1).toByte(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            methodCache[1424251102] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        error = e
                        break
                    }
                    stepResult = (stepIndex + 7) % 128
                    continue
                }
                // Rotation moves the first rotation chars to the end: for length 5 and rotation 2,
                // abcde becomes cdeab. rotation must not exceed length, or System.arraycopy throws
                // IndexOutOfBoundsException.
                if (rotation > 0) {
                    stepIndex = (stepResult + 93) % 128
                    cursor.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val count = cursor.rotation
                    System.arraycopy(copy, 0, chars, length - count, count)
                    val start = cursor.rotation
                    System.arraycopy(copy, start, chars, 0, length - start)
                    stepResult = (stepIndex + 21) % 128
                }
                // Reversal fills a new array. The branch is chosen from stepIndex + 39, and
                // stepIndex does not change inside this loop, so every position takes the same
                // branch. On the odd branch, position p takes chars[length - p - 1], so for length
                // 4 the positions 0 to 3 take 3, 2, 1, 0.
                if (reverse) {
                    val reversed = CharArray(length)
                    cursor.position = 0
                    while (true) {
                        val position = cursor.position
                        if (position >= length) {
                            chars = reversed
                            break
                        }
                        val step = stepIndex + 39
                        stepResult = step % 128
                        if (step % 2 == 0) {
                            reversed[position] = chars[length - position]
                            try {
                                val args = arrayOf<Any?>(cursor, cursor)
                                val methodCache: MutableMap<Any?, Any?> = LayoutInfo.methodCache
                                var method = methodCache[1424251102]
                                if (method == null) {
                                    val type = LayoutInfo.resolveClass(
                                        TextUtils.indexOf("", "", 0, 0).toChar(),
                                        View.resolveSize(0, 0) + 485, TextUtils.indexOf("", "") + 29
                                    ) as Class<*>
                                    val zero = 0.toByte()
                                    val nameKey = (zero + 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(zero.toInt(), nameKey.toShort(), (nameKey - 1).toByte(), name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    methodCache[1424251102] = method
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                error = e
                                break@outer
                            }
                        } else {
                            reversed[position] = chars[length - position - 1]
                            try {
                                val args = arrayOf<Any?>(cursor, cursor)
                                val methodCache: MutableMap<Any?, Any?> = LayoutInfo.methodCache
                                var method = methodCache[1424251102]
                                if (method == null) {
                                    val classKey = (AndroidCharacter.getMirror('0').code - 48).toChar()
                                    val classId = 533 - AndroidCharacter.getMirror('0').code
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    val type = LayoutInfo.resolveClass(
                                        classKey, classId,
                                        29 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                                    ) as Class<*>
                                    val zero = 0.toByte()
                                    val nameKey = (zero + 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(zero.toInt(), nameKey.toShort(), (nameKey - 1).toByte(), name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    methodCache[1424251102] = method
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                error = e
                                break@outer
                            }
                        }
                    }
                }
                // The rotated and possibly reversed chars are published only here, so any failure
                // leaves out[0] untouched.
                out[0] = String(chars)
                return
            }
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        /**
         * Builds a string from [table]; each byte becomes the char with the same unsigned value.
         * The result is stored in out[0].
         */
        private fun decodeBytes(start: Int, base: Short, offset: Byte, out: Array<Any?>) {
            // Builds 1 - 2 * start bytes, so start 0 yields one byte and start -1 three; every
            // call in this file passes 0. value starts at base + 97 and the table position at
            // offset * 2 + 4. When table is null, the first byte is value minus that position;
            // later bytes subtract successive table bytes, which happens only when more than one
            // byte is built.
            var value = base + 97
            var position = offset * 2 + 4
            val doubled = start * 2
            val source = table
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var written: Int
            if (source == null) {
                value += -position
                position++
                written = 0
            } else {
                written = 0
            }
            while (true) {
                bytes[written] = value.toByte()
                val next = written + 1
                // The loop stops right after writing index -2 * start, which is last.
                if (written == last) {
                    // ISO-8859-1 maps each byte to the char of its unsigned value, so byte -56
                    // becomes char 200.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -source!![position]
                position++
                written = next
            }
        }


        private var encodedBytes: ByteArray? = null

        private var zero = 0

        /**
         * stateA and stateB are stepped only inside invoke, and only on some branches of its
         * reads.
         */
        private var stateA = 0

        private var stateB = 0

        private var timestamp = 0L

        private var counter = 0

        // Every JSON key is decoded at runtime before it is looked up.
        fun invoke(json: JSONObject): WorkflowModuleConfiguration {
            // Fills otpVerification. optBoolean returns false when the key is missing or its value
            // is neither a boolean nor a true/false string. The offset is the comparison of
            // elapsed CPU time with 0, minus 1, so it is 0 whenever that time is positive.
            val isEKYCEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeWithSeed(
                    android.os.Process.getElapsedCpuTime().compareTo(0L) - 1,
                    15 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    (16007 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                    key
                )
                // The decoded key is interned before the lookup. JSONObject matches keys by
                // equality, so interning does not change which entry is found.
                json.optBoolean((key[0] as String).intern())
            }
            // Fills consentTitle. optString returns an empty string for a missing key, so
            // consentTitle is never null even when the response lacks it.
            val barcodeUrl = arrayOfNulls<Any>(1).let { key ->
                decodeWithSeed(
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 15,
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
                    (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                    key
                )
                json.optString((key[0] as String).intern())
            }
            // Fills consentText with the same empty-string fallback.
            val ocrUrl = arrayOfNulls<Any>(1).let { key ->
                decodeWithSeed(
                    ExpandableListView.getPackedPositionChild(0L) + 21,
                    5 - SystemClock.uptimeMillis().compareTo(0L),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                    key
                )
                json.optString((key[0] as String).intern())
            }
            // This key is built by decodeShifted, with a rotation, a shift added to each char
            // code, reversal on and an 11-char length, since Color.argb(0, 0, 0, 0) is 0. The
            // string found becomes mlConsentType through
            // MachineLearningConsent.ConsentType.fromValue, which receives an empty string when
            // the key is missing.
            val facematchType = arrayOfNulls<Any>(1).let { key ->
                decodeShifted(
                    5 - ViewConfiguration.getScrollFriction().compareTo(0.0f),
                    Color.alpha(0) + 193,
                    "",
                    true,
                    Color.argb(0, 0, 0, 0) + 11,
                    key
                )
                MachineLearningConsent.ConsentType.fromValue(json.optString((key[0] as String).intern()))
            }
            // Fills idShowTutorial. The booleans that follow fill enabledId, enablePassport,
            // secondId and thirdId in that order.
            val isEKYCManualCaptureEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeWithSeed(
                    25 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 12,
                    (MotionEvent.axisFromString("") + 1).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isEmailEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeWithSeed(
                    36 - View.resolveSizeAndState(0, 0, 0),
                    9 - SystemClock.uptimeMillis().compareTo(0L),
                    KeyEvent.getDeadChar(0, 0).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isFacematchEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeWithSeed(
                    45 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                    13 - TextUtils.lastIndexOf("", '0', 0),
                    TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isSmsEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeWithSeed(
                    TextUtils.lastIndexOf("", '0', 0, 0) + 59,
                    TextUtils.getOffsetAfter("", 0) + 8,
                    (android.os.Process.myTid() shr 22).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            // Fills thirdId. reverse is false here, so the decoded key keeps the char order left
            // by the rotation.
            val isWhatsAppEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeShifted(
                    6 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    View.MeasureSpec.getMode(0) + 187,
                    "",
                    false,
                    ExpandableListView.getPackedPositionChild(0L) + 8,
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            // Fills idAutoCaptureTimeout and falls back to 25 when the key is missing or not
            // numeric. The offset is 66 - TextUtils.indexOf("", ""), and an empty string is found
            // at 0 in an empty string, so decoding starts at keyChars[66].
            val minDocPhotos = arrayOfNulls<Any>(1).let { key ->
                decodeWithSeed(
                    66 - TextUtils.indexOf("", ""),
                    ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 17,
                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                    key
                )
                json.optInt((key[0] as String).intern(), 25)
            }
            // Fills idCaptureAttempts and falls back to 3.
            val maxDocPhotos = arrayOfNulls<Any>(1).let { key ->
                decodeShifted(
                    (ViewConfiguration.getTouchSlop() shr 8) + 8,
                    ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 192,
                    "",
                    true,
                    AndroidCharacter.getMirror('0').code - 33,
                    key
                )
                json.optInt((key[0] as String).intern(), 3)
            }
            // Fills idRank, which may be null.
            val parsingFailureErrorPriority = arrayOfNulls<Any>(1).let { key ->
                decodeShifted(
                    -TextUtils.indexOf("", '0', 0),
                    View.MeasureSpec.getSize(0) + 186,
                    "",
                    true,
                    6 - (ViewConfiguration.getTouchSlop() shr 8),
                    key
                )
                // optString never returns null. The nullable type only serves the isNullOrEmpty
                // check, which treats a missing key and an empty value alike.
                val rankName: String? = json.optString((key[0] as String).intern())
                if (!rankName.isNullOrEmpty()) {
                    // The raw string goes to IdRank.valueOf unchanged. Only an empty string is
                    // turned into null here, so any other unmatched value is left to
                    // IdRank.valueOf.
                    IdRank.valueOf(rankName)
                } else {
                    // Only the empty-rank branch steps stateA, taking stateB + 87. This value
                    // later decides the parity check on the dynamic forms array.
                    stateA = (stateB + 87) % 128
                    null
                }
            }
            val isBarcodeEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeShifted(
                    (KeyEvent.getMaxKeyCode() shr 16) + 14,
                    186 - TextUtils.getTrimmedLength(""),
                    "",
                    false,
                    16 - ImageFormat.getBitsPerPixel(0),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isOCREnabled = arrayOfNulls<Any>(1).let { key ->
                decodeWithSeed(
                    84 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                    12 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                    (31695 - TypedValue.complexToFloat(0).compareTo(0.0f)).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isFaceCapturePreviewEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeWithSeed(
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 24,
                    11 - TextUtils.lastIndexOf("", '0', 0, 0),
                    TextUtils.indexOf("", "", 0).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isSmartFrameEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeShifted(
                    TextUtils.lastIndexOf("", '0', 0, 0) + 19,
                    190 - android.os.Process.getGidForName(""),
                    "",
                    true,
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 18,
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isBackSnapEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeWithSeed(
                    AudioTrack.getMaxVolume().compareTo(0.0f) + 94,
                    View.MeasureSpec.getMode(0) + 19,
                    KeyEvent.getDeadChar(0, 0).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            // Fills selfieAutoCaptureTimeout with the same fallback of 25 used for
            // idAutoCaptureTimeout.
            val backSnapOptimalPoint = arrayOfNulls<Any>(1).let { key ->
                decodeWithSeed(
                    ExpandableListView.getPackedPositionGroup(0L) + 66,
                    17 - TextUtils.indexOf("", '0', 0),
                    (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                    key
                )
                json.optInt((key[0] as String).intern(), 25)
            }
            // Fills selfieAutoCaptureAttempts and falls back to 3, like idCaptureAttempts.
            val backSnapMinimumPoint = arrayOfNulls<Any>(1).let { key ->
                decodeShifted(
                    View.MeasureSpec.getMode(0) + 8,
                    193 - (android.os.Process.myTid() shr 22),
                    "",
                    true,
                    15 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                    key
                )
                json.optInt((key[0] as String).intern(), 3)
            }
            val isDragGuideEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeWithSeed(
                    View.MeasureSpec.getSize(0) + 95,
                    19 - View.MeasureSpec.getSize(0),
                    (AudioTrack.getMaxVolume().compareTo(0.0f) - 1).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isRepeatCaptureOnFailDisabled = arrayOfNulls<Any>(1).let { key ->
                decodeShifted(
                    TextUtils.indexOf("", '0') + 4,
                    TypedValue.complexToFloat(0).compareTo(0.0f) + 189,
                    "",
                    false,
                    15 - (ViewConfiguration.getScrollBarSize() shr 8),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isReviewPageDisabled = arrayOfNulls<Any>(1).let { key ->
                decodeWithSeed(
                    TypedValue.complexToFloat(0).compareTo(0.0f) + 114,
                    android.os.Process.getGidForName("") + 15,
                    (49821 - AndroidCharacter.getMirror('0').code).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isAutoCaptureEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeShifted(
                    54 - AndroidCharacter.getMirror('0').code,
                    186 - View.getDefaultSize(0, 0),
                    "",
                    false,
                    16 - Color.green(0),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            // Fills faceMatchMatchingType through FaceMatch.MatchType.fromValue, called with the
            // found string or with an empty string when the key is missing.
            val matchType = arrayOfNulls<Any>(1).let { key ->
                decodeShifted(
                    10 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                    190 - TextUtils.indexOf("", '0', 0),
                    "",
                    true,
                    12 - Color.green(0),
                    key
                )
                FaceMatch.MatchType.fromValue(json.optString((key[0] as String).intern()))
            }
            val isCaptureWatermarkEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeWithSeed(
                    Color.alpha(0) + 128,
                    TextUtils.indexOf("", '0', 0) + 26,
                    (KeyEvent.getDeadChar(0, 0) + 8708).toChar(),
                    key
                )
                // Fills enableFaceMatchAnimation with exactly the JSON boolean. The false branch
                // also sets stateB to stateA + 45 modulo 128, while the true branch leaves both
                // counters alone.
                if (!json.optBoolean((key[0] as String).intern())) {
                    val next = stateA + 45
                    stateB = next % 128
                    false
                } else {
                    true
                }
            }
            val isImageHealthScoringEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeShifted(
                    View.MeasureSpec.getSize(0) + 5,
                    TextUtils.lastIndexOf("", '0', 0, 0) + 188,
                    "",
                    false,
                    (ViewConfiguration.getTouchSlop() shr 8) + 11,
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isSuccessAutoProceedDisabled = arrayOfNulls<Any>(1).let { key ->
                decodeShifted(
                    9 - ExpandableListView.getPackedPositionType(0L),
                    194 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    "",
                    true,
                    12 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isCallNumberEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeShifted(
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 9,
                    189 - ExpandableListView.getPackedPositionGroup(0L),
                    "",
                    false,
                    ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 14,
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isWormholeEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeShifted(
                    3 - SystemClock.elapsedRealtime().compareTo(0L),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 183,
                    "",
                    false,
                    12 - ViewConfiguration.getScrollFriction().compareTo(0.0f),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val progressManagerEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeShifted(
                    8 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                    186 - TextUtils.indexOf("", '0', 0, 0),
                    "",
                    true,
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 17,
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isInThisDeviceCameraPreviewEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeShifted(
                    6 - Color.blue(0),
                    188 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    "",
                    true,
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 17,
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            // Fills videoSelfieQuestionsCount. With no default argument, optInt falls back to 0.
            val delayInImageHealthStep = arrayOfNulls<Any>(1).let { key ->
                decodeShifted(
                    10 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                    191 - TextUtils.indexOf("", '0'),
                    "",
                    true,
                    21 - Color.red(0),
                    key
                )
                json.optInt((key[0] as String).intern())
            }
            val smartFramePreviewEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeShifted(
                    Color.blue(0) + 3,
                    TextUtils.indexOf("", "", 0) + 188,
                    "",
                    true,
                    TextUtils.indexOf("", "") + 17,
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val showSmartFrameGuide = arrayOfNulls<Any>(1).let { key ->
                decodeShifted(
                    TypedValue.complexToFloat(0).compareTo(0.0f) + 2,
                    ViewConfiguration.getScrollFriction().compareTo(0.0f) + 186,
                    "",
                    true,
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 12,
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val showTooltipInfo = arrayOfNulls<Any>(1).let { key ->
                decodeWithSeed(
                    TextUtils.indexOf("", "") + 153,
                    View.resolveSizeAndState(0, 0, 0) + 10,
                    (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isQRBackSnapEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeShifted(
                    View.combineMeasuredStates(0, 0) + 9,
                    185 - (android.os.Process.myPid() shr 22),
                    "",
                    false,
                    (KeyEvent.getMaxKeyCode() shr 16) + 9,
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            // This name and the other source names read below stay plain strings until every key
            // has been read. They are then turned into EKYC.DataInputSource values.
            val qrBackSnapSourceName = arrayOfNulls<Any>(1).let { key ->
                decodeShifted(
                    10 - (ViewConfiguration.getScrollBarSize() shr 8),
                    Drawable.resolveOpacity(0, 0) + 190,
                    "",
                    true,
                    10 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    key
                )
                json.optString((key[0] as String).intern())
            }
            val isDragGuideOverlaySkipped = arrayOfNulls<Any>(1).let { key ->
                decodeWithSeed(
                    (android.os.Process.myTid() shr 22) + 163,
                    10 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    (33164 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val dragGuideOverlaySourceName = arrayOfNulls<Any>(1).let { key ->
                decodeWithSeed(
                    173 - (android.os.Process.myTid() shr 22),
                    TextUtils.indexOf("", "") + 11,
                    (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                    key
                )
                json.optString((key[0] as String).intern())
            }
            val isBlurCardEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeShifted(
                    SystemClock.elapsedRealtimeNanos().compareTo(0L) + 1,
                    187 - Color.argb(0, 0, 0, 0),
                    "",
                    true,
                    11 - MotionEvent.axisFromString(""),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val blurCardSourceName = arrayOfNulls<Any>(1).let { key ->
                decodeWithSeed(
                    KeyEvent.normalizeMetaState(0) + 184,
                    13 - AudioTrack.getMinVolume().compareTo(0.0f),
                    TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f).toChar(),
                    key
                )
                json.optString((key[0] as String).intern())
            }
            val isBlurReviewEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeWithSeed(
                    View.resolveSizeAndState(0, 0, 0) + 197,
                    10 - TextUtils.getOffsetBefore("", 0),
                    TextUtils.indexOf("", "", 0).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val blurReviewSourceName = arrayOfNulls<Any>(1).let { key ->
                decodeShifted(
                    8 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    191 - View.resolveSizeAndState(0, 0, 0),
                    "",
                    true,
                    11 - KeyEvent.normalizeMetaState(0),
                    key
                )
                json.optString((key[0] as String).intern())
            }
            val isBlurCapturedImageEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeWithSeed(
                    208 - AudioTrack.getMaxVolume().compareTo(0.0f),
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 8,
                    (AudioTrack.getMaxVolume().compareTo(0.0f) - 1).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val blurCapturedImageSourceName = arrayOfNulls<Any>(1).let { key ->
                decodeShifted(
                    TextUtils.getTrimmedLength("") + 3,
                    194 - SystemClock.uptimeMillis().compareTo(0L),
                    "",
                    true,
                    9 - Color.alpha(0),
                    key
                )
                json.optString((key[0] as String).intern())
            }
            val isBlurPreviewEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeWithSeed(
                    ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 214,
                    8 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    (TypedValue.complexToFloat(0).compareTo(0.0f) + 13656).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val blurPreviewSourceName = arrayOfNulls<Any>(1).let { key ->
                decodeWithSeed(
                    223 - KeyEvent.keyCodeFromString(""),
                    View.resolveSizeAndState(0, 0, 0) + 9,
                    (48 - AndroidCharacter.getMirror('0').code).toChar(),
                    key
                )
                json.optString((key[0] as String).intern())
            }
            val isSkipIntro = arrayOfNulls<Any>(1).let { key ->
                decodeShifted(
                    2 - TextUtils.getOffsetAfter("", 0),
                    190 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    "",
                    false,
                    16 - Color.argb(0, 0, 0, 0),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val introSourceName = arrayOfNulls<Any>(1).let { key ->
                decodeShifted(
                    SystemClock.uptimeMillis().compareTo(0L) + 13,
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 193,
                    "",
                    false,
                    17 - TextUtils.getOffsetAfter("", 0),
                    key
                )
                json.optString((key[0] as String).intern())
            }
            val isSkipAutoCapture = arrayOfNulls<Any>(1).let { key ->
                decodeShifted(
                    CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 4,
                    189 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    "",
                    true,
                    15 - (android.os.Process.myPid() shr 22),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val autoCaptureOptions = arrayOfNulls<Any>(1).let { key ->
                decodeWithSeed(
                    232 - Drawable.resolveOpacity(0, 0),
                    Color.alpha(0) + 13,
                    Color.green(0).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isTransitionSmartFrameAnimation = arrayOfNulls<Any>(1).let { key ->
                decodeWithSeed(
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 245,
                    33 - Color.green(0),
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isContinueButtonsConfig = arrayOfNulls<Any>(1).let { key ->
                decodeWithSeed(
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 278,
                    14 - TextUtils.indexOf("", "", 0, 0),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isCaptureIntroEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeWithSeed(
                    View.resolveSize(0, 0) + 292,
                    TextUtils.indexOf("", "") + 16,
                    (AudioTrack.getMinVolume().compareTo(0.0f) + 53775).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isDefaultFaceMatchCaptureInstructionMessageDisabled = arrayOfNulls<Any>(1).let { key ->
                decodeWithSeed(
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 308,
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 19,
                    (33513 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            // Fills dynamicFormsScreens.
            val ipvSdkToSee: List<DynamicForms.Screen> = arrayOfNulls<Any>(1).let { key ->
                decodeWithSeed(
                    327 - (ViewConfiguration.getTapTimeout() shr 16),
                    View.MeasureSpec.getSize(0) + 7,
                    ((ViewConfiguration.getJumpTapTimeout() shr 16) + 53335).toChar(),
                    key
                )
                // optJSONArray returns null for a missing key or a value that is not an array, and
                // null selects the fallback list.
                val array = json.optJSONArray((key[0] as String).intern())
                if (array != null) {
                    val next = stateA + 39
                    stateB = next % 128
                    // When stateA + 39 is even, the array is parsed, the result is dropped and a
                    // NullPointerException follows. Trace of a first invoke whose rank is empty
                    // and whose watermark flag is false: stateA = 0 + 87 = 87, then stateB = (87 +
                    // 45) % 128 = 4, then 87 + 39 = 126, which is even, so it throws. With stateA
                    // still 0 the sum is 39 and the parsed list is returned.
                    if (next % 2 == 0) {
                        DynamicFormsResponseParser.parseDynamicFormsJsonArray(array)
                        throw NullPointerException()
                    }
                    DynamicFormsResponseParser.parseDynamicFormsJsonArray(array)
                } else {
                    // EmptyListHolder.INSTANCE stands in when no array is present, and stateB is
                    // set to stateA + 27 modulo 128 in passing.
                    EmptyListHolder.INSTANCE.also { stateB = (stateA + 27) % 128 }
                }
            }
            // Each name goes to EKYC.DataInputSource.fromValue, which receives an empty string for
            // a missing key.
            val qrBackSnapSource = EKYC.DataInputSource.fromValue(qrBackSnapSourceName)
            val dragGuideOverlaySource = EKYC.DataInputSource.fromValue(dragGuideOverlaySourceName)
            val blurCardSource = EKYC.DataInputSource.fromValue(blurCardSourceName)
            val blurReviewSource = EKYC.DataInputSource.fromValue(blurReviewSourceName)
            val blurCapturedImageSource = EKYC.DataInputSource.fromValue(blurCapturedImageSourceName)
            val blurPreviewSource = EKYC.DataInputSource.fromValue(blurPreviewSourceName)
            val introSource = EKYC.DataInputSource.fromValue(introSourceName)
            // Arguments bind by position, not by the local names. isEKYCEnabled becomes
            // otpVerification, barcodeUrl consentTitle, ocrUrl consentText, minDocPhotos
            // idAutoCaptureTimeout, parsingFailureErrorPriority idRank, matchType
            // faceMatchMatchingType, delayInImageHealthStep videoSelfieQuestionsCount,
            // qrBackSnapSource ekycNameSource and ipvSdkToSee dynamicFormsScreens. Reordering
            // either list moves every later value into a different field.
            val configuration = WorkflowModuleConfiguration(
                isEKYCEnabled,
                barcodeUrl,
                ocrUrl,
                facematchType,
                isEKYCManualCaptureEnabled,
                isEmailEnabled,
                isFacematchEnabled,
                isSmsEnabled,
                isWhatsAppEnabled,
                minDocPhotos,
                maxDocPhotos,
                parsingFailureErrorPriority,
                isBarcodeEnabled,
                isOCREnabled,
                isFaceCapturePreviewEnabled,
                isSmartFrameEnabled,
                isBackSnapEnabled,
                backSnapOptimalPoint,
                backSnapMinimumPoint,
                isDragGuideEnabled,
                isRepeatCaptureOnFailDisabled,
                isReviewPageDisabled,
                isAutoCaptureEnabled,
                matchType,
                isCaptureWatermarkEnabled,
                isImageHealthScoringEnabled,
                isSuccessAutoProceedDisabled,
                isCallNumberEnabled,
                isWormholeEnabled,
                progressManagerEnabled,
                isInThisDeviceCameraPreviewEnabled,
                delayInImageHealthStep,
                smartFramePreviewEnabled,
                showSmartFrameGuide,
                showTooltipInfo,
                isQRBackSnapEnabled,
                qrBackSnapSource,
                isDragGuideOverlaySkipped,
                dragGuideOverlaySource,
                isBlurCardEnabled,
                blurCardSource,
                isBlurReviewEnabled,
                blurReviewSource,
                isBlurCapturedImageEnabled,
                blurCapturedImageSource,
                isBlurPreviewEnabled,
                blurPreviewSource,
                isSkipIntro,
                introSource,
                isSkipAutoCapture,
                autoCaptureOptions,
                isTransitionSmartFrameAnimation,
                isContinueButtonsConfig,
                isCaptureIntroEnabled,
                isDefaultFaceMatchCaptureInstructionMessageDisabled,
                ipvSdkToSee,
            )
            // stateB is stepped once more after construction, and the new object does not depend
            // on it.
            stateB = (stateA + 71) % 128
            return configuration
        }

        /**
         * Called from the second companion init block. It sets encodedBytes to an empty array and
         * zero to 48.
         */
        fun initEncodedBytes() {
            encodedBytes = byteArrayOf()
            zero = 48
        }

        /**
         * Throws thrown unchanged. The cast to T is unchecked and erased, so it cannot fail at
         * runtime. The RuntimeException return type only lets a call stand inside a throw
         * expression, since the function never returns normally.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }

    }

    // Returns editableOCR after a parity check. It throws NullPointerException when rollingIndex +
    // 43 is odd, that is when rollingIndex is even, and rollingIndex starts at 0. After a
    // getDataInputSourceForAntifraud call from a fresh start, rollingIndex is 93, the sum 136 is
    // even and the call returns, leaving rollingCheck at 118.
    fun isPreviewEnabled(): Boolean {
        var index = rollingIndex
        val step = index + 43
        rollingCheck = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val result = editableOCR
        index += 25
        rollingCheck = index % 128
        return result
    }

    // Returns govtValidationSkipAnimation and throws NullPointerException under the same condition
    // as isPreviewEnabled, an even rollingIndex, here through + 103. The field is read before the
    // check, so a throw discards it.
    fun isNewFaceDetected(): Boolean {
        val index = rollingIndex
        val result = govtValidationSkipAnimation
        val step = index + 103
        rollingCheck = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    // Returns ekycNameSource. It throws NullPointerException when rollingCheck + 93 is even, that
    // is when rollingCheck is odd. From 0 the step is 93, so rollingIndex becomes 93 and
    // rollingCheck becomes (93 + 63) % 128 = 28.
    fun getDataInputSourceForAntifraud(): EKYC.DataInputSource {
        val step = rollingCheck + 93
        var next = step % 128
        rollingIndex = next
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val source = ekycNameSource
        next += 63
        rollingCheck = next % 128
        return source
    }

    // Returns ekycVerifyEmail. The division by zero throws ArithmeticException when rollingCheck +
    // 9 is even. From 0 the step is 9, rollingIndex becomes 9 and rollingCheck (9 + 105) % 128 =
    // 114, so a second call in a row computes 123, which is odd, and passes.
    fun isSubmitted(): Boolean {
        val step = rollingCheck + 9
        var next = step % 128
        rollingIndex = next
        val parity = step % 2
        val result = ekycVerifyEmail
        if (parity == 0) {
            val unused = 86 / 0
        }
        next += 105
        rollingCheck = next % 128
        return result
    }

    // Returns ekycVerifyName and throws NullPointerException when rollingIndex + 47 is odd, that
    // is when rollingIndex is even. Only rollingCheck is written, so repeated calls see the same
    // rollingIndex and either all pass or all throw.
    fun isImportant(): Boolean {
        val step = rollingIndex + 47
        rollingCheck = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return ekycVerifyName
    }

    // Returns ekybCheckAddress under the same rule as isImportant, through rollingIndex + 3. It
    // throws whenever rollingIndex is even and never changes rollingIndex itself.
    fun isSelected(): Boolean {
        val index = rollingIndex
        val result = ekybCheckAddress
        val step = index + 3
        rollingCheck = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    // Returns idStreamFramesEnabled and throws NullPointerException when rollingCheck + 7 is even.
    // It writes only rollingIndex, so from rollingCheck 0 it passes every time and leaves
    // rollingIndex at 7. With rollingIndex at 7, isPreviewEnabled (50), isImportant (54) and
    // isSelected (10) all pass.
    fun isApproved(): Boolean {
        val check = rollingCheck
        val result = idStreamFramesEnabled
        val step = check + 7
        rollingIndex = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    // The selector -355188484 + 355188490 = 6 takes dispatch's inline branch, so the result is
    // ekycAddressSource and no throw is possible.
    fun getMockedPermissionSource(): EKYC.DataInputSource {
        return dispatch(
            arrayOf<Any?>(this),
            -355188484, 355188490, System.identityHashCode(this)
        ) as EKYC.DataInputSource
    }

    // Returns selfieShowTutorial and throws NullPointerException when stateSeed + 119 is even.
    // From stateSeed 0 the sum is 119, so stateCursor becomes 119 and the call returns.
    fun getUpRecreateTask(): Boolean {
        val seed = stateSeed
        val value = selfieShowTutorial
        val next = seed + 119
        stateCursor = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    // Returns ekycVerifyTaxId and throws NullPointerException when stateCursor + 121 is odd, that
    // is when stateCursor is even, as it is at 0. After getUpRecreateTask has left 119, the sum is
    // 240, so the call passes and sets stateSeed to 112.
    fun getResumeEnabled(): Boolean {
        val cursor = stateCursor
        val value = ekycVerifyTaxId
        val next = cursor + 121
        stateSeed = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    // Same test as getResumeEnabled with 65 instead of 121, so it throws whenever stateCursor is
    // even. It returns ekybCheckTaxId.
    fun getFontEnabled(): Boolean {
        val cursor = stateCursor
        val value = ekybCheckTaxId
        val next = cursor + 65
        stateSeed = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    // Throws when stateCursor + 43 is odd. On success the first stateSeed write is replaced by
    // stateCursor + 65. From 119 that is 162 % 128 = 34 first, then 184 % 128 = 56.
    fun getFillAnimation(): Boolean {
        var cursor = stateCursor
        val next = cursor + 43
        stateSeed = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val value = ekycVerifyDateOfBirth
        cursor += 65
        stateSeed = cursor % 128
        return value
    }

    // Never throws and only moves stateSeed to stateCursor + 87.
    fun getProcessingLogged(): Boolean {
        val cursor = stateCursor
        val value = videoSelfieLivenessEnabled
        stateSeed = (cursor + 87) % 128
        return value
    }

    // The selector -240475224 + 240475232 = 8 runs readEkybCheckBusinessName. So the value is
    // ekybCheckBusinessName, and that helper's primaryCounter parity rule applies.
    fun getVideoSelfie(): Boolean {
        return dispatch(
            arrayOf<Any?>(
                this
            ), -240475224, 240475232,
            System.identityHashCode(this)
        ) as Boolean
    }

    // Returns nfcSymbolAvailabilityCheckScreen and throws ArithmeticException when stateSeed + 91
    // is even, that is when stateSeed is odd. From 0 the sum is 91, so stateCursor becomes 91.
    fun getIndexEnabled(): Boolean {
        val sum = stateSeed + 91
        stateCursor = sum % 128
        val parity = sum % 2
        val value = nfcSymbolAvailabilityCheckScreen
        if (parity == 0) {
            val quotient = 65 / 0
        }
        return value
    }

    // Compares every constructor field in declaration order and returns false at the first
    // difference. Strings, sources, types and the list are compared with !=, which calls equals,
    // while idRank is compared by reference. Some mismatch branches also step stateSeed or
    // stateCursor, and two of them can throw instead of returning false.
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Any other type, null included, returns false after stateCursor becomes stateSeed + 105.
        if (o !is WorkflowModuleConfiguration) {
            stateCursor = (stateSeed + 105) % 128
            return false
        }
        if (otpVerification != o.otpVerification) return false
        if (consentTitle != o.consentTitle) return false
        if (consentText != o.consentText) return false
        if (mlConsentType != o.mlConsentType) {
            stateSeed = (stateCursor + 121) % 128
            return false
        }
        if (idShowTutorial != o.idShowTutorial) return false
        if (enabledId != o.enabledId) return false
        if (enablePassport != o.enablePassport) {
            stateSeed = (stateCursor + 69) % 128
            return false
        }
        if (secondId != o.secondId) return false
        if (thirdId != o.thirdId) return false
        if (idAutoCaptureTimeout != o.idAutoCaptureTimeout) return false
        if (idCaptureAttempts != o.idCaptureAttempts) return false
        // idRank uses !==, so two distinct IdRank objects count as different even if their equals
        // would match. Two nulls count as equal.
        if (idRank !== o.idRank) return false
        if (idStreamFramesEnabled != o.idStreamFramesEnabled) return false
        if (editableOCR != o.editableOCR) return false
        if (selfieShowTutorial != o.selfieShowTutorial) return false
        if (selfieAssistedOnboarding != o.selfieAssistedOnboarding) return false
        if (selfieEnableFaceRecording != o.selfieEnableFaceRecording) return false
        // A different selfieAutoCaptureTimeout throws NullPointerException instead of returning
        // false when stateCursor + 51 is odd, that is when stateCursor is even, as it is at 0.
        if (selfieAutoCaptureTimeout != o.selfieAutoCaptureTimeout) {
            val next = stateCursor + 51
            stateSeed = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        if (selfieAutoCaptureAttempts != o.selfieAutoCaptureAttempts) return false
        if (selfieStreamFramesEnabled != o.selfieStreamFramesEnabled) return false
        if (selfieLivenessEnabled != o.selfieLivenessEnabled) {
            stateCursor = (stateSeed + 73) % 128
            return false
        }
        if (selfieValidateLenses != o.selfieValidateLenses) return false
        if (selfieValidateFaceMask != o.selfieValidateFaceMask) return false
        if (faceMatchMatchingType != o.faceMatchMatchingType) return false
        if (enableFaceMatchAnimation != o.enableFaceMatchAnimation) {
            stateCursor = (stateSeed + 75) % 128
            return false
        }
        if (videoSelfieUseAsSelfie != o.videoSelfieUseAsSelfie) return false
        if (videoSelfieShowTutorials != o.videoSelfieShowTutorials) return false
        if (videoSelfieLivenessEnabled != o.videoSelfieLivenessEnabled) return false
        if (videoSelfieIdScanEnabled != o.videoSelfieIdScanEnabled) return false
        if (videoSelfieDocumentScanEnabled != o.videoSelfieDocumentScanEnabled) return false
        if (videoSelfieVoiceConsentEnabled != o.videoSelfieVoiceConsentEnabled) return false
        if (videoSelfieQuestionsCount != o.videoSelfieQuestionsCount) return false
        if (ekybCheckBusinessName != o.ekybCheckBusinessName) return false
        if (ekybCheckAddress != o.ekybCheckAddress) return false
        // A different ekybCheckTaxId throws when stateSeed + 43 is even, that is when stateSeed is
        // odd. From 0 the sum is 43, so false is returned.
        if (ekybCheckTaxId != o.ekybCheckTaxId) {
            val next = stateSeed + 43
            stateCursor = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        if (ekycVerifyName != o.ekycVerifyName) return false
        if (ekycNameSource != o.ekycNameSource) return false
        if (ekycVerifyEmail != o.ekycVerifyEmail) {
            stateCursor = (stateSeed + 107) % 128
            return false
        }
        if (ekycEmailSource != o.ekycEmailSource) {
            stateSeed = (stateCursor + 29) % 128
            return false
        }
        if (ekycVerifyAddress != o.ekycVerifyAddress) {
            return false
        }
        if (ekycAddressSource != o.ekycAddressSource) {
            return false
        }
        if (ekycVerifyPhone != o.ekycVerifyPhone) {
            return false
        }
        if (ekycPhoneSource != o.ekycPhoneSource) {
            return false
        }
        if (ekycVerifyTaxId != o.ekycVerifyTaxId) {
            return false
        }
        if (ekycTaxIdSource != o.ekycTaxIdSource) {
            return false
        }
        if (ekycVerifyDateOfBirth != o.ekycVerifyDateOfBirth) {
            return false
        }
        if (ekycDateOfBirthSource != o.ekycDateOfBirthSource) {
            return false
        }
        if (ekycVerifyNationality != o.ekycVerifyNationality) {
            return false
        }
        if (ekycNationalitySource != o.ekycNationalitySource) {
            return false
        }
        if (nfcSymbolAvailabilityCheckScreen != o.nfcSymbolAvailabilityCheckScreen) {
            return false
        }
        if (nfcValidation != o.nfcValidation) return false
        if (showInitialDataConfirmationScreen != o.showInitialDataConfirmationScreen) return false
        if (aesAllowUserToUploadDocument != o.aesAllowUserToUploadDocument) {
            return false
        }
        if (aesAllowUserToDownloadDocument != o.aesAllowUserToDownloadDocument) {
            return false
        }
        if (govtValidationSkipAnimation != o.govtValidationSkipAnimation) return false
        // The dynamicFormsScreens lists compare element by element in order.
        if (dynamicFormsScreens != o.dynamicFormsScreens) {
            stateCursor = (stateSeed + 3) % 128
            return false
        }
        return true
    }

    // The selector -568662506 + 568662515 = 9 runs readEkycNameSource, so the result is
    // ekycNameSource. It throws exactly when primaryCounter is odd.
    fun getFirstSource(): EKYC.DataInputSource {
        return dispatch(
            arrayOf<Any?>(this),
            -568662506, 568662515, System.identityHashCode(this)
        ) as EKYC.DataInputSource
    }

    // Returns selfieAutoCaptureTimeout and never throws. stateCursor becomes stateSeed + 77, which
    // is 77 from 0.
    fun getRecordSession(): Int {
        val seed = stateSeed
        val value = selfieAutoCaptureTimeout
        stateCursor = (seed + 77) % 128
        return value
    }

    // Returns ekycVerifyAddress and throws NullPointerException when stateCursor + 5 is odd, that
    // is when stateCursor is even.
    fun getCompositionEntries(): Boolean {
        val cursor = stateCursor
        val value = ekycVerifyAddress
        val next = cursor + 5
        stateSeed = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    // Returns showInitialDataConfirmationScreen. It throws when stateCursor is even, through + 71,
    // and the field is read only after the check passes.
    fun getBreakStrategy(): Boolean {
        val next = stateCursor + 71
        stateSeed = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return showInitialDataConfirmationScreen
    }

    // The selector 1655045453 - 1655045448 = 5 runs readSelfieValidateLenses, so the value is
    // selfieValidateLenses and it throws when primaryCounter is odd.
    fun getModuleTypeFlag(): Boolean {
        return dispatch(
            arrayOf<Any?>(this), 1655045453, -1655045448,
            System.identityHashCode(this)
        ) as Boolean
    }

    // Returns idRank, which is null when the JSON rank was empty or missing. The division by zero
    // throws ArithmeticException when stateCursor + 67 is odd.
    fun getRank(): IdRank? {
        val sum = stateCursor + 67
        stateSeed = sum % 128
        val parity = sum % 2
        val value = idRank
        if (parity != 0) {
            val quotient = 24 / 0
        }
        return value
    }

    // Folds the fields in the same order as equals with the multiply-by-31 pattern: each Boolean
    // adds 1 or 0 and the total is multiplied by 31. With otpVerification true the start is 31.
    // The counter updates in between never feed into result, so the hash depends on the fields
    // alone.
    override fun hashCode(): Int {
        if (otpVerification) {
            lastCursor = (stateCursor + 49) % 128
        }
        var result = (if (otpVerification) 1 else 0) * 31
        // String and Int terms go through StringHelpers.hashTimes and RemoteUtils.hashInt, which
        // receive the running result and 31 as arguments.
        result = StringHelpers.hashTimes(consentTitle, result, 31)
        result = StringHelpers.hashTimes(consentText, result, 31)
        result = (mlConsentType.hashCode() + result) * 31
        result = (result + (if (idShowTutorial) 1 else 0)) * 31
        result = (result + (if (enabledId) 1 else 0)) * 31
        result = (result + (if (enablePassport) 1 else 0)) * 31
        if (secondId) {
            stateCursor = (lastCursor + 25) % 128
        }
        result = (result + (if (secondId) 1 else 0)) * 31
        result = (result + (if (thirdId) 1 else 0)) * 31
        result = RemoteUtils.hashInt(idAutoCaptureTimeout, result, 31)
        result = RemoteUtils.hashInt(idCaptureAttempts, result, 31)
        // A null idRank contributes 0 before the * 31.
        result = (result + (idRank?.hashCode() ?: 0)) * 31
        result = (result + (if (idStreamFramesEnabled) 1 else 0)) * 31
        result = (result + (if (editableOCR) 1 else 0)) * 31
        result = (result + (if (selfieShowTutorial) 1 else 0)) * 31
        result = (result + (if (selfieAssistedOnboarding) 1 else 0)) * 31
        result = (result + (if (selfieEnableFaceRecording) 1 else 0)) * 31
        result = RemoteUtils.hashInt(selfieAutoCaptureTimeout, result, 31)
        result = RemoteUtils.hashInt(selfieAutoCaptureAttempts, result, 31)
        result = (result + (if (selfieStreamFramesEnabled) 1 else 0)) * 31
        result = (result + (if (selfieLivenessEnabled) 1 else 0)) * 31
        if (selfieValidateLenses) {
            lastCursor = (stateCursor + 109) % 128
        }
        result = (result + (if (selfieValidateLenses) 1 else 0)) * 31
        result = (result + (if (selfieValidateFaceMask) 1 else 0)) * 31
        result = (faceMatchMatchingType.hashCode() + result) * 31
        result = (result + (if (enableFaceMatchAnimation) 1 else 0)) * 31
        if (videoSelfieUseAsSelfie) {
            lastCursor = (stateCursor + 105) % 128
        }
        result = (result + (if (videoSelfieUseAsSelfie) 1 else 0)) * 31
        result = (result + (if (videoSelfieShowTutorials) 1 else 0)) * 31
        result = (result + (if (videoSelfieLivenessEnabled) 1 else 0)) * 31
        result = (result + (if (videoSelfieIdScanEnabled) 1 else 0)) * 31
        result = (result + (if (videoSelfieDocumentScanEnabled) 1 else 0)) * 31
        // The stepped value only advances lastCursor. The bit is 1 whenever the flag is set,
        // whatever stateCursor holds.
        var watchlistBit = 0
        if (videoSelfieVoiceConsentEnabled) {
            val next = stateCursor + 41
            lastCursor = next % 128
            // The flag counts whenever it is set
            watchlistBit = 1
        }
        result = (result + watchlistBit) * 31
        result = RemoteUtils.hashInt(videoSelfieQuestionsCount, result, 31)
        if (ekybCheckBusinessName) {
            stateCursor = (lastCursor + 97) % 128
        }
        result = (result + (if (ekybCheckBusinessName) 1 else 0)) * 31
        result = (result + (if (ekybCheckAddress) 1 else 0)) * 31
        result = (result + (if (ekybCheckTaxId) 1 else 0)) * 31
        result = (result + (if (ekycVerifyName) 1 else 0)) * 31
        result = (ekycNameSource.hashCode() + result) * 31
        if (ekycVerifyEmail) {
            stateCursor = (lastCursor + 55) % 128
        }
        result = (result + (if (ekycVerifyEmail) 1 else 0)) * 31
        result = (ekycEmailSource.hashCode() + result) * 31
        result = (result + (if (ekycVerifyAddress) 1 else 0)) * 31
        result = (ekycAddressSource.hashCode() + result) * 31
        result = (result + (if (ekycVerifyPhone) 1 else 0)) * 31
        result = (ekycPhoneSource.hashCode() + result) * 31
        result = (result + (if (ekycVerifyTaxId) 1 else 0)) * 31
        result = (ekycTaxIdSource.hashCode() + result) * 31
        if (ekycVerifyDateOfBirth) {
            stateCursor = (lastCursor + 31) % 128
        }
        result = (result + (if (ekycVerifyDateOfBirth) 1 else 0)) * 31
        result = (ekycDateOfBirthSource.hashCode() + result) * 31
        result = (result + (if (ekycVerifyNationality) 1 else 0)) * 31
        result = (ekycNationalitySource.hashCode() + result) * 31
        result = (result + (if (nfcSymbolAvailabilityCheckScreen) 1 else 0)) * 31
        result = (result + (if (nfcValidation) 1 else 0)) * 31
        if (showInitialDataConfirmationScreen) {
            stateCursor = (lastCursor + 97) % 128
        }
        result = (result + (if (showInitialDataConfirmationScreen) 1 else 0)) * 31
        result = (result + (if (aesAllowUserToUploadDocument) 1 else 0)) * 31
        result = (result + (if (aesAllowUserToDownloadDocument) 1 else 0)) * 31
        if (govtValidationSkipAnimation) {
            lastCursor = (stateCursor + 91) % 128
        }
        result = (result + (if (govtValidationSkipAnimation) 1 else 0)) * 31
        // The list hash is added last without a further * 31. Int arithmetic wraps on overflow,
        // which leaves a hash usable.
        return dynamicFormsScreens.hashCode() + result
    }

    // @JvmName fixes the JVM getter name to isDuplicateParentStateEnabled. It returns
    // enableFaceMatchAnimation and throws NullPointerException when lastCursor + 53 is odd, that
    // is when lastCursor is even. lastCursor starts at 0, so this throws until some call leaves it
    // odd.
    val isDuplicateParentStateEnabled: Boolean
        @JvmName("isDuplicateParentStateEnabled")
        get() {
            val next = lastCursor + 53
            stateCursor = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return enableFaceMatchAnimation
        }

    // Returns ekycVerifyPhone and throws under the same even-lastCursor condition, through + 121.
    val isImportantForContentCapture: Boolean
        @JvmName("isImportantForContentCapture")
        get() {
            val next = lastCursor + 121
            stateCursor = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return ekycVerifyPhone
        }

    // Never throws. stateCursor becomes lastCursor + 65, and videoSelfieIdScanEnabled is returned.
    val isLayoutRequested: Boolean
        @JvmName("isLayoutRequested")
        get() {
            val value = videoSelfieIdScanEnabled
            stateCursor = (lastCursor + 65) % 128
            return value
        }

    // The selector 1941951211 - 1941951207 = 4 runs readVideoSelfieVoiceConsentEnabled, which
    // throws when primaryCounter is odd.
    val logProcessingEvents: Boolean
        @JvmName("logProcessingEvents")
        get() = dispatch(arrayOf<Any>(this), 1941951211, -1941951207, System.identityHashCode(this)) as Boolean

    // Never throws. It sets lastCursor to stateCursor + 45, which is 45 from 0, and an odd
    // lastCursor lets the lastCursor-parity getters such as isDuplicateParentStateEnabled pass (45
    // + 53 = 98).
    val onCustomWatchlistProcessed: Boolean
        @JvmName("onCustomWatchlistProcessed")
        get() {
            val value = ekycVerifyEmail
            lastCursor = (stateCursor + 45) % 128
            return value
        }

    // The selector -1604083768 + 1604083769 = 1 runs readVideoSelfieDocumentScanEnabled, which
    // throws when secondaryCounter is even.
    val onEnterTaxIdContinueClicked: Boolean
        @JvmName("onEnterTaxIdContinueClicked")
        get() = dispatch(arrayOf<Any>(this), -1604083768, 1604083769, System.identityHashCode(this)) as Boolean

    // Returns selfieStreamFramesEnabled and throws under the same even-lastCursor condition,
    // through + 39.
    val printStackTrace: Boolean
        @JvmName("printStackTrace")
        get() {
            val next = lastCursor + 39
            stateCursor = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return selfieStreamFramesEnabled
        }

    // Returns enablePassport and never throws; stateCursor becomes lastCursor + 85.
    val providesIdCaptureKitObservable: Boolean
        @JvmName("providesIdCaptureKitObservable")
        get() {
            val value = enablePassport
            stateCursor = (lastCursor + 85) % 128
            return value
        }

    // The selector -2051048620 + 2051048627 = 7 runs readNfcValidation, so the value is
    // nfcValidation.
    val resume: Boolean
        @JvmName("resume")
        get() = dispatch(arrayOf<Any>(this), -2051048620, 2051048627, System.identityHashCode(this)) as Boolean

    // Returns videoSelfieShowTutorials and throws whenever lastCursor is even, through + 65.
    val saveLayer: Boolean
        @JvmName("saveLayer")
        get() {
            val next = lastCursor + 65
            stateCursor = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return videoSelfieShowTutorials
        }

    // Returns selfieAutoCaptureAttempts and throws ArithmeticException when stateCursor + 103 is
    // even, that is when stateCursor is odd. lastCursor is updated before the check, so it changes
    // even when the call throws.
    val setChildrenDrawingCacheEnabled: Int
        @JvmName("setChildrenDrawingCacheEnabled")
        get() {
            val next = stateCursor + 103
            lastCursor = next % 128
            val value = selfieAutoCaptureAttempts
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

    // Both checks use one lastCursor snapshot. The first throws when lastCursor + 29 is odd, so
    // passing it means lastCursor is odd; then lastCursor + 43 is even and the second check cannot
    // throw. From lastCursor 45 it computes 74, then 88, and stateCursor ends at 88.
    val setMaxEms: Boolean
        @JvmName("setMaxEms")
        get() {
            val cursor = lastCursor
            val next = cursor + 29
            stateCursor = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            val value = selfieAssistedOnboarding
            val after = cursor + 43
            stateCursor = after % 128
            if (after % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

    // Chains the counters: stateCursor = lastCursor + 69, then lastCursor = stateCursor + 47, and
    // ArithmeticException follows when that sum is even. Since 69 + 47 = 116 is even and taking
    // the result modulo 128 keeps parity, it throws exactly when lastCursor starts even. From 0 it
    // computes 69, then 116, and throws.
    val setRecordSession: FaceMatch.MatchType
        @JvmName("setRecordSession")
        get() {
            val cursor = (lastCursor + 69) % 128
            stateCursor = cursor
            val value = faceMatchMatchingType
            val next = cursor + 47
            lastCursor = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

    // Same shape as setMaxEms. Passing lastCursor + 69 needs an odd lastCursor, which makes
    // lastCursor + 45 even, so the second test never throws. It returns
    // aesAllowUserToUploadDocument.
    val setResetBlock: Boolean
        @JvmName("setResetBlock")
        get() {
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

    // stateCursor + 47 goes to lastCursor, then lastCursor + 23 to stateCursor. Since 47 + 23 = 70
    // is even, ArithmeticException follows exactly when stateCursor starts odd. From 0, lastCursor
    // becomes 47, stateCursor 70, and videoSelfieQuestionsCount is returned.
    val setSelectedChildViewEnabled: Int
        @JvmName("setSelectedChildViewEnabled")
        get() {
            val cursor = (stateCursor + 47) % 128
            lastCursor = cursor
            val value = videoSelfieQuestionsCount
            val next = cursor + 23
            stateCursor = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

    // Never throws. From stateCursor 0, lastCursor becomes 11 and stateCursor (11 + 121) % 128 =
    // 4.
    val setThemeConfiguration: Boolean
        @JvmName("setThemeConfiguration")
        get() {
            val cursor = (stateCursor + 11) % 128
            lastCursor = cursor
            val value = ekycVerifyNationality
            stateCursor = (cursor + 121) % 128
            return value
        }

    // Passes only when lastCursor is odd, which makes lastCursor + 33 even. On success stateCursor
    // is rewritten as lastCursor + 71 from the same snapshot, and selfieValidateFaceMask is
    // returned.
    val shouldUpRecreateTask: Boolean
        @JvmName("shouldUpRecreateTask")
        get() {
            val cursor = lastCursor
            val next = cursor + 33
            stateCursor = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            val value = selfieValidateFaceMask
            stateCursor = (cursor + 71) % 128
            return value
        }

    // The selector -1016945703 + 1016945703 = 0 matches no case, so dispatch's else branch returns
    // enabledId.
    val skipCurrentValidationPhase: Boolean
        @JvmName("skipCurrentValidationPhase")
        get() = dispatch(arrayOf<Any>(this), -1016945703, 1016945703, System.identityHashCode(this)) as Boolean

    // Every label is written by decryptString into the single slot of the passed array.
    override fun toString(): String {
        // 1725 is only the starting capacity; the builder grows if the labels and values need more
        // room.
        val sb = StringBuilder(1725)

        // Each line decodes one label with decryptString, interns it and appends it followed by
        // the field value; the first argument is the label's start and the second its length. The
        // ranges sit end to end. The fourth label starts at 72 - (-1) = 73, because
        // TextUtils.indexOf finds nothing in an empty string, and its 16 chars end at 89, where
        // the fifth starts (-1 + 90).
        sb.append((arrayOfNulls<Any>(1).also { decryptString(ViewConfiguration.getWindowTouchSlop() shr 8, PointF.length(0.0f, 0.0f).let { v -> if (v > 0.0f) 1 else if (v == 0.0f) 0 else -1 } + 44, ((android.os.Process.myTid() shr 22) + 33181).toChar(), it) }[0] as String).intern()).append(otpVerification)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(44 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), Color.argb(0, 0, 0, 0) + 15, (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 22517).toChar(), it) }[0] as String).intern()).append(consentTitle)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(59 - TypedValue.complexToFloat(0).let { v -> if (v > 0.0f) 1 else if (v == 0.0f) 0 else -1 }, 14 - (ViewConfiguration.getScrollBarSize() shr 8), (42100 - KeyEvent.keyCodeFromString("")).toChar(), it) }[0] as String).intern()).append(consentText)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(72 - TextUtils.indexOf("", '0'), TextUtils.indexOf("", "") + 16, (2742 - TextUtils.indexOf("", "")).toChar(), it) }[0] as String).intern()).append(mlConsentType)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(TextUtils.indexOf("", '0', 0, 0) + 90, ViewConfiguration.getGlobalActionKeyTimeout().let { v -> if (v < 0L) -1 else if (v == 0L) 0 else 1 } + 16, (View.getDefaultSize(0, 0) + 63027).toChar(), it) }[0] as String).intern()).append(idShowTutorial)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(ExpandableListView.getPackedPositionGroup(0L) + 106, (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 12, (-1 - ImageFormat.getBitsPerPixel(0)).toChar(), it) }[0] as String).intern()).append(enabledId)
        sb.append((arrayOfNulls<Any>(1).also { decryptString((ViewConfiguration.getScrollDefaultDelay() shr 16) + 118, 17 - Color.blue(0), Color.argb(0, 0, 0, 0).toChar(), it) }[0] as String).intern()).append(enablePassport)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(135 - (ViewConfiguration.getTapTimeout() shr 16), -16777205 - Color.rgb(0, 0, 0), KeyEvent.keyCodeFromString("").toChar(), it) }[0] as String).intern()).append(secondId)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(KeyEvent.getDeadChar(0, 0) + 146, TextUtils.getOffsetAfter("", 0) + 10, (ViewConfiguration.getScrollBarSize() shr 8).toChar(), it) }[0] as String).intern()).append(thirdId)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(android.os.Process.getElapsedCpuTime().let { v -> if (v < 0L) -1 else if (v == 0L) 0 else 1 } + 155, 23 - KeyEvent.normalizeMetaState(0), (TypedValue.complexToFraction(0, 0.0f, 0.0f).let { v -> if (v > 0.0f) 1 else if (v == 0.0f) 0 else -1 } + 32790).toChar(), it) }[0] as String).intern()).append(idAutoCaptureTimeout)
        sb.append((arrayOfNulls<Any>(1).also { decryptString((ViewConfiguration.getDoubleTapTimeout() shr 16) + 179, 20 - PointF.length(0.0f, 0.0f).let { v -> if (v > 0.0f) 1 else if (v == 0.0f) 0 else -1 }, (TextUtils.indexOf("", '0', 0, 0) + 39745).toChar(), it) }[0] as String).intern()).append(idCaptureAttempts)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(199 - (ViewConfiguration.getWindowTouchSlop() shr 8), 9 - (ViewConfiguration.getDoubleTapTimeout() shr 16), (38700 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(), it) }[0] as String).intern()).append(idRank)
        sb.append((arrayOfNulls<Any>(1).also { decryptString((ViewConfiguration.getTouchSlop() shr 8) + 208, 24 - View.MeasureSpec.makeMeasureSpec(0, 0), ExpandableListView.getPackedPositionForGroup(0).let { v -> if (v < 0L) -1 else if (v == 0L) 0 else 1 }.toChar(), it) }[0] as String).intern()).append(idStreamFramesEnabled)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(232 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), TextUtils.indexOf("", "", 0, 0) + 14, ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 26765).toChar(), it) }[0] as String).intern()).append(editableOCR)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(SystemClock.uptimeMillis().let { v -> if (v < 0L) -1 else if (v == 0L) 0 else 1 } + 245, KeyEvent.normalizeMetaState(0) + 21, ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(), it) }[0] as String).intern()).append(selfieShowTutorial)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(267 - Drawable.resolveOpacity(0, 0), 27 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58118).toChar(), it) }[0] as String).intern()).append(selfieAssistedOnboarding)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(294 - (ViewConfiguration.getDoubleTapTimeout() shr 16), View.resolveSizeAndState(0, 0, 0) + 28, (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(), it) }[0] as String).intern()).append(selfieEnableFaceRecording)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(322 - View.resolveSize(0, 0), 26 - ExpandableListView.getPackedPositionForChild(0, 0).let { v -> if (v < 0L) -1 else if (v == 0L) 0 else 1 }, (6701 - KeyEvent.getDeadChar(0, 0)).toChar(), it) }[0] as String).intern()).append(selfieAutoCaptureTimeout)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(349 - Color.green(0), 76 - AndroidCharacter.getMirror('0').code, (-1 - ImageFormat.getBitsPerPixel(0)).toChar(), it) }[0] as String).intern()).append(selfieAutoCaptureAttempts)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(377 - (android.os.Process.myPid() shr 22), 28 - Color.green(0), (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(), it) }[0] as String).intern()).append(selfieStreamFramesEnabled)
        sb.append((arrayOfNulls<Any>(1).also { decryptString((ViewConfiguration.getScrollDefaultDelay() shr 16) + 405, (ViewConfiguration.getKeyRepeatDelay() shr 16) + 24, (KeyEvent.getDeadChar(0, 0) + 15820).toChar(), it) }[0] as String).intern()).append(selfieLivenessEnabled)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(ExpandableListView.getPackedPositionForGroup(0).let { v -> if (v < 0L) -1 else if (v == 0L) 0 else 1 } + 429, (ViewConfiguration.getScrollBarSize() shr 8) + 23, ((ViewConfiguration.getTouchSlop() shr 8) + 52601).toChar(), it) }[0] as String).intern()).append(selfieValidateLenses)
        // For selfieValidateFaceMask, enableFaceMatchAnimation, ekybCheckBusinessName and
        // ekycVerifyPhone, the label, the builder and the value are handed to g_2.r instead of
        // being appended directly.
        g_2.r(arrayOfNulls<Any>(1).also { decryptString((ViewConfiguration.getTapTimeout() shr 16) + 452, (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 25, CdmaCellLocation.convertQuartSecToDecDegrees(0).let { v -> if (v > 0.0) 1 else if (v == 0.0) 0 else -1 }.toChar(), it) }[0] as String, sb, selfieValidateFaceMask)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(TextUtils.indexOf("", '0', 0, 0) + 478, (ViewConfiguration.getScrollBarSize() shr 8) + 24, (View.combineMeasuredStates(0, 0) + 36199).toChar(), it) }[0] as String).intern()).append(faceMatchMatchingType)
        g_2.r(arrayOfNulls<Any>(1).also { decryptString(501 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), 27 - View.resolveSizeAndState(0, 0, 0), (4845 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(), it) }[0] as String, sb, enableFaceMatchAnimation)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(528 - Color.argb(0, 0, 0, 0), 25 - View.resolveSize(0, 0), TextUtils.indexOf("", "", 0, 0).toChar(), it) }[0] as String).intern()).append(videoSelfieUseAsSelfie)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(Gravity.getAbsoluteGravity(0, 0) + 553, 26 - ExpandableListView.getPackedPositionForChild(0, 0).let { v -> if (v < 0L) -1 else if (v == 0L) 0 else 1 }, (TextUtils.getTrimmedLength("") + 29933).toChar(), it) }[0] as String).intern()).append(videoSelfieShowTutorials)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(580 - (ViewConfiguration.getEdgeSlop() shr 16), 30 - SystemClock.uptimeMillis().let { v -> if (v < 0L) -1 else if (v == 0L) 0 else 1 }, KeyEvent.getDeadChar(0, 0).toChar(), it) }[0] as String).intern()).append(videoSelfieLivenessEnabled)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(ExpandableListView.getPackedPositionForChild(0, 0).let { v -> if (v < 0L) -1 else if (v == 0L) 0 else 1 } + 610, Drawable.resolveOpacity(0, 0) + 27, (TextUtils.lastIndexOf("", '0') + 1).toChar(), it) }[0] as String).intern()).append(videoSelfieIdScanEnabled)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(636 - (KeyEvent.getMaxKeyCode() shr 16), 33 - AudioTrack.getMinVolume().let { v -> if (v > 0.0f) 1 else if (v == 0.0f) 0 else -1 }, Color.blue(0).toChar(), it) }[0] as String).intern()).append(videoSelfieDocumentScanEnabled)
        sb.append((arrayOfNulls<Any>(1).also { decryptString((ViewConfiguration.getJumpTapTimeout() shr 16) + 669, 32 - TextUtils.lastIndexOf("", '0', 0, 0), (45087 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(), it) }[0] as String).intern()).append(videoSelfieVoiceConsentEnabled)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(Color.green(0) + 702, MotionEvent.axisFromString("") + 29, (ViewConfiguration.getScrollBarSize() shr 8).toChar(), it) }[0] as String).intern()).append(videoSelfieQuestionsCount)
        g_2.r(arrayOfNulls<Any>(1).also { decryptString(SystemClock.uptimeMillis().let { v -> if (v < 0L) -1 else if (v == 0L) 0 else 1 } + 729, 24 - View.resolveSizeAndState(0, 0, 0), (ViewConfiguration.getScrollFriction().let { v -> if (v > 0.0f) 1 else if (v == 0.0f) 0 else -1 } + 42579).toChar(), it) }[0] as String, sb, ekybCheckBusinessName)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(753 - TextUtils.indexOf("", '0', 0, 0), TextUtils.indexOf("", "", 0) + 19, View.MeasureSpec.getMode(0).toChar(), it) }[0] as String).intern()).append(ekybCheckAddress)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(Color.green(0) + 773, 17 - ExpandableListView.getPackedPositionForGroup(0).let { v -> if (v < 0L) -1 else if (v == 0L) 0 else 1 }, (ViewConfiguration.getLongPressTimeout() shr 16).toChar(), it) }[0] as String).intern()).append(ekybCheckTaxId)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(790 - CdmaCellLocation.convertQuartSecToDecDegrees(0).let { v -> if (v > 0.0) 1 else if (v == 0.0) 0 else -1 }, 16 - MotionEvent.axisFromString(""), TextUtils.getTrimmedLength("").toChar(), it) }[0] as String).intern()).append(ekycVerifyName)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(807 - (ViewConfiguration.getDoubleTapTimeout() shr 16), 17 - KeyEvent.getDeadChar(0, 0), (-1 - MotionEvent.axisFromString("")).toChar(), it) }[0] as String).intern()).append(ekycNameSource)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(-16776392 - Color.rgb(0, 0, 0), Gravity.getAbsoluteGravity(0, 0) + 18, (49146 - KeyEvent.keyCodeFromString("")).toChar(), it) }[0] as String).intern()).append(ekycVerifyEmail)
        sb.append((arrayOfNulls<Any>(1).also { decryptString((ViewConfiguration.getDoubleTapTimeout() shr 16) + 842, (ViewConfiguration.getFadingEdgeLength() shr 16) + 18, (44853 - MotionEvent.axisFromString("")).toChar(), it) }[0] as String).intern()).append(ekycEmailSource)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(859 - MotionEvent.axisFromString(""), 20 - (ViewConfiguration.getDoubleTapTimeout() shr 16), TextUtils.getCapsMode("", 0, 0).toChar(), it) }[0] as String).intern()).append(ekycVerifyAddress)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(880 - TextUtils.getTrimmedLength(""), Drawable.resolveOpacity(0, 0) + 20, KeyEvent.normalizeMetaState(0).toChar(), it) }[0] as String).intern()).append(ekycAddressSource)
        g_2.r(arrayOfNulls<Any>(1).also { decryptString(900 - TypedValue.complexToFloat(0).let { v -> if (v > 0.0f) 1 else if (v == 0.0f) 0 else -1 }, View.combineMeasuredStates(0, 0) + 18, ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 61511).toChar(), it) }[0] as String, sb, ekycVerifyPhone)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(918 - TextUtils.getCapsMode("", 0, 0), 18 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), (KeyEvent.normalizeMetaState(0) + 6777).toChar(), it) }[0] as String).intern()).append(ekycPhoneSource)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(ExpandableListView.getPackedPositionForGroup(0).let { v -> if (v < 0L) -1 else if (v == 0L) 0 else 1 } + 936, ExpandableListView.getPackedPositionChild(0L) + 19, (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(), it) }[0] as String).intern()).append(ekycVerifyTaxId)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(View.resolveSize(0, 0) + 954, (ViewConfiguration.getLongPressTimeout() shr 16) + 18, (TextUtils.indexOf("", "") + 47066).toChar(), it) }[0] as String).intern()).append(ekycTaxIdSource)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(View.combineMeasuredStates(0, 0) + 972, 24 - (android.os.Process.myPid() shr 22), (ViewConfiguration.getGlobalActionKeyTimeout().let { v -> if (v < 0L) -1 else if (v == 0L) 0 else 1 } + 11005).toChar(), it) }[0] as String).intern()).append(ekycVerifyDateOfBirth)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(996 - ExpandableListView.getPackedPositionGroup(0L), Gravity.getAbsoluteGravity(0, 0) + 24, (ViewConfiguration.getScrollFriction().let { v -> if (v > 0.0f) 1 else if (v == 0.0f) 0 else -1 } + 39027).toChar(), it) }[0] as String).intern()).append(ekycDateOfBirthSource)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(1021 - SystemClock.uptimeMillis().let { v -> if (v < 0L) -1 else if (v == 0L) 0 else 1 }, View.MeasureSpec.getSize(0) + 24, (android.os.Process.myPid() shr 22).toChar(), it) }[0] as String).intern()).append(ekycVerifyNationality)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(1044 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), (ViewConfiguration.getTouchSlop() shr 8) + 24, (1667 - KeyEvent.keyCodeFromString("")).toChar(), it) }[0] as String).intern()).append(ekycNationalitySource)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(1116 - AndroidCharacter.getMirror('0').code, 34 - TextUtils.lastIndexOf("", '0'), (AudioTrack.getMinVolume().let { v -> if (v > 0.0f) 1 else if (v == 0.0f) 0 else -1 } + 1718).toChar(), it) }[0] as String).intern()).append(nfcSymbolAvailabilityCheckScreen)
        sb.append((arrayOfNulls<Any>(1).also { decryptString((ViewConfiguration.getEdgeSlop() shr 16) + 1103, TypedValue.complexToFraction(0, 0.0f, 0.0f).let { v -> if (v > 0.0f) 1 else if (v == 0.0f) 0 else -1 } + 16, (28758 - MotionEvent.axisFromString("")).toChar(), it) }[0] as String).intern()).append(nfcValidation)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(KeyEvent.keyCodeFromString("") + 1119, TextUtils.indexOf("", "") + 36, (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(), it) }[0] as String).intern()).append(showInitialDataConfirmationScreen)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(1155 - TextUtils.getOffsetAfter("", 0), 31 - Color.blue(0), ((ViewConfiguration.getTouchSlop() shr 8) + 41084).toChar(), it) }[0] as String).intern()).append(aesAllowUserToUploadDocument)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(1186 - KeyEvent.getDeadChar(0, 0), 33 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), (KeyEvent.getMaxKeyCode() shr 16).toChar(), it) }[0] as String).intern()).append(aesAllowUserToDownloadDocument)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(1219 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 30, (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(), it) }[0] as String).intern()).append(govtValidationSkipAnimation)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(1248 - KeyEvent.getModifierMetaStateMask().toByte(), KeyEvent.getModifierMetaStateMask().toByte() + 23, (ViewConfiguration.getEdgeSlop() shr 16).toChar(), it) }[0] as String).intern()).append(dynamicFormsScreens)
        // One more decryptString call produces a closing piece whose length is 1 plus a shifted
        // DoubleTapTimeout. g_2.j receives it with the builder, and its return value is what
        // toString returns.
        val result = g_2.j(arrayOfNulls<Any>(1).also { decryptString(1272 - SystemClock.elapsedRealtimeNanos().let { v -> if (v < 0L) -1 else if (v == 0L) 0 else 1 }, (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1, TypedValue.complexToFloat(0).let { v -> if (v > 0.0f) 1 else if (v == 0.0f) 0 else -1 }.toChar(), it) }[0] as String, sb)

        // Advances the shared counter; an even step ends in a NullPointerException.
        val next = guardCounter + 7
        // guardCounter starts at 0, so next is 7, which is odd. The result is returned and
        // guardRemainder keeps 7.
        guardRemainder = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }
}
