/*
 * Packs one of fifteen callbacks into a single Mapper: the kind number picks which static handler
 * apply() calls, with the two stored objects as its leading arguments and the mapped value as the
 * last. Each kind fixes the runtime types that first, second and input must have, since apply()
 * casts them without checks. The handlers belong to the repository, the remote data source, the
 * ID-validation, selfie and video-selfie presenters and scan steps, the results screen and the
 * signature form.
 */
package com.telrofen.welcome_sdk.data;

import java.io.File;

import app.functional.Mapper;

public final class LambdaDispatcher implements Mapper {
    /**
     * Selects the branch in apply(); 0 to 13 have their own cases, and any other value, including
     * a negative one, reaches the default signature upload.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public LambdaDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    
    /**
     * Used for scan steps: the step goes into second and the path into first, the reverse of the
     * argument order, which is what cases 9 and 10 expect when they cast second to BackId or
     * FrontId and first to String.
     */
    public LambdaDispatcher(com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.IScanStep step, String path, int kind) {
        this.kind = kind;
        this.second = step;
        this.first = path;
    }

    @Override
    public Object apply(Object input) {
        Object first = this.first;
        Object second = this.second;
        // A cast that does not fit the chosen kind fails with ClassCastException only when apply()
        // runs, not when the object is built.
        switch (kind) {
            case 0:
                return com.telrofen.welcome_sdk.data.IncodeWelcomeRepository.overlayWithFunction((String) first, (kotlin.jvm.functions.Function2) second, (String) input);
            case 1:
                return com.telrofen.welcome_sdk.data.IncodeWelcomeRepository.dispatchEkycForm((com.telrofen.welcome_sdk.data.IncodeWelcomeRepository) first, (com.telrofen.welcome_sdk.ui.ekyc.EKYCForm) second, (String) input);
            case 2:
                return com.telrofen.welcome_sdk.data.IncodeWelcomeRepository.submitEkybForm((com.telrofen.welcome_sdk.data.IncodeWelcomeRepository) first, (com.telrofen.welcome_sdk.ui.ekyb.EKYBForm) second, (String) input);
            case 3:
                // Here the mapped value is a ResponseOnboardingStart rather than a String, and
                // second holds the OTP channel.
                return com.telrofen.welcome_sdk.data.IncodeWelcomeRepository.overlayChannel((com.telrofen.welcome_sdk.data.IncodeWelcomeRepository) first, (com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel) second, (com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart) input);
            case 4:
                // Case 4 calls a static method of RemoteDataSource, so first holds a String and
                // second a File instead of a receiver object; the input is the raw ResponseBody.
                return com.telrofen.welcome_sdk.data.remote.RemoteDataSource.parseEventReport((String) first, (java.io.File) second, (okhttp3.ResponseBody) input);
            case 5:
                // The mapped value is passed on uncast, so this case accepts input of any type.
                return com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter.handleImageFile((com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter) first, (java.io.File) second, input);
            case 6:
                return com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter.handleDocumentResponse((com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter) first, (com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType) second, (com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess) input);
            case 7:
                return com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter.handleValidationResult((com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter) first, (Runnable) second, (com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter.IdValidationResult) input);
            case 8:
                return com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter.processDetection((com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter) first, (com.telrofen.welcome_sdk.modules.SelfieScan.LivenessDetectionMode) second, (com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.DetectionData) input);
            case 9:
                // Cases 9 and 10 read second as the step and first as the String, matching the
                // constructor that takes an IScanStep.
                return com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.BackId.handleCompareResponse((com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.BackId) second, (String) first, (com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId) input);
            case 10:
                return com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.FrontId.handleCompareResponse((com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.FrontId) second, (String) first, (com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId) input);
            case 11:
                return com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Selfie.handleScanResult((com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Selfie) first, (com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.DetectionData) second, (com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult) input);
            case 12:
                return com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Selfie.handleProcessFace((com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Selfie) first, (com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace) second, (com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace) input);
            case 13:
                // The mapped value must be a Boolean; second holds the array of image types passed
                // to loadImages.
                return com.telrofen.welcome_sdk.ui.results.ResultsActivity.loadImages((com.telrofen.welcome_sdk.ui.results.ResultsActivity) first, (com.telrofen.welcome_sdk.data.ImageType[]) second, (Boolean) input);
            default:
                // Reached by any kind not listed above; the mapped value must be the File handed
                // to uploadSignature together with the presenter and a progress listener.
                return com.telrofen.welcome_sdk.ui.signature_form.SignatureFormPresenter.uploadSignature((com.telrofen.welcome_sdk.ui.signature_form.SignatureFormPresenter) first, (com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody.UploadProgressListener) second, (File) input);
        }
    }
}
