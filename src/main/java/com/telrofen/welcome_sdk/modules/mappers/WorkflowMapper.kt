/*
 * Turns one node of a remote workflow response into a configured SDK module. toModule reads the
 * node's module key through ResponseWorkflowNode.nodeDispatch, matches it against Modules enum
 * names and passes the node to a per-module builder function; buildModuleByIndex reaches four of
 * those same builders by integer key instead. Each builder starts from its module's Builder
 * defaults and copies settings only when node.configuration() is non-null, reading some of them
 * through WorkflowModuleConfiguration.dispatch and casting the result to the type the setter
 * takes. The object holds no state, so its functions can be called in any order and from any
 * caller.
 */
package com.telrofen.welcome_sdk.modules.mappers

import com.telrofen.welcome_sdk.data.remote.beans.IdRank
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode
import com.telrofen.welcome_sdk.data.remote.beans.WorkflowModuleConfiguration
import com.telrofen.welcome_sdk.data.remote.beans.WorkflowModuleWrapper
import com.telrofen.welcome_sdk.modules.AES
import com.telrofen.welcome_sdk.modules.Antifraud
import com.telrofen.welcome_sdk.modules.BaseModule
import com.telrofen.welcome_sdk.modules.Conference
import com.telrofen.welcome_sdk.modules.CurpValidation
import com.telrofen.welcome_sdk.modules.CustomWatchlist
import com.telrofen.welcome_sdk.modules.DocumentScan
import com.telrofen.welcome_sdk.modules.DynamicForms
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
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

object WorkflowMapper {

    /**
     * Returns null for any key that matches no branch, so callers must skip or handle unknown
     * nodes themselves.
     */
    @JvmStatic
    fun toModule(node: ResponseWorkflowNode): BaseModule? {
        // The cast to WorkflowModuleWrapper throws ClassCastException if nodeDispatch returns any
        // other type for this call.
        val name = (ResponseWorkflowNode.nodeDispatch(arrayOf<Any>(node), -76753432, 76753432,
            System.identityHashCode(node)) as WorkflowModuleWrapper).moduleKeyValue
        // Branches are tried top to bottom and the first equal name wins; the match is exact,
        // case-sensitive String equality against the enum constant names.
        return when {
            name == Modules.USER_CONSENT.name -> userConsentModule(node)
            name == Modules.ML_CONSENT.name -> mlConsentModule(node)
            // Name, Geolocation, both watchlists, Antifraud, Signature, CurpValidation, Conference
            // and both document scans are built without reading the node, so any configuration
            // sent for those nodes is ignored.
            name == Modules.NAME_CAPTURE.name -> Name()
            name == Modules.PHONE.name -> buildPhone(node)
            name == Modules.EMAIL.name -> buildEmail(node)
            name == Modules.ID_CAPTURE.name -> idScanModule(node)
            name == Modules.ID.name -> processIdModule(node)
            name == Modules.NFC_SCAN.name -> nfcScanModule(node)
            name == Modules.SELFIE.name -> selfieScanModule(node)
            name == Modules.FACE_MATCH.name -> buildFaceMatch(node)
            name == Modules.GEOLOCATION.name -> Geolocation()
            name == Modules.INCODE_WATCHLIST.name -> CustomWatchlist()
            name == Modules.WATCHLIST.name -> GlobalWatchlist()
            // DOCUMENT_CAPTURE and ADDRESS both yield a DocumentScan; they differ only in the
            // document type their helpers set.
            name == Modules.DOCUMENT_CAPTURE.name -> otherDocumentScan()
            name == Modules.ADDRESS.name -> addressDocumentScan()
            name == Modules.AE_SIGNATURE.name -> aesModule(node)
            name == Modules.SIGNATURE.name -> Signature.Builder().build()
            name == Modules.CURP_VALIDATION.name -> CurpValidation.Builder().build()
            name == Modules.ID_OCR.name -> idInfoModule(node)
            name == Modules.GOVT_VALIDATION.name -> governmentValidationModule(node)
            // Both government validation keys share one builder, so the two keys produce
            // identically configured modules.
            name == Modules.GOVT_VALIDATION_PROVISIONING.name -> governmentValidationModule(node)
            name == Modules.ANTIFRAUD.name -> Antifraud()
            name == Modules.EKYB.name -> buildEkyb(node)
            name == Modules.EXTERNAL_VERIFICATION.name -> ekycModule(node)
            name == Modules.CONFERENCE.name -> Conference.Builder().build()
            name == Modules.VIDEO_ONBOARDING.name -> videoSelfieModule(node)
            name == Modules.DYNAMIC_FORMS.name -> dynamicFormsModule(node)
            else -> null
        }
    }

    // Builds the module picked by the sum of the two keys; the last argument takes no part in the choice.
    @JvmStatic
    fun buildModuleByIndex(args: Array<Any?>, index: Int, indexOffset: Int, seed: Int): Any =
        when (index + indexOffset) {
            // Example: index 5 with indexOffset -3 sums to 2 and builds a Phone, while a sum of 0,
            // 4 or any negative value falls to the else branch and builds a FaceMatch. args[0]
            // must be a ResponseWorkflowNode or the cast throws, and an empty array throws
            // ArrayIndexOutOfBoundsException.
            1 -> ekybModule(args[0] as ResponseWorkflowNode)
            2 -> phoneModule(args[0] as ResponseWorkflowNode)
            3 -> emailModule(args[0] as ResponseWorkflowNode)
            else -> faceMatchModule(args[0] as ResponseWorkflowNode)
        }

    private fun mlConsentModule(node: ResponseWorkflowNode): MachineLearningConsent =
        MachineLearningConsent.Builder().apply {
            // With a null configuration nothing is set and the builder's own defaults apply; every
            // builder below that takes a node follows this same pattern.
            node.configuration()?.let { cfg ->
                setConsentType(WorkflowModuleConfiguration.dispatch(arrayOf<Any>(cfg),
                    1704840738, -1704840735, System.identityHashCode(cfg)) as MachineLearningConsent.ConsentType?)
            }
        }.build()

    private fun userConsentModule(node: ResponseWorkflowNode): UserConsent =
        UserConsent.Builder().apply {
            // The title comes through dispatch, cast to String?, while the consent text is read
            // directly from the configuration.
            node.configuration()?.let { cfg ->
                setTitle(WorkflowModuleConfiguration.dispatch(arrayOf<Any>(cfg),
                    578593519, -578593517, System.identityHashCode(cfg)) as String?)
                setContent(cfg.getConsentText())
            }
        }.build()

    /**
     * Delegates, so toModule and buildModuleByIndex produce an Email through the same code.
     */
    private fun buildEmail(node: ResponseWorkflowNode): Email = emailModule(node)

    private fun emailModule(node: ResponseWorkflowNode): Email =
        Email.Builder().apply {
            node.configuration()?.let { cfg ->
                setOtpVerificationEnabled(cfg.getOtpVerification())
            }
        }.build()

    /**
     * Like buildEmail, this only forwards, keeping both entry points on one Phone builder;
     * buildEkyb and buildFaceMatch do the same for their modules.
     */
    private fun buildPhone(node: ResponseWorkflowNode): Phone = phoneModule(node)

    private fun phoneModule(node: ResponseWorkflowNode): Phone =
        Phone.Builder().apply {
            node.configuration()?.let { cfg ->
                setOtpVerificationEnabled(cfg.getOtpVerification())
            }
        }.build()

    private fun idScanModule(node: ResponseWorkflowNode): IdScan =
        IdScan.Builder().apply {
            node.configuration()?.let { cfg ->
                setShowIdTutorials(cfg.getIdShowTutorial())
                // The dispatch result is cast to non-null Boolean here, so a null result throws,
                // unlike the Boolean? casts elsewhere; the passport flag comes from
                // getEnablePassport.
                setIdType(idTypeOf(WorkflowModuleConfiguration.dispatch(arrayOf<Any>(cfg),
                    -1016945703, 1016945703, System.identityHashCode(cfg)) as Boolean, cfg.getEnablePassport()))
                setStreamFramesEnabled(cfg.getIdStreamFramesEnabled())
                setAutoCaptureTimeout(cfg.getIdAutoCaptureTimeout())
                setCaptureAttempts(cfg.getIdCaptureAttempts())
                // Only IdRank.SECOND changes the category; any other rank leaves the builder's
                // default category in place.
                if (cfg.getIdRank() == IdRank.SECOND) {
                    setIdCategory(com.telrofen.welcome_sdk.IdCategory.SECOND)
                }
            }
        }.build()

    /**
     * Example: id true and passport false gives ID, false and true gives PASSPORT, and both true
     * or both false give null, which is what setIdType then receives.
     */
    private fun idTypeOf(id: Boolean, passport: Boolean): IdScan.IdType? = when {
        id && passport -> null
        id -> IdScan.IdType.ID
        passport -> IdScan.IdType.PASSPORT
        else -> null
    }

    private fun buildEkyb(node: ResponseWorkflowNode): EKYB = ekybModule(node)

    private fun ekybModule(node: ResponseWorkflowNode): EKYB =
        EKYB.Builder().apply {
            node.configuration()?.let { cfg ->
                setShowAddress(cfg.getEkybCheckAddress())
                // Business name is read through dispatch and cast to Boolean?, so a null result
                // passes through to the setter; address and tax id come from plain getters.
                setShowBusinessName(WorkflowModuleConfiguration.dispatch(arrayOf<Any>(cfg),
                    -240475224, 240475232, System.identityHashCode(cfg)) as Boolean?)
                setShowTaxId(cfg.getEkybCheckTaxId())
            }
        }.build()

    private fun processIdModule(node: ResponseWorkflowNode): ProcessId =
        ProcessId.Builder().apply {
            // Rank is the only setting copied for ProcessId; a non-null configuration with any
            // rank other than SECOND builds the same module as a null one.
            node.configuration()?.let { cfg ->
                if (cfg.getIdRank() == IdRank.SECOND) {
                    setIdCategory(com.telrofen.welcome_sdk.IdCategory.SECOND)
                }
            }
        }.build()

    private fun nfcScanModule(node: ResponseWorkflowNode): NfcScan =
        NfcScan.Builder().apply {
            // The NFC processing flag is cast to Boolean?, so null can reach setProcessNfcData,
            // while both confirmation-screen flags come from getters.
            node.configuration()?.let { cfg ->
                setProcessNfcData(WorkflowModuleConfiguration.dispatch(arrayOf<Any>(cfg),
                    -2051048620, 2051048627, System.identityHashCode(cfg)) as Boolean?)
                setShowNfcSymbolConfirmationScreen(cfg.getNfcSymbolAvailabilityCheckScreen())
                setShowInitialDataConfirmationScreen(cfg.getShowInitialDataConfirmationScreen())
            }
        }.build()

    private fun buildFaceMatch(node: ResponseWorkflowNode): FaceMatch = faceMatchModule(node)

    private fun faceMatchModule(node: ResponseWorkflowNode): FaceMatch =
        FaceMatch.Builder().apply {
            node.configuration()?.let { cfg ->
                setMatchType(cfg.getFaceMatchMatchingType())
                setFaceMatchAnimationEnabled(cfg.getEnableFaceMatchAnimation())
                // Same rank rule as IdScan, ProcessId and IdInfo, so a second-ID workflow keeps
                // all four modules on the SECOND category.
                if (cfg.getIdRank() == IdRank.SECOND) {
                    setIdCategory(com.telrofen.welcome_sdk.IdCategory.SECOND)
                }
            }
        }.build()

    private fun selfieScanModule(node: ResponseWorkflowNode): SelfieScan =
        SelfieScan.Builder().apply {
            node.configuration()?.let { cfg ->
                setShowTutorials(cfg.getSelfieShowTutorial())
                // The lenses check flag is the only selfie setting read through dispatch; the rest
                // come from getters on the configuration.
                setLensesCheckEnabled(WorkflowModuleConfiguration.dispatch(arrayOf<Any>(cfg),
                    1655045453, -1655045448, System.identityHashCode(cfg)) as Boolean?)
                setMaskCheckEnabled(cfg.getSelfieValidateFaceMask())
                setStreamFramesEnabled(cfg.getSelfieStreamFramesEnabled())
                setAutoCaptureTimeout(cfg.getSelfieAutoCaptureTimeout())
                setCaptureAttempts(cfg.getSelfieAutoCaptureAttempts())
                // Assisted onboarding can only be switched on here; false leaves the builder's
                // default untouched.
                if (cfg.getSelfieAssistedOnboarding()) {
                    setAssistedOnboardingEnabled()
                }
            }
        }.build()

    private fun ekycModule(node: ResponseWorkflowNode): EKYC = EKYC.Builder().apply {
        node.configuration()?.let { cfg ->
            setVerifyName(cfg.getEkycVerifyName())
            // Name and address sources come through dispatch and may be null, while the
            // date-of-birth source is read directly from a getter.
            setNameSource(WorkflowModuleConfiguration.dispatch(arrayOf<Any>(cfg),
                -568662506, 568662515, System.identityHashCode(cfg)) as EKYC.DataInputSource?)
            setVerifyEmail(cfg.getEkycVerifyEmail())
            setVerifyAddress(cfg.getEkycVerifyAddress())
            setAddressSource(WorkflowModuleConfiguration.dispatch(arrayOf<Any>(cfg),
                -355188484, 355188490, System.identityHashCode(cfg)) as EKYC.DataInputSource?)
            setVerifyPhone(cfg.getEkycVerifyPhone())
            setVerifyTaxId(cfg.getEkycVerifyTaxId())
            setVerifyDateOfBirth(cfg.getEkycVerifyDateOfBirth())
            setDateOfBirthSource(cfg.getEkycDateOfBirthSource())
            setVerifyNationality(cfg.getEkycVerifyNationality())
        }
    }.build()

    private fun videoSelfieModule(node: ResponseWorkflowNode): VideoSelfie =
        VideoSelfie.Builder().apply {
            node.configuration()?.let { cfg ->
                setShowTutorials(cfg.getVideoSelfieShowTutorials())
                setLivenessEnabled(cfg.getVideoSelfieLivenessEnabled())
                setIdScanEnabled(cfg.getVideoSelfieIdScanEnabled())
                // Document scan and voice consent flags are read through dispatch as Boolean?, so
                // null can reach their setters.
                setDocumentScanEnabled(WorkflowModuleConfiguration.dispatch(arrayOf<Any>(cfg),
                    -1604083768, 1604083769, System.identityHashCode(cfg)) as Boolean?)
                setVoiceConsentEnabled(WorkflowModuleConfiguration.dispatch(arrayOf<Any>(cfg),
                    1941951211, -1941951207, System.identityHashCode(cfg)) as Boolean?)
                // Example: a count of 3 enables random questions and sets the count to 3; 0 or a
                // negative count leaves both settings at the builder's defaults.
                if (cfg.getVideoSelfieQuestionsCount() > 0) {
                    setRandomQuestionsEnabled(true)
                    setRandomQuestionsCount(cfg.getVideoSelfieQuestionsCount())
                }
                // Only true switches selfie mode to FACE_MATCH; false leaves the builder's default
                // mode.
                if (cfg.getVideoSelfieUseAsSelfie()) {
                    setSelfieMode(VideoSelfie.SelfieMode.FACE_MATCH)
                }
            }
        }.build()

    private fun dynamicFormsModule(node: ResponseWorkflowNode): DynamicForms =
        DynamicForms.Builder().apply {
            // Whatever the configuration returns for the screens is handed over in a single
            // addScreens call.
            node.configuration()?.let { cfg ->
                addScreens(cfg.getDynamicFormsScreens())
            }
        }.build()

    private fun aesModule(node: ResponseWorkflowNode): AES =
        AES.Builder().apply {
            // Download and upload permissions are copied independently, so either can be enabled
            // without the other.
            node.configuration()?.let { cfg ->
                setDownloadDocument(cfg.getAesAllowUserToDownloadDocument())
                setUploadDocument(cfg.getAesAllowUserToUploadDocument())
            }
        }.build()

    private fun idInfoModule(node: ResponseWorkflowNode): IdInfo =
        IdInfo.Builder().apply {
            node.configuration()?.let { cfg ->
                setEditableOcr(cfg.getEditableOCR())
                // IdInfo takes the editable-OCR flag plus the same SECOND-rank rule as the other
                // ID modules.
                if (cfg.getIdRank() == IdRank.SECOND) {
                    setIdCategory(com.telrofen.welcome_sdk.IdCategory.SECOND)
                }
            }
        }.build()

    private fun otherDocumentScan(): DocumentScan =
        DocumentScan.Builder().apply {
            // The document type is fixed; no node data reaches this builder.
            setDocumentType(DocumentType.OTHER_DOCUMENT_1)
        }.build()

    private fun addressDocumentScan(): DocumentScan =
        DocumentScan.Builder().apply {
            setDocumentType(DocumentType.ADDRESS_STATEMENT)
        }.build()

    private fun governmentValidationModule(node: ResponseWorkflowNode): GovernmentValidation =
        GovernmentValidation.Builder().apply {
            // Only the skip-animation flag is read from the configuration.
            node.configuration()?.let { cfg ->
                setSkipAnimation(cfg.getGovtValidationSkipAnimation())
            }
        }.build()
}
