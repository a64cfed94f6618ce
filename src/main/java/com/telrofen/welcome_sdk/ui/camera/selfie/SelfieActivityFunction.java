/*
 * Maps an emitted value through one of two SelfieActivity functions and passes along an int fixed
 * at construction. This lets the stream stage depend on a value known when the stage was built.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import app.functional.Mapper;

// Maps the emitted value through the SelfieActivity function selected by index, passing the captured value.
public final class SelfieActivityFunction implements Mapper {
    public final int index;
    public final int value;
    public final SelfieActivity activity;

    @Override
    public final Object apply(Object obj) {
        int index = this.index;
        int value = this.value;
        SelfieActivity selfieActivity = this.activity;
        // Only index 0 selects applyWithValue, and every other index, negatives included, selects
        // recoverWithValue.
        switch (index) {
            case 0:
                return SelfieActivity.applyWithValue(selfieActivity, value, obj);
            default:
                return SelfieActivity.recoverWithValue(selfieActivity, value, obj);
        }
    }

    public SelfieActivityFunction(SelfieActivity selfieActivity, int value, int index) {
        this.index = index;
        this.activity = selfieActivity;
        this.value = value;
    }
}
