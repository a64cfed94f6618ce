package com.telrofen.welcome_sdk.ui.camera.id_validation;

import j00.Logs;

/**
 * The id validation screen's presenter. Only the static Rx callback that ResponseHandlerAdapter
 * (kind 25) reaches is here; the validation flow itself is not part of this class.
 */
public class ValidationPresenter {

    // Errors are logged, as the dispatcher's other kinds do.
    public static void a(Throwable throwable) {
        Logs.error(throwable);
    }
}
