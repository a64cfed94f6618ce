/*
 * Adapts a SelfiePresenter to the androidx Consumer interface and routes each accepted value by
 * mode: mode 0 casts the value to Float and passes it to setMinFaceWidth, and any other mode casts
 * it to Bitmap and passes it to SelfiePresenter.S.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.graphics.Bitmap;

import androidx.core.util.Consumer;

public final class SelfiePresenterConsumer implements Consumer
{
    public final int mode;
    public final SelfiePresenter presenter;

    @Override
    public final void accept(Object obj) {
        SelfiePresenter selfiePresenter = this.presenter;
        switch (this.mode) {
            case 0:
                selfiePresenter.setMinFaceWidth((Float) obj);
                return;
            default:
                // Every mode other than 0, for example 1 or -3, takes this branch.
                SelfiePresenter.S(selfiePresenter, (Bitmap) obj);
                return;
        }
    }

    public SelfiePresenterConsumer(SelfiePresenter selfiePresenter, int i) {
        this.mode = i;
        this.presenter = selfiePresenter;
    }
}
