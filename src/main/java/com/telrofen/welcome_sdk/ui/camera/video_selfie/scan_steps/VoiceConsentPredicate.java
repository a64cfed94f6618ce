/*
 * Wraps two VoiceConsent checks as a Matcher2. test forwards the held VoiceConsent, the held
 * Runnable and the cast argument to testSomething for variant 0 and to testScanResult for any
 * other variant, and returns that check's boolean.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something;
import app.functional.Matcher2;

public final class VoiceConsentPredicate implements Matcher2 {
    // Selects which VoiceConsent check this instance delegates to.
    public final int variant;
    public final VoiceConsent consent;
    public final Runnable callback;

    public VoiceConsentPredicate(VoiceConsent voiceConsent, Runnable runnable, int variant) {
        this.variant = variant;
        this.consent = voiceConsent;
        this.callback = runnable;
    }

    @Override // app.functional.Matcher2
    public final boolean test(Object obj) {
        switch (this.variant) {
            case 0:
                return VoiceConsent.testSomething(this.consent, this.callback, (Something) obj);
            default:
                // The Runnable is only passed on; this class never runs it itself.
                return VoiceConsent.testScanResult(this.consent, this.callback, (ScanResult) obj);
        }
    }
}
