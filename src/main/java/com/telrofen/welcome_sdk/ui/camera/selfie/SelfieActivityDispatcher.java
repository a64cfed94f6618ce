/*
 * One class serves as both consumer and mapper for SelfieActivity callbacks, and the index chosen
 * at construction selects the static handler. The same index picks different targets in accept and
 * apply: an instance built with index 1 calls onTimerTick when consuming but mapItem when mapping.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import app.functional.Consumer2;
import app.functional.Mapper;

// Routes each call to the SelfieActivity handler selected by index.
public final class SelfieActivityDispatcher implements Consumer2, Mapper {
    public final int index;
    public final SelfieActivity activity;

    @Override
    public void accept(Object obj) {
        int index = this.index;
        SelfieActivity selfieActivity = this.activity;
        // Cases 1 and 2 cast to Long and case 3 casts to Integer, so values of another type throw
        // ClassCastException. Indexes 4 and above, and negative ones, fall through to handleItem
        // with the raw object.
        switch (index) {
            case 0:
                SelfieActivity.handleEmission(selfieActivity, obj);
                return;
            case 1:
                SelfieActivity.onTimerTick(selfieActivity, (Long) obj);
                return;
            case 2:
                SelfieActivity.onDelayTick(selfieActivity, (Long) obj);
                return;
            case 3:
                SelfieActivity.onCountUpdate(selfieActivity, (Integer) obj);
                return;
            default:
                SelfieActivity.handleItem(selfieActivity, obj);
                return;
        }
    }

    public SelfieActivityDispatcher(SelfieActivity selfieActivity, int index) {
        this.index = index;
        this.activity = selfieActivity;
    }

    @Override
    public Object apply(Object obj) {
        int index = this.index;
        SelfieActivity selfieActivity = this.activity;
        // Every mapper case passes the raw Object on uncast, and any index outside 0 to 3 maps
        // through mapToResult.
        switch (index) {
            case 0:
                return SelfieActivity.mapEmission(selfieActivity, obj);
            case 1:
                return SelfieActivity.mapItem(selfieActivity, obj);
            case 2:
                return SelfieActivity.transformItem(selfieActivity, obj);
            case 3:
                return SelfieActivity.convertItem(selfieActivity, obj);
            default:
                return SelfieActivity.mapToResult(selfieActivity, obj);
        }
    }
}
