/*
 * Forwards an emitted value to a SelfieActivity handler, together with two strings fixed at
 * construction.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import app.functional.Consumer2;

// Passes the two captured strings along with the emitted value to the SelfieActivity handler selected by index.
public final class SelfieActivityStringConsumer implements Consumer2 {
    public final int index;
    public final String firstText;
    public final String secondText;
    public final SelfieActivity activity;

    @Override
    public final void accept(Object obj) {
        int index = this.index;
        SelfieActivity selfieActivity = this.activity;
        String secondText = this.secondText;
        String firstText = this.firstText;
        // Both handlers get the strings in the same order, firstText before secondText. Index 0
        // chooses handleStringEvent and every other index chooses handleStringResult. The value is
        // passed uncast, so its type is checked only inside the handler.
        switch (index) {
            case 0:
                SelfieActivity.handleStringEvent(selfieActivity, firstText, secondText, obj);
                return;
            default:
                SelfieActivity.handleStringResult(selfieActivity, firstText, secondText, obj);
                return;
        }
    }

    public SelfieActivityStringConsumer(SelfieActivity selfieActivity, String firstText, String secondText, int index) {
        this.index = index;
        this.activity = selfieActivity;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
