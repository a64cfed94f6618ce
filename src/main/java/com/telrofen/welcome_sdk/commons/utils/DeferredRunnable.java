/*
 * Holds one payload and an integer kind so that either a View layout update or a String address
 * call can be run later as a Runnable.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.view.View;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public DeferredRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int id = this.kind;
        Object target = this.payload;
        switch (id) {
            case 0:
                LayoutUtils.updateLayout((View) target);
                break;
            case 1:
                LayoutUtils.updateLayout((View) target);
                break;
            // Every kind other than 0 and 1 lands here, so the payload must then be a String or
            // the cast throws.
            default:
                NetworkUtils.processAddress((String) target);
                break;
        }
    }
}
