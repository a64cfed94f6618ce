/*
 * Holds two untyped values that are read according to the type code when the Action runs. Type 0
 * reads them as a String and an OnboardingListener for runListenerAction. Any other type reads
 * them as an IncodeWelcome and a DocumentType for runDocumentTypeAction.
 */
package com.telrofen.welcome_sdk;

import io.reactivex.rxjava3.functions.Action;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

public final class IncodeActionRunnable implements Action {
    public final Object first;
    public final int type;
    public final Object second;

    public IncodeActionRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        int i = this.type;
        Object obj = this.second;
        Object obj2 = this.first;
        // The casts depend on the type. Values built for one branch throw ClassCastException if
        // the other branch runs.
        switch (i) {
            case 0:
                IncodeWelcome.runListenerAction((String) obj2, (IncodeWelcome.OnboardingListener) obj);
                return;
            default:
                IncodeWelcome.runDocumentTypeAction((IncodeWelcome) obj2, (DocumentType) obj);
                return;
        }
    }
}
