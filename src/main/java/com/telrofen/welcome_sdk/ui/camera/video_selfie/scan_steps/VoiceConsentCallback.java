/*
 * Adapts VoiceConsent callbacks to both Consumer2 and Mapper, so one instance can act as a
 * consumer or as a mapping step. Both switches read the same variant value, but it selects
 * different targets in each: variant 0 means onTick in accept and mapSomething in apply. Each call
 * casts its argument to the type the chosen target needs.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something;
import app.functional.Consumer2;
import app.functional.Mapper;

public final class VoiceConsentCallback implements Mapper, Consumer2 {
    // Selects the VoiceConsent callback that accept and apply delegate to.
    public final int variant;
    public final VoiceConsent consent;

    public VoiceConsentCallback(VoiceConsent voiceConsent, int variant) {
        this.variant = variant;
        this.consent = voiceConsent;
    }

    @Override // app.functional.Consumer2
    public void accept(Object obj) {
        switch (this.variant) {
            case 0:
                VoiceConsent.onTick(this.consent, (Long) obj);
                return;
            // Variants 1 and 3 both call onResponseSuccess, and variants 2 and 4 both call
            // onError. Any variant outside 0 to 4 treats the argument as a String.
            case 1:
                VoiceConsent.onResponseSuccess(this.consent, (ResponseSuccess) obj);
                return;
            case 2:
                VoiceConsent.onError(this.consent, (Throwable) obj);
                return;
            case 3:
                VoiceConsent.onResponseSuccess(this.consent, (ResponseSuccess) obj);
                return;
            case 4:
                VoiceConsent.onError(this.consent, (Throwable) obj);
                return;
            default:
                VoiceConsent.onText(this.consent, (String) obj);
                return;
        }
    }

    @Override // app.functional.Mapper
    public Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                return VoiceConsent.mapSomething(this.consent, (Something) obj);
            case 1:
                return VoiceConsent.remapSomething(this.consent, (Something) obj);
            case 2:
                return VoiceConsent.mapScanResult(this.consent, (ScanResult) obj);
            // Any variant from 3 upward ends in remapScanResult, even 3 and 4, which accept sends
            // to separate targets.
            default:
                return VoiceConsent.remapScanResult(this.consent, (ScanResult) obj);
        }
    }
}
