/*
 * Turns a list of Module entries into steps on a FlowConfig.Builder. applyConfig runs a fixed
 * chain of private steps. Each step checks whether a module is present by name, or finds that
 * module's typed ModuleConfiguration, and then adds the matching step to the shared builder. build
 * is called afterwards to produce the FlowConfig. The companion object holds a string decoder used
 * by documentCapture. The decoder resolves helper methods by reflection and stores them in
 * ClassResolver.methodCache, so each one is looked up only once.
 */
package com.telrofen.welcome_sdk.data.flowconfiguration

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.CameraFacing
import com.telrofen.welcome_sdk.ClassResolver
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.FlowConfig
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.remote.beans.Module
import com.telrofen.welcome_sdk.data.remote.beans.ModuleConfiguration
import com.telrofen.welcome_sdk.modules.AES
import com.telrofen.welcome_sdk.modules.DocumentScan
import com.telrofen.welcome_sdk.modules.EKYB
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.Email
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.GovernmentValidation
import com.telrofen.welcome_sdk.modules.IdInfo
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.NfcScan
import com.telrofen.welcome_sdk.modules.Phone
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.modules.Signature
import com.telrofen.welcome_sdk.modules.UserConsent
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import java.lang.reflect.Method

/**
 * Holds the module list and the builder it fills. Each step returns this, so the steps chain. The
 * builder is changed in place, which makes the order of calls part of the result.
 */
internal class FlowConfigurator(
    private val modules: List<Module>,
    private val flowConfigBuilder: FlowConfig.Builder
) {
    /**
     * Runs every step once, in this fixed order, and returns this so build can follow. Order
     * matters in two places. captcha runs before conference, which lets conference skip a second
     * captcha when OTP is present. antifraud runs before incodeWatchlist, which calls it again;
     * the contains check in antifraud keeps it from being added twice.
     */
    fun applyConfig(incodeConfig: IncodeWelcome.InternalConfig): FlowConfigurator =
        disableScreenRecording()
            .machineLearningConsent()
            .phone()
            .email()
            .nameCapture()
            .firstIdScan()
            .firstIdInfo()
            .secondIdScan()
            .secondIdInfo()
            .nfcScan()
            .qrScan()
            .curpValidation()
            .addressScan()
            .documentCapture()
            .geolocation()
            .selfieScan(incodeConfig.livenessDetectionMode, incodeConfig.brightnessThreshold)
            .faceMatch()
            .secondFaceMatch()
            .govtValidation()
            .userConsent()
            .eKYB()
            .eKYC()
            .signature()
            .videoSelfie()
            .captcha()
            .aes()
            .conference()
            .antifraud()
            .incodeWatchlist()
            .globalWatchlist()
            .showResults()

    /**
     * Only passes on the result of flowConfigBuilder.build(), including any
     * ModuleConfigurationException it throws. Call applyConfig first, or the builder holds only
     * what was added before.
     */
    @Throws(ModuleConfigurationException::class)
    fun build(): FlowConfig = flowConfigBuilder.build()

    /**
     * Matches by comparing each Module's name string with the enum constant's name. An empty list
     * gives false.
     */
    private fun hasModule(module: Modules) = modules.any { it.name == module.name }
    /**
     * Returns the configuration of the first module whose configuration is an instance of T, or
     * null if there is none. When modules repeat, the first match wins and later ones are ignored.
     */
    private inline fun <reified T : ModuleConfiguration> findConfig() = modules.firstNotNullOfOrNull { it.configuration as? T }

    /**
     * Runs unconditionally and first, whatever the module list holds.
     */
    private fun disableScreenRecording() = apply {
        flowConfigBuilder.configureScreenRecording(false, false)
    }

    /**
     * Skipped entirely when no MachineLearningConsentConfiguration is present. The consent type
     * comes straight from getDateOfExpiryCheckDigit().
     */
    private fun machineLearningConsent() = apply {
        findConfig<ModuleConfiguration.MachineLearningConsentConfiguration>()?.let {
            flowConfigBuilder.addMachineLearningConsent(
                MachineLearningConsent.Builder()
                    .setConsentType(it.getDateOfExpiryCheckDigit())
                    .build()
            )
        }
    }

    /**
     * The OTP flag comes from CipherOutputStream(). The region prefix is always the fixed -1,
     * whatever the configuration holds.
     */
    private fun phone() = apply {
        findConfig<ModuleConfiguration.PhoneConfiguration>()?.let {
            flowConfigBuilder.addPhone(
                Phone.Builder()
                    .setOtpVerificationEnabled(it.CipherOutputStream())
                    .setDefaultRegionPrefix(-1)
                    .build()
            )
        }
    }

    /**
     * Adds an email step only when an EmailConfiguration exists. OTP verification follows
     * OverlayImagePainter().
     */
    private fun email() = apply {
        findConfig<ModuleConfiguration.EmailConfiguration>()?.let {
            flowConfigBuilder.addEmail(
                Email.Builder()
                    .setOtpVerificationEnabled(it.OverlayImagePainter())
                    .build()
            )
        }
    }

    /**
     * Signature needs no configuration values. Only the presence of the SIGNATURE module matters.
     */
    private fun signature() = apply {
        if (hasModule(Modules.SIGNATURE)) {
            flowConfigBuilder.addSignature(Signature.Builder().build())
        }
    }

    /**
     * Adds CURP validation only when that module is listed; otherwise the builder is left
     * untouched.
     */
    private fun curpValidation() = apply {
        if (!hasModule(Modules.CURP_VALIDATION)) {
            return@apply
        }
        flowConfigBuilder.addCurpValidation()
    }

    /**
     * Picks ADDRESS_STATEMENT when dispatchDisplayHint() equals the decoded string, and
     * OTHER_DOCUMENT_1 for any other value. The when branch compares with equals, so intern() does
     * not change which branch is taken. If an AddressConfiguration is also present, addressScan
     * has already added an address document scan earlier in the chain. Both scans then reach the
     * builder.
     */
    private fun documentCapture() = apply {
        findConfig<ModuleConfiguration.DocumentCaptureConfiguration>()?.let {
            val documentType = when (it.dispatchDisplayHint()) {
                decodeString(
                    "",
                    (TextUtils.indexOf("", '0', 0, 0) + 23).toByte(),
                    13 - View.resolveSize(0, 0)
                ).intern() -> DocumentType.ADDRESS_STATEMENT
                else -> DocumentType.OTHER_DOCUMENT_1
            }
            // Tutorials are always shown here, whatever the configuration says.
            flowConfigBuilder.addDocumentScan(
                DocumentScan.Builder()
                    .setShowTutorials(true)
                    .setDocumentType(documentType)
                    .build()
            )
        }
    }

    /**
     * Adds a document scan fixed to ADDRESS_STATEMENT. It reads no values from
     * AddressConfiguration; the configuration only has to be present.
     */
    private fun addressScan() = apply {
        findConfig<ModuleConfiguration.AddressConfiguration>()?.let {
            flowConfigBuilder.addDocumentScan(
                DocumentScan.Builder()
                    .setShowTutorials(true)
                    .setDocumentType(DocumentType.ADDRESS_STATEMENT)
                    .build()
            )
        }
    }

    /**
     * The first face match always compares against IdCategory.FIRST. It widens to SECOND only when
     * an IdCaptureConfiguration exists and its CipherOutputStream() is true. That is the same flag
     * that lets secondIdScan and secondFaceMatch add their steps.
     */
    private fun faceMatch() = apply {
        val faceMatchConfiguration =
            findConfig<ModuleConfiguration.FaceMatchConfiguration>() ?: return@apply
        val builder = FaceMatch.Builder()
            .setShowUserExists(true)
            .setMatchType(faceMatchConfiguration.matchType)
            .setFaceMatchAnimationEnabled(faceMatchConfiguration.faceMatchAnimationEnabled)
            .setIdCategory(IdCategory.FIRST)
        // A missing IdCaptureConfiguration is treated the same as a false flag.
        val idCaptureConfiguration = findConfig<ModuleConfiguration.IdCaptureConfiguration>()
        if (idCaptureConfiguration != null && idCaptureConfiguration.CipherOutputStream()) {
            builder.addIdCategory(IdCategory.SECOND)
        }
        flowConfigBuilder.addFaceMatch(builder.build())
    }

    /**
     * Adds a second, separate face match, of type ID_SELFIE against IdCategory.SECOND. Both
     * configurations must exist and the id capture flag must be true. In that case the builder
     * receives two face match steps: this one and the one from faceMatch.
     */
    private fun secondFaceMatch() = apply {
        val faceMatchConfiguration =
            findConfig<ModuleConfiguration.FaceMatchConfiguration>() ?: return@apply
        val idCaptureConfiguration =
            findConfig<ModuleConfiguration.IdCaptureConfiguration>() ?: return@apply
        if (idCaptureConfiguration.CipherOutputStream()) {
            flowConfigBuilder.addFaceMatch(
                buildFaceMatch(
                    true, FaceMatch.MatchType.ID_SELFIE,
                    faceMatchConfiguration.faceMatchAnimationEnabled
                )
            )
        }
    }

    /**
     * The liveness mode and brightness threshold come from the caller's InternalConfig, not from
     * SelfieConfiguration. The mode may be null and is passed through as is.
     */
    private fun selfieScan(
        livenessDetectionMode: SelfieScan.LivenessDetectionMode?,
        brightnessThreshold: Float
    ) = apply {
        // Takes its flags from SelfieConfiguration. The camera is BACK when OverlayImagePainter()
        // is true and FRONT otherwise. videoSelfie reads the same flag to turn on assisted
        // onboarding.
        findConfig<ModuleConfiguration.SelfieConfiguration>()?.let {
            flowConfigBuilder.addSelfieScan(
                SelfieScan.Builder()
                    .setCameraFacing(
                        if (it.OverlayImagePainter()) CameraFacing.BACK
                        else CameraFacing.FRONT
                    )
                    .setShowTutorials(it.getDateOfExpiryCheckDigit())
                    .setWaitForTutorials(true)
                    .setMode(SelfieScan.Mode.ENROLL)
                    .setLivenessDetectionMode(livenessDetectionMode)
                    .setBrightnessThreshold(brightnessThreshold)
                    .setEyesClosedCheckEnabled(it.getObbDir())
                    .setLensesCheckEnabled(it.indexOfChild())
                    .setMaskCheckEnabled(it.providesIdCaptureKitObservable())
                    .setBrightnessCheckEnabled(it.getDrawableState())
                    .setStreamFramesEnabled(it.CipherOutputStream())
                    .setAutoCaptureTimeout(it.dispatchDisplayHint())
                    .setCaptureAttempts(it.cancel())
                    .build()
            )
        }
    }

    /**
     * Each EKYC setter takes exactly one getter of EKYCConfiguration, one to one. No value is
     * derived or combined here.
     */
    private fun eKYC() = apply {
        findConfig<ModuleConfiguration.EKYCConfiguration>()?.let {
            flowConfigBuilder.addEKYC(
                EKYC.Builder()
                    .setVerifyName(it.cancel())
                    .setNameSource(it.OverlayImagePainter())
                    .setVerifyEmail(it.dispatchDisplayHint())
                    .setVerifyAddress(it.CipherOutputStream())
                    .setAddressSource(it.getDateOfExpiryCheckDigit())
                    .setVerifyPhone(it.providesIdCaptureKitObservable())
                    .setVerifyTaxId(it.getObbDir())
                    .setVerifyDateOfBirth(it.skipCurrentValidationPhase())
                    .setDateOfBirthSource(it.indexOfChild())
                    .setVerifyNationality(it.getDrawableState())
                    .build()
            )
        }
    }

    /**
     * Title and content are copied as they are from the configuration.
     */
    private fun userConsent() = apply {
        findConfig<ModuleConfiguration.UserConsentConfiguration>()?.let {
            flowConfigBuilder.addUserConsent(
                UserConsent.Builder()
                    .setTitle(it.dispatchDisplayHint())
                    .setContent(it.CipherOutputStream())
                    .build()
            )
        }
    }

    /**
     * The global watchlist is keyed on the WATCHLIST module. INCODE_WATCHLIST is handled
     * separately in incodeWatchlist.
     */
    private fun globalWatchlist() = apply {
        if (hasModule(Modules.WATCHLIST)) {
            flowConfigBuilder.addGlobalWatchlist()
        }
    }

    /**
     * The contains check keeps antifraud from being added twice. This step runs once in the chain
     * and again from incodeWatchlist.
     */
    private fun antifraud() = apply {
        if (hasModule(Modules.ANTIFRAUD) && !flowConfigBuilder.contains(Modules.ANTIFRAUD)) {
            flowConfigBuilder.addAntifraud()
        }
    }

    /**
     * Calling antifraud here first makes antifraud reach the builder before the custom watchlist,
     * provided the ANTIFRAUD module is also listed. If antifraud already ran in the chain,
     * contains stops a duplicate.
     */
    private fun incodeWatchlist() = apply {
        if (hasModule(Modules.INCODE_WATCHLIST)) {
            antifraud()
            flowConfigBuilder.addCustomWatchlist()
        }
    }

    /**
     * Runs last in applyConfig, so results come after every other step that was added.
     */
    private fun showResults() = apply {
        if (hasModule(Modules.SHOW_RESULTS)) {
            flowConfigBuilder.addResults()
        }
    }

    /**
     * Captcha is added here only when the OTP module is present. conference relies on this to
     * decide whether it must add captcha itself.
     */
    private fun captcha() = apply {
        if (hasModule(Modules.OTP)) {
            flowConfigBuilder.addCaptcha()
        }
    }

    /**
     * Without the CONFERENCE module nothing is added, not even captcha. With it, the conference
     * step is added even when no VideoConferenceConfiguration exists.
     */
    private fun conference() = apply {
        if (!hasModule(Modules.CONFERENCE)) {
            return@apply
        }
        // When OverlayImagePainter() is true, captcha is needed before the conference. It is added
        // here only if OTP is absent, because captcha() has already added it in that case.
        findConfig<ModuleConfiguration.VideoConferenceConfiguration>()?.let {
            if (it.OverlayImagePainter() && !hasModule(Modules.OTP)) {
                flowConfigBuilder.addCaptcha()
            }
        }
        flowConfigBuilder.addConference()

    }

    /**
     * Upload and download flags map from OverlayImagePainter() and cancel() of AESConfiguration.
     */
    private fun aes() = apply {
        findConfig<ModuleConfiguration.AESConfiguration>()?.let {
            flowConfigBuilder.addAES(
                AES.Builder()
                    .setUploadDocument(it.OverlayImagePainter())
                    .setDownloadDocument(it.cancel())
                    .build()
            )
        }
    }

    /**
     * Runs only when CipherOutputStream() of IdCaptureConfiguration is true. It sets no auto
     * capture timeout or capture attempts, unlike firstIdScan. It relies on firstIdScan and
     * firstIdInfo having already run, so that the FIRST steps come before the SECOND ones.
     */
    private fun secondIdScan() = apply {
        findConfig<ModuleConfiguration.IdCaptureConfiguration>()
            ?.takeIf { it.CipherOutputStream() }
            ?.let {
                // addID returns a value that accepts addProcessId. Each ID scan is therefore
                // followed by a ProcessId for the same IdCategory.
                flowConfigBuilder.addID(
                    IdScan.Builder()
                        .setShowIdTutorials(it.dispatchDisplayHint())
                        .setStreamFramesEnabled(it.OverlayImagePainter())
                        .setIdType(it.skipCurrentValidationPhase())
                        .setIdCategory(IdCategory.SECOND)
                        .build())
                    .addProcessId(
                        ProcessId.Builder()
                            .setIdCategory(IdCategory.SECOND)
                            .build()
                    )
            }
    }

    /**
     * Adds the FIRST ID scan whenever IdCaptureConfiguration is present, whatever the
     * CipherOutputStream() flag says. It is paired with a FIRST ProcessId.
     */
    private fun firstIdScan() = apply {
        findConfig<ModuleConfiguration.IdCaptureConfiguration>()?.let {
            flowConfigBuilder.addID(
                IdScan.Builder()
                    .setShowIdTutorials(it.dispatchDisplayHint())
                    .setStreamFramesEnabled(it.OverlayImagePainter())
                    .setIdType(it.skipCurrentValidationPhase())
                    .setIdCategory(IdCategory.FIRST)
                    .setAutoCaptureTimeout(it.getDateOfExpiryCheckDigit())
                    .setCaptureAttempts(it.cancel())
                    .build()
            ).addProcessId(
                ProcessId.Builder()
                    .setIdCategory(IdCategory.FIRST)
                    .build()
            )
        }
    }

    /**
     * Adds info for the FIRST ID whenever IdInfoConfiguration exists, even if no ID capture step
     * was configured.
     */
    private fun firstIdInfo() = apply {
        findConfig<ModuleConfiguration.IdInfoConfiguration>()?.let {
            flowConfigBuilder.addIdInfo(
                IdInfo.Builder()
                    .setEditableOcr(it.OverlayImagePainter())
                    .setIdCategory(IdCategory.FIRST)
                    .build()
            )
        }
    }

    /**
     * Needs both configurations. Editable OCR comes from the IdInfo configuration, while the gate
     * comes from the id capture flag CipherOutputStream().
     */
    private fun secondIdInfo() = apply {
        findConfig<ModuleConfiguration.IdInfoConfiguration>()?.let { idInfoConfig ->
            findConfig<ModuleConfiguration.IdCaptureConfiguration>()?.takeIf { it.CipherOutputStream() }
                ?.let {
                    flowConfigBuilder.addIdInfo(
                        IdInfo.Builder()
                            .setEditableOcr(idInfoConfig.OverlayImagePainter())
                            .setIdCategory(IdCategory.SECOND)
                            .build()
                    )
                }
        }
    }

    /**
     * Skip animation follows getDateOfExpiryCheckDigit().
     */
    private fun govtValidation() = apply {
        findConfig<ModuleConfiguration.GovtValidationConfiguration>()?.let {
            flowConfigBuilder.addGovernmentValidation(
                GovernmentValidation.Builder()
                    .setSkipAnimation(it.getDateOfExpiryCheckDigit())
                    .build()
            )
        }
    }

    /**
     * The builder is a var because a SelfieConfiguration, when present, replaces the four check
     * flags set above. Without it, the VideoSelfie builder keeps its own values for those checks.
     */
    private fun videoSelfie() = apply {
        findConfig<ModuleConfiguration.VideoOnboardingConfiguration>()?.let { config ->
            var builder = VideoSelfie.Builder()
                .setShowTutorials(config.cancel())
                .setSelfieMode(
                    when {
                        // A true dispatchDisplayHint() selects FACE_MATCH; false selects
                        // SELFIE_MATCH.
                        config.dispatchDisplayHint() -> VideoSelfie.SelfieMode.FACE_MATCH
                        else -> VideoSelfie.SelfieMode.SELFIE_MATCH
                    }
                )
                .setLivenessEnabled(config.getDateOfExpiryCheckDigit())
                .setIdScanEnabled(config.CipherOutputStream())
                .setDocumentScanEnabled(config.OverlayImagePainter())
                .setRandomQuestionsEnabled(config.skipCurrentValidationPhase() && config.getObbDir() > 0)
                .setRandomQuestionsCount(config.getObbDir())
                .setVoiceConsentEnabled(config.skipCurrentValidationPhase())
                .setMaxVideoLength(config.indexOfChild())

            // The selfie checks are taken from SelfieConfiguration, not
            // VideoOnboardingConfiguration, so both flows share the same eye, lens, mask and
            // brightness settings.
            findConfig<ModuleConfiguration.SelfieConfiguration>()?.let { selfieConfig ->
                builder = builder
                    .setEyesClosedCheckEnabled(selfieConfig.getObbDir())
                    .setLensesCheckEnabled(selfieConfig.indexOfChild())
                    .setMaskCheckEnabled(selfieConfig.providesIdCaptureKitObservable())
                    .setBrightnessCheckEnabled(selfieConfig.getDrawableState())
                // The same flag that selects the back camera in selfieScan turns on assisted
                // onboarding here.
                if (selfieConfig.OverlayImagePainter()) {
                    builder.setAssistedOnboardingEnabled()
                }
            }

            // Random questions are enabled only when skipCurrentValidationPhase() is true and
            // getObbDir() is positive. For example, true with a count of 0 leaves them off, while
            // the count of 0 is still passed on. Voice consent uses the same boolean without the
            // count check.
            flowConfigBuilder.addVideoSelfie(builder.build())
        }
    }

    /**
     * Presence of QR_SCAN alone decides this step.
     */
    private fun qrScan() = apply {
        if (hasModule(Modules.QR_SCAN)) {
            flowConfigBuilder.addQRScan()
        }
    }

    /**
     * The three NFC flags map from cancel(), OverlayImagePainter() and CipherOutputStream()
     * respectively.
     */
    private fun nfcScan() = apply {
        findConfig<ModuleConfiguration.NfcConfiguration>()?.let {
            flowConfigBuilder.addNfcScan(
                NfcScan.Builder()
                    .setShowNfcSymbolConfirmationScreen(it.cancel())
                    .setProcessNfcData(it.OverlayImagePainter())
                    .setShowInitialDataConfirmationScreen(it.CipherOutputStream())
                    .build()
            )
        }
    }

    /**
     * Geolocation needs no configuration, only the module name.
     */
    private fun geolocation() = apply {
        if (hasModule(Modules.GEOLOCATION)) {
            flowConfigBuilder.addGeolocation()
        }
    }

    /**
     * The business name, address and tax id flags come from OverlayImagePainter(),
     * CipherOutputStream() and cancel().
     */
    private fun eKYB() = apply {
        findConfig<ModuleConfiguration.EKYBConfiguration>()?.let {
            flowConfigBuilder.addEKYB(
                EKYB.Builder()
                    .setShowBusinessName(it.OverlayImagePainter())
                    .setShowAddress(it.CipherOutputStream())
                    .setShowTaxId(it.cancel())
                    .build()
            )
        }
    }

    /**
     * Runs third in the chain, after phone and email and before any ID scan.
     */
    private fun nameCapture() = apply {
        if (hasModule(Modules.NAME_CAPTURE)) {
            flowConfigBuilder.addName()
        }
    }

    /**
     * Holds the FaceMatch helper and the string decoder. keyTable, encodedKeyWidth and nameBytes
     * are read-only inputs to the decoder.
     */
    companion object {
        /**
         * Passed through mapKeyChar in decodeString; the code of the result becomes the row width
         * of the key grid.
         */
        private val encodedKeyWidth = '\uf35b'
        /**
         * Mapped character by character through mapKeyChar into the key grid that decodeString
         * indexes.
         */
        private val keyTable = charArrayOf()
        /**
         * Holds the byte differences that decodeName subtracts, one after another, to build method
         * names.
         */
        private val nameBytes = byteArrayOf()

        /**
         * Always sets showUserExists to true and the category to SECOND. The first argument is not
         * read.
         */
        private fun buildFaceMatch(
            @Suppress("UNUSED_PARAMETER") showUserExists: Boolean,
            matchType: FaceMatch.MatchType,
            faceMatchAnimationEnabled: Boolean
        ): FaceMatch {
            return FaceMatch.Builder()
                .setShowUserExists(true)
                .setMatchType(matchType)
                .setIdCategory(IdCategory.SECOND)
                .setFaceMatchAnimationEnabled(faceMatchAnimationEnabled)
                .build()
        }

        // Rethrows the cause of a failed reflective call, or the failure itself when it has none.
        private inline fun <T> unwrapCause(block: () -> T): T =
            try {
                // Reflective calls wrap any exception thrown by the target method in
                // InvocationTargetException, so rethrowing the cause shows callers the target's
                // own exception.
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Maps one key character through a reflectively resolved static method.
        private fun mapKeyChar(value: Char, classChar: Char, classId: Int, classLength: Int): Char = unwrapCause {
            // The method is resolved on the first call only, then cached under a fixed key. Later
            // calls skip the class lookup and name decoding.
            val methodCache = ClassResolver.methodCache
            var method = methodCache[1555887860]
            if (method == null) {
                // resolveClass receives the three class arguments unchanged.
                val target = ClassResolver.resolveClass(classChar, classId, classLength) as Class<*>
                // With start 0 and length seed 0, decodeName is called with position -1. Its
                // length is 1 - 0 * 3 = 1, so it returns a one-character name without reading
                // nameBytes.
                val nameStart: Byte = 0
                val nameLength: Byte = nameStart
                method = target.getMethod(
                    decodeName(nameStart.toInt(), nameLength.toShort(), (nameLength - 1).toByte().toInt()),
                    Int::class.javaPrimitiveType
                )
                methodCache[1555887860] = method
            }
            (method as Method).invoke(null, value.code) as Char
        }

        // Decodes an encoded string pairwise against a key table, then removes the character mask.
        private fun decodeString(encoded: String, offset: Byte, length: Int): String {
            // An odd-length input has its last character decoded alone. After that, every
            // character, including that last one, is XORed with 0x359a. input must hold at least
            // length characters, or indexing fails.
            val input = encoded.toCharArray()
            // DecoderState carries the current pair and its grid positions between this method and
            // the reflective helpers, which receive it as their arguments.
            val state = DecoderState()
            // The key is rebuilt on every call by mapping each keyTable character through the
            // reflective method. Its size always equals keyTable's.
            val key = CharArray(keyTable.size) {
                mapKeyChar(
                    keyTable[it],
                    (View.MeasureSpec.getMode(0) + 31626).toChar(),
                    686 - (Process.myTid() shr 22),
                    65 - Color.argb(0, 0, 0, 0)
                )
            }
            // width is the row length of the key grid. An index into key is row * width + column.
            val width = mapKeyChar(
                encodedKeyWidth,
                (31625 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                686 - ExpandableListView.getPackedPositionType(0L),
                (Process.myTid() shr 22) + 65
            ).code
            // Fixing pairedLength first means the pair loop never reaches past the last full pair.
            val output = CharArray(length)
            val pairedLength: Int
            // For length 7, pairedLength is 6. output[6] is input[6] minus offset, and the pairs
            // are 0-1, 2-3 and 4-5.
            if (length % 2 != 0) {
                pairedLength = length - 1
                output[pairedLength] = input[pairedLength] - offset.toInt()
            } else {
                pairedLength = length
            }
            // With length 0 or 1 there are no pairs, and only the odd trailing character and the
            // final mask apply.
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    val index = state.index
                    val first = input[index]
                    state.first = first
                    val second = input[index + 1]
                    state.second = second
                    // Two equal characters are not looked up in the grid. Each is shifted down by
                    // offset instead.
                    if (first == second) {
                        output[index] = first - offset.toInt()
                        output[index + 1] = second - offset.toInt()
                    } else {
                        val methodCache = ClassResolver.methodCache
                        // The grid positions read afterwards, such as secondColumn, firstRow and
                        // secondRow, are read from state. state is also passed to this call, which
                        // resolves the helper once and caches it.
                        val column = unwrapCause {
                            var method = methodCache[-1754146101]
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val target = ClassResolver.resolveClass(
                                    (51698 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                    Drawable.resolveOpacity(0, 0) + 2897,
                                    (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 28
                                ) as Class<*>
                                // The name length seed is four less than the start. From
                                // decodeName's formula 1 - 3 * seed, a seed of -4 would give 13
                                // characters.
                                val nameStart = nameBytes.size.toByte()
                                val nameLength = (nameStart - 4).toByte()
                                val intType = Int::class.javaPrimitiveType
                                val objectType = Any::class.java
                                method = target.getMethod(
                                    decodeName(nameStart.toInt(), nameLength.toShort(), (nameLength - 1).toByte().toInt()),
                                    objectType, objectType, intType, objectType, objectType, intType, objectType,
                                    objectType, intType, objectType, objectType, intType, objectType
                                )
                                methodCache[-1754146101] = method
                            }
                            (method as Method).invoke(
                                null, state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            ) as Int
                        }
                        val secondColumn = state.secondColumn
                        // The pair shares a column. The first output index comes from another
                        // reflective helper, and the second is computed directly from secondRow
                        // and secondColumn.
                        if (column == secondColumn) {
                            val firstIndex = unwrapCause {
                                var method = methodCache[550220432]
                                if (method == null) {
                                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    val target = ClassResolver.resolveClass(
                                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                        2118 - TextUtils.lastIndexOf("", '0', 0),
                                        53 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                                    ) as Class<*>
                                    // A start of 3 with a length seed of 0 gives a one-character
                                    // name, so nameBytes is again not read.
                                    val nameStart: Byte = 3
                                    val nameLength = (nameStart - 3).toByte()
                                    val intType = Int::class.javaPrimitiveType
                                    val objectType = Any::class.java
                                    method = target.getMethod(
                                        decodeName(nameStart.toInt(), nameLength.toShort(), (nameLength - 1).toByte().toInt()),
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                    methodCache[550220432] = method
                                }
                                (method as Method).invoke(
                                    null, state, state, width, width, state, state,
                                    width, width, state, width, state
                                ) as Int
                            }
                            // For example, with width 5, secondRow 2 and secondColumn 3, the
                            // second output is key[13].
                            val secondIndex = state.secondRow * width + state.secondColumn
                            val pairIndex = state.index
                            output[pairIndex] = key[firstIndex]
                            output[pairIndex + 1] = key[secondIndex]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            // The pair shares a row. Both columns are replaced through g_2.b, and
                            // the row stays the same.
                            if (firstRow == secondRow) {
                                state.firstColumn = g_2.b(state.firstColumn, width, 1, width)
                                state.secondColumn = g_2.b(secondColumn, width, 1, width)
                                val pairIndex = state.index
                                output[pairIndex] = key[firstRow * width + state.firstColumn]
                                output[pairIndex + 1] = key[secondRow * width + state.secondColumn]
                            } else {
                                // Different rows and columns: each output keeps its own row and
                                // takes the other character's column. With width 5, firstRow 1,
                                // secondRow 3, firstColumn 0 and secondColumn 4, the outputs are
                                // key[9] and key[15].
                                val secondIndex = secondRow * width + state.firstColumn
                                val pairIndex = state.index
                                output[pairIndex] = key[firstRow * width + secondColumn]
                                output[pairIndex + 1] = key[secondIndex]
                            }
                        }
                    }
                    // Moves to the next pair. The loop stops once index reaches pairedLength.
                    state.index += 2
                }
            }
            // The mask is applied after all pair decoding, so it also covers the odd trailing
            // character and the equal pairs.
            for (i in 0 until length) {
                output[i] = (output[i].code xor 0x359a).toChar()
            }
            return String(output)
        }

        // Builds a short name from the running differences stored in nameBytes.
        private fun decodeName(start: Int, lengthSeed: Short, position: Int): String {
            // Each character after the first is the previous value minus the next byte of
            // nameBytes. Reading starts at position + 5, because the index is increased before
            // each read.
            var value = 121 - start
            var index = position + 4
            // A seed of 0 gives length 1, and the loop then returns after writing only the
            // starting value.
            val length = 1 - lengthSeed * 3
            val bytes = nameBytes
            val result = ByteArray(length)
            var count = 0
            while (true) {
                val next = count + 1
                result[count] = value.toByte()
                if (next == length) {
                    // Each byte is widened with and 0xff, so every character falls in the range 0
                    // to 255.
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                index++
                val difference = bytes[index]
                count = next
                value += -difference
            }
        }
    }
}
