/*
 * Packs a target, an argument, an int selector and a boolean into one Runnable, so a call can be
 * built now and run later. run() reads the four final fields and casts target and argument to the
 * types its chosen branch needs.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import androidx.transition.u0_2;

import work.WorkStopper;
import app.lobby2.WorkGenerationalId;

// Runs the action selected by callbackId on the given target and argument.
public final class ValidationActionRunnable implements Runnable {
    public final int callbackId;
    public final Object target;
    public final Object argument;
    public final boolean flag;

    public ValidationActionRunnable(Object target,int callbackId,Object argument,boolean flag) {
        this.callbackId =callbackId;
        this.target = target;
        this.argument = argument;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int id = this.callbackId;
        boolean enabled = this.flag;
        Object argument = this.argument;
        Object target = this.target;
        // Selectors 0 and 1 both end in ValidationActivity.uploadVideo. Any other value, negative
        // included, treats the target as a WorkStopper and stops the given work id. A target or
        // argument of the wrong type for the selector fails with ClassCastException.
        switch (id) {
            case 0:
                ValidationActivity.uploadVideo((ValidationActivity) target, (u0_2) argument, enabled);
                return;
            case 1:
                ValidationActivity.uploadVideo((ValidationActivity) target, (u0_2) argument, enabled);
                return;
            default:
                WorkStopper workStopper = (WorkStopper) target;
                WorkGenerationalId workId = (WorkGenerationalId) argument;
                String tag = WorkStopper.tlsTag;
                workStopper.stopWork(workId, enabled);
                return;
        }
    }
}
