/*
 * Forwards each dialog click, with the DialogInterface, the clicked button index and a Kotlin
 * Function0 fixed at construction, to a static handler chosen by kind. Kinds 0 and 2 call
 * VideoRecordingFragment.o0, kinds 1 and 3 call VideoRecordingFragment.r0, and any other value
 * calls ActiveVideoCaptureFragment.z from a separate package.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import android.content.DialogInterface;

import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.ActiveVideoCaptureFragment;

import kotlin.jvm.functions.Function0;

public final class VideoRecordingDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Function0 callback;

    public VideoRecordingDialogClickListener(Function0 function0, int i) {
        this.kind = i;
        this.callback = function0;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The listener never invokes callback itself, so whether and when it runs depends on the
        // static handler chosen here.
        switch (this.kind) {
            case 0:
                VideoRecordingFragment.o0(this.callback, dialogInterface, i);
                return;
            case 1:
                VideoRecordingFragment.r0(this.callback, dialogInterface, i);
                return;
            case 2:
                VideoRecordingFragment.o0(this.callback, dialogInterface, i);
                return;
            case 3:
                VideoRecordingFragment.r0(this.callback, dialogInterface, i);
                return;
            default:
                ActiveVideoCaptureFragment.z(this.callback, dialogInterface, i);
                return;
        }
    }
}
