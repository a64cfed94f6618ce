package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import com.telrofen.welcome_sdk.ui.BaseActivity;

import kotlin.jvm.functions.Function1;

/**
 * The video selfie screen. FunctionDispatcher's kinds 16 and 17 hand the emitted value to the
 * screen's callback: forwardToCallback is BaseActivity's, deliverToCallback is here. The screen itself
 * (layout, recording) is not written, so the class stays abstract.
 */
public abstract class VideoSelfieActivity extends BaseActivity {

    /** Injected (VideoSelfieActivity_MembersInjector). */
    public VideoSelfiePresenter presenter;

    // VideoSelfieActivityClickListener: the screen's two-button dialog, read as the other screens' exit
    // dialogs are: the primary button leaves the screen, the secondary one closes the dialog.
    public static void onPrimaryDialogButtonClick(VideoSelfieActivity activity, android.content.DialogInterface dialog, int which) {
        activity.finish();
    }

    public static void onSecondaryDialogButtonClick(VideoSelfieActivity activity, android.content.DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void deliverToCallback(Function1 callback, Object value) {
        callback.invoke(value);
    }
}
