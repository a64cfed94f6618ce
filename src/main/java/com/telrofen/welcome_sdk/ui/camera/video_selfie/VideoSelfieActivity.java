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

    public static void deliverToCallback(Function1 callback, Object value) {
        callback.invoke(value);
    }
}
