/*
 * When run, this RxJava Action calls VideoRecordingFragment.S with the fragment given at
 * construction, and because the switch has only a default branch, kind has no effect.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

public final class VideoRecordingFragmentAction implements io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final VideoRecordingFragment fragment;

    public VideoRecordingFragmentAction(VideoRecordingFragment videoRecordingFragment, int i) {
        this.kind = i;
        this.fragment = videoRecordingFragment;
    }

    @Override // wr.a_2
    public final void run() {
        switch (this.kind) {
            default:
                VideoRecordingFragment.S(this.fragment);
                return;
        }
    }
}
