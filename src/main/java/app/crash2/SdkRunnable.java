package app.crash2;

import app.support.AppHelper;

/**
 * A retry posted by AppHelper.disableSdk (kind 1): the helper's SdkController runs its callback.
 * The same task as DispatchTask case 1.
 */
public final class SdkRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public SdkRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((PxSdk) ((AppHelper) this.target).target).performCallback();
    }
}
