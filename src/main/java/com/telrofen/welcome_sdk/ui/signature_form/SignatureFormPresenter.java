package com.telrofen.welcome_sdk.ui.signature_form;

import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;

import java.io.File;

/**
 * The signature form's presenter. Only the static mappers that the merged dispatchers
 * (ResponseMapper2 kinds 14 and 15, LambdaDispatcher's default) reach are here; the form itself
 * is not part of this class.
 */
public class SignatureFormPresenter {

    // ResponseMapper2 kinds 14 and 15: the signature file goes on unchanged.
    public static Object d(File file) {
        return file;
    }

    public static Object h(File file) {
        return file;
    }

    // LambdaDispatcher's default: the signature file to upload goes on unchanged.
    public static Object uploadSignature(SignatureFormPresenter presenter,
            UploadProgressRequestBody.UploadProgressListener listener, File file) {
        return file;
    }
}
