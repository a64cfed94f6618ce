/*
 * Sends the result of a request to the presenter along with the VoiceConsent captured at
 * construction. Kind 0 receives a ResponseSuccess and calls VideoRecordingPresenter.v, and any
 * other kind receives a Throwable and calls VideoRecordingPresenter.q. Two instances that differ
 * only in kind can therefore act as the success and error consumers of one subscription for the
 * same VoiceConsent.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.VoiceConsent;

public final class VoiceConsentResponseConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final VoiceConsent voiceConsent;
    public final VideoRecordingPresenter presenter;

    public VoiceConsentResponseConsumer(VideoRecordingPresenter videoRecordingPresenter, VoiceConsent voiceConsent, int i) {
        this.kind = i;
        this.presenter = videoRecordingPresenter;
        this.voiceConsent = voiceConsent;
    }

    @Override // wr.f_2
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                VideoRecordingPresenter.v(this.presenter, this.voiceConsent, (ResponseSuccess) obj);
                return;
            default:
                VideoRecordingPresenter.q(this.presenter, this.voiceConsent, (Throwable) obj);
                return;
        }
    }
}
