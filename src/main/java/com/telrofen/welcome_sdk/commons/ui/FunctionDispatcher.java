/*
 * Adapts one stored Function1 to both the Consumer2 and Mapper interfaces by routing each call to
 * a static helper picked by a fixed integer index. accept passes the incoming value and the
 * function to a screen or presenter callback helper and returns nothing. apply passes them to a
 * synchronizer, repository or screen helper and returns that helper's result. Index and function
 * are set once in the constructor, so an instance always uses the same pair of targets. The two
 * switches share numbers but not meaning: index 3 reaches AntifraudPresenter.invokeCallback in
 * accept and DocumentScanSynchronizer.forwardSyncFunction in apply.
 */
package com.telrofen.welcome_sdk.commons.ui;

import com.telrofen.welcome_sdk.commons.ui.events.UiEventsBus;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanSynchronizer;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchSynchronizer;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdSynchronizer;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanSynchronizer;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.BaseModulePresenter;
import com.telrofen.welcome_sdk.ui.antifraud.AntifraudPresenter;
import com.telrofen.welcome_sdk.ui.approve.ApproveActivity;
import com.telrofen.welcome_sdk.ui.bio_consent.BiometricConsentPresenter;
import com.telrofen.welcome_sdk.ui.camera.CameraFragment;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieActivity;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Passport;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload.VideoUploadPresenter;

import kotlin.jvm.functions.Function1;

import app.functional.Consumer2;
import app.functional.Mapper;

public final class FunctionDispatcher implements Consumer2, Mapper {

    /**
     * Selects the branch in both switches; it is final and read again on every call.
     */
    public final int index;
    /**
     * Handed unchanged, together with the incoming value, to whichever helper the index selects;
     * this class never invokes it itself.
     */
    public final Function1 function;

    /**
     * Arguments come as function then index; neither is checked here, so an out-of-range index
     * only shows up by reaching the default branches.
     */
    public FunctionDispatcher(Function1 function1, int index) {
        this.index = index;
        this.function = function1;
    }

    /**
     * Consumer entry point: the value and function go to the selected helper, and nothing is
     * returned, so the helper's side effects are the only outcome.
     */
    @Override
    public void accept(Object object) {
        int i = this.index;
        Function1 function2 = this.function;
        // Indexes 0 to 28 pick named targets. Any other value, including a negative one, falls
        // through to VideoUploadPresenter.f and is never rejected.
        switch (i) {
            // WaveformAnimationView lives in this same package, which is why it needs no import.
            case 0:
                WaveformAnimationView.invokeCallback(function2, object);
                return;
            case 1:
                BaseActivity.forwardToCallback(function2, object);
                return;
            case 2:
                AntifraudPresenter.invokeFunction(function2, object);
                return;
            case 3:
                AntifraudPresenter.invokeCallback(function2, object);
                return;
            // Indexes 4 through 10 all reach ApproveActivity, each through a different helper, so
            // these indexes are not interchangeable even though they share a class.
            case 4:
                ApproveActivity.forwardToCallback(function2, object);
                return;
            case 5:
                ApproveActivity.deliverToCallback(function2, object);
                return;
            case 6:
                ApproveActivity.passToCallback(function2, object);
                return;
            case 7:
                ApproveActivity.relayToCallback(function2, object);
                return;
            case 8:
                ApproveActivity.sendToCallback(function2, object);
                return;
            case 9:
                ApproveActivity.handToCallback(function2, object);
                return;
            case 10:
                ApproveActivity.emitToCallback(function2, object);
                return;
            // Indexes 11 and 12 go to BiometricConsentPresenter, 13 to 15 to CameraFragment, and
            // 16 and 17 to VideoSelfieActivity.
            case 11:
                BiometricConsentPresenter.invokeSafely(function2, object);
                return;
            case 12:
                BiometricConsentPresenter.invokeDeferred(function2, object);
                return;
            case 13:
                CameraFragment.forwardToCallback(function2, object);
                return;
            case 14:
                CameraFragment.deliverToCallback(function2, object);
                return;
            case 15:
                CameraFragment.relayToCallback(function2, object);
                return;
            case 16:
                VideoSelfieActivity.forwardToCallback(function2, object);
                return;
            case 17:
                VideoSelfieActivity.deliverToCallback(function2, object);
                return;
            // Indexes 18 and 19 reach Passport, which apply also uses from index 24 onward.
            case 18:
                Passport.forwardToCallback(function2, object);
                return;
            case 19:
                Passport.deliverToCallback(function2, object);
                return;
            // Indexes 20 to 22 are the VideoRecordingFragment helpers.
            case 20:
                VideoRecordingFragment.forwardToCallback(function2, object);
                return;
            case 21:
                VideoRecordingFragment.deliverToCallback(function2, object);
                return;
            case 22:
                VideoRecordingFragment.relayToCallback(function2, object);
                return;
            // Indexes 23 to 28 each pick a different static helper of VideoUploadPresenter;
            // counting the default, seven branches end in that class.
            case 23:
                VideoUploadPresenter.a(function2, object);
                return;
            case 24:
                VideoUploadPresenter.g(function2, object);
                return;
            case 25:
                VideoUploadPresenter.h(function2, object);
                return;
            case 26:
                VideoUploadPresenter.d(function2, object);
                return;
            case 27:
                VideoUploadPresenter.b(function2, object);
                return;
            case 28:
                VideoUploadPresenter.e(function2, object);
                return;
            default:
                VideoUploadPresenter.f(function2, object);
                return;
        }
    }

    /**
     * Mapper entry point: the selected helper's return value is handed back as is, so the output
     * type is whatever that helper produces.
     */
    @Override
    public Object apply(Object object) {
        int i = this.index;
        Function1 function2 = this.function;
        // Any index outside 0 to 28, negative ones included, reaches Passport.computeWithFunction
        // rather than failing.
        switch (i) {
            case 0:
                return UiEventsBus.applyFilter(function2, object);
            case 1:
                return EntitySynchronizer.applyFunction(function2, object);
            // Indexes 2 to 6 are DocumentScanSynchronizer helpers, 7 and 8 FaceMatchSynchronizer,
            // 9 and 10 ProcessIdSynchronizer, and 11 to 13 SelfieScanSynchronizer.
            case 2:
                return DocumentScanSynchronizer.invokeForScan(function2, object);
            case 3:
                return DocumentScanSynchronizer.forwardSyncFunction(function2, object);
            case 4:
                return DocumentScanSynchronizer.forwardMapper(function2, object);
            case 5:
                return DocumentScanSynchronizer.forwardMedicalMapper(function2, object);
            case 6:
                return DocumentScanSynchronizer.forwardScanMapper(function2, object);
            case 7:
                return FaceMatchSynchronizer.mapToFace(function2, object);
            case 8:
                return FaceMatchSynchronizer.mapToSyncFlow(function2, object);
            case 9:
                return ProcessIdSynchronizer.invokeResultMapper(function2, object);
            case 10:
                return ProcessIdSynchronizer.invokeMapped(function2, object);
            case 11:
                return SelfieScanSynchronizer.invokeMapperBridge(function2, object);
            case 12:
                return SelfieScanSynchronizer.applyMapperBridge(function2, object);
            case 13:
                return SelfieScanSynchronizer.applyFunctionBridge(function2, object);
            // Indexes 14 to 21, eight in all, route to IdScanModuleRepository.
            case 14:
                return IdScanModuleRepository.invokeCipherFunction(function2, object);
            case 15:
                return IdScanModuleRepository.invokeDrawableState(function2, object);
            case 16:
                return IdScanModuleRepository.invokeIdScanStep(function2, object);
            case 17:
                return IdScanModuleRepository.invokeIndexOfChild(function2, object);
            case 18:
                return IdScanModuleRepository.invokeStepMapper(function2, object);
            case 19:
                return IdScanModuleRepository.invokeModuleLookup(function2, object);
            case 20:
                return IdScanModuleRepository.invokeModuleByConfig(function2, object);
            case 21:
                return IdScanModuleRepository.invokeEntityMapper(function2, object);
            // Index 22 goes to BaseModulePresenter and 23 to ApproveActivity, the only class
            // reached by both switches apart from Passport.
            case 22:
                return BaseModulePresenter.mapWithFunction(function2, object);
            case 23:
                return ApproveActivity.mapWithFunction(function2, object);
            // Indexes 24 to 28 and the default all reach Passport.
            case 24:
                return Passport.mapWithFunction(function2, object);
            case 25:
                return Passport.transformWithFunction(function2, object);
            case 26:
                return Passport.convertWithFunction(function2, object);
            case 27:
                return Passport.applyFunction(function2, object);
            case 28:
                return Passport.resolveWithFunction(function2, object);
            default:
                return Passport.computeWithFunction(function2, object);
        }
    }
}
