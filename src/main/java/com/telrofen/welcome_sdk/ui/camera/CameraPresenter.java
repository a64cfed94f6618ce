package com.telrofen.welcome_sdk.ui.camera;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

import j00.Logs;

/**
 * The camera screens' presenter. Only the static Rx callbacks that ResponseHandlerAdapter (kinds
 * 3-5) reaches are here; the capture itself is not part of this class.
 */
public class CameraPresenter {

    // Kind 3: a value emitted by the camera stream; nothing follows it.
    public static void h(Object value) {
    }

    // Kind 4: a request succeeded; the screen needs no follow-up.
    public static void i(ResponseSuccess response) {
    }

    // Kind 5: errors are logged, as the dispatcher's other kinds do.
    public static void c(Throwable throwable) {
        Logs.error(throwable);
    }
}
