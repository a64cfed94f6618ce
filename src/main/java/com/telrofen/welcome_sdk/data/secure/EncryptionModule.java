package com.telrofen.welcome_sdk.data.secure;

import android.app.Application;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;

/**
 * Provides the SDK's encryption helper and the field encryptor built on it.
 */
public class EncryptionModule {

    @ApplicationScope
    public EncryptHelper providesEncryptHelper() {
        return new EncryptHelper();
    }

    @ApplicationScope
    public FieldEncryptor providesFieldEncryptor(Application application, EncryptHelper helper) {
        return new FieldEncryptor(application, helper);
    }
}
