/*
 * Adapts six static Long callbacks of ValidationActivity to the single accept(Object) method of
 * Consumer2. The handler is fixed at construction by callbackId.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import app.functional.Consumer2;

// Forwards a Long value to the ValidationActivity callback selected by callbackId.
public final class ValidationCallbackConsumer implements Consumer2 {
    public final int callbackId;
    public final ValidationActivity activity;

    public ValidationCallbackConsumer(ValidationActivity activity,int callbackId) {
        this.callbackId =callbackId;
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        int id = this.callbackId;
        ValidationActivity validationActivity = this.activity;
        // The cast runs before dispatch, so a non-Long value throws ClassCastException whatever
        // the selector. A null passes the cast and reaches the handler as null.
        Long longValue = (Long) value;
        switch (id) {
            case 0:
                ValidationActivity.onProgress(validationActivity, longValue);
                return;
            case 1:
                ValidationActivity.onError(validationActivity, longValue);
                return;
            case 2:
                ValidationActivity.onCancel(validationActivity, longValue);
                return;
            case 3:
                ValidationActivity.onTimeout(validationActivity, longValue);
                return;
            case 4:
                ValidationActivity.onSuccess(validationActivity, longValue);
                return;
            // Selectors 0 to 4 map to progress, error, cancel, timeout and success in that order.
            // 5 and every other value, negative included, go to onFailure.
            default:
                ValidationActivity.onFailure(validationActivity, longValue);
                return;
        }
    }
}
