package com.telrofen.welcome_sdk.data.secure;

import android.app.Application;

/**
 * The encryptor of request fields: the application it works for and the EncryptHelper whose secret
 * key it uses.
 */
public class FieldEncryptor {
    private final Application application;
    private final EncryptHelper encryptHelper;

    public FieldEncryptor(Application application, EncryptHelper encryptHelper) {
        this.application = application;
        this.encryptHelper = encryptHelper;
    }
}
