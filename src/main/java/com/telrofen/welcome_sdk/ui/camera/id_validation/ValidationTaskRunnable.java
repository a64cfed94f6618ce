/*
 * Defers a call on ValidationActivity with two int values captured at construction, for any place
 * that accepts a Runnable.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

// Runs the ValidationActivity task selected by callbackId with two int arguments.
public final class ValidationTaskRunnable implements Runnable {
    public final int callbackId;
    public final ValidationActivity activity;
    public final int firstArg;
    public final int secondArg;

    /**
     * callbackId comes last, after the two ints, and all three are int. The compiler cannot catch
     * a call site that passes them in another order.
     */
    public ValidationTaskRunnable(ValidationActivity validationActivity,int firstArg,int secondArg,int callbackId) {
        this.callbackId =callbackId;
        this.activity = validationActivity;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        int id = this.callbackId;
        ValidationActivity validationActivity = this.activity;
        int second = this.secondArg;
        int first = this.firstArg;
        // Only 0 picks applyResult; every other value picks applyFallback. Both receive first and
        // second in the same order.
        switch (id) {
            case 0:
                ValidationActivity.applyResult(validationActivity, first, second);
                return;
            default:
                ValidationActivity.applyFallback(validationActivity, first, second);
                return;
        }
    }
}
