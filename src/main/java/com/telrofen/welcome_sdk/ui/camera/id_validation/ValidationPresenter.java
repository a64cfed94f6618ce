package com.telrofen.welcome_sdk.ui.camera.id_validation;

import j00.Logs;

/**
 * The id validation screen's presenter. Only the static Rx callback that ResponseHandlerAdapter
 * (kind 25) reaches is here; the validation flow itself is not part of this class.
 */
public class ValidationPresenter {

    // DelegatingRunnable's default kind: the checked ID side's picture is written to its file (JPEG).
    public static void saveImage(android.graphics.Bitmap bitmap, java.io.File file,
            com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType documentType) {
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, out);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    // Errors are logged, as the dispatcher's other kinds do.
    public static void a(Throwable throwable) {
        Logs.error(throwable);
    }
}
