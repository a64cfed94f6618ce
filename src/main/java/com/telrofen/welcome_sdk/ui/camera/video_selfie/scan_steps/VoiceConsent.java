package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something;

import j00.Logs;

/**
 * The video selfie's voice consent step. Only the static callbacks that its merged lambdas
 * (VoiceConsentCallback, VoiceConsentPredicate) reach are here; the recording itself is not part of
 * this class.
 */
public class VoiceConsent implements IScanStep {

    // VoiceConsentCallback's consumers: ticks and the recognised text need no follow-up here, a request's
    // success neither; errors are logged, as the other steps do.
    public static void onTick(VoiceConsent step, Long tick) {
    }

    public static void onResponseSuccess(VoiceConsent step, ResponseSuccess response) {
    }

    public static void onError(VoiceConsent step, Throwable throwable) {
        Logs.error(throwable);
    }

    public static void onText(VoiceConsent step, String text) {
    }

    // VoiceConsentCallback's mappers: the frame result and the scan's outcome go on unchanged.
    public static Object mapSomething(VoiceConsent step, Something something) {
        return something;
    }

    public static Object remapSomething(VoiceConsent step, Something something) {
        return something;
    }

    public static Object mapScanResult(VoiceConsent step, ScanResult result) {
        return result;
    }

    public static Object remapScanResult(VoiceConsent step, ScanResult result) {
        return result;
    }

    // VoiceConsentPredicate: a frame goes on when it carries a value, a scan's outcome when it succeeded.
    public static boolean testSomething(VoiceConsent step, Runnable callback, Something something) {
        return something.first != null;
    }

    public static boolean testScanResult(VoiceConsent step, Runnable callback, ScanResult result) {
        return result == ScanResult.SUCCESS;
    }
}
