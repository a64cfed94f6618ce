/*
 * Runs one of three static VideoRecordingFragment overlay tasks, picked by the variant, with the
 * stored overlay view, Runnable and fragment. Variant 0 calls applyOverlay, 1 calls updateOverlay,
 * and any other value calls refreshOverlay.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;

public final class FragmentOverlayRunnable implements Runnable {
    // Selects which overlay task this instance runs.
    public final int variant;
    public final OverlayWithHoleImageView overlay;
    public final Runnable callback;
    public final VideoRecordingFragment videoRecordingFragment;

    public FragmentOverlayRunnable(OverlayWithHoleImageView overlayWithHoleImageView, Runnable runnable, VideoRecordingFragment videoRecordingFragment, int variant) {
        this.variant = variant;
        this.overlay = overlayWithHoleImageView;
        this.callback = runnable;
        this.videoRecordingFragment = videoRecordingFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                // All three targets take the overlay, then the callback, then the fragment, the
                // same order as the constructor. The fragment is passed as an argument because the
                // targets are static.
                VideoRecordingFragment.applyOverlay(this.overlay, this.callback, this.videoRecordingFragment);
                return;
            case 1:
                VideoRecordingFragment.updateOverlay(this.overlay, this.callback, this.videoRecordingFragment);
                return;
            default:
                VideoRecordingFragment.refreshOverlay(this.overlay, this.callback, this.videoRecordingFragment);
                return;
        }
    }
}
