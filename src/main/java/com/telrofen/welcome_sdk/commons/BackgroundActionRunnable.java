/*
 * Wraps a single target object as an RxJava Action so cleanup or completion work runs only when
 * run is called; the opcode, fixed at construction, decides how the target is cast and which
 * static method receives it.
 */
package com.telrofen.welcome_sdk.commons;

import com.telrofen.welcome_sdk.modules.ScreenRecordModule;

import io.reactivex.rxjava3.functions.Action;

// Runs the action selected by the opcode against the stored target.
public final class BackgroundActionRunnable implements Action {
    public final int opcode;
    public final Object target;

    public BackgroundActionRunnable(Object obj, int i) {
        this.opcode = i;
        this.target = obj;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        int i = this.opcode;
        Object obj = this.target;
        switch (i) {
            case 0:
                BackgroundActionHelper.drainHelperEntry((BackgroundActionHelper) obj);
                return;
            case 1:
                RxLifecycleObserver.release((RxLifecycleObserver) obj);
                return;
            // Every opcode besides 0 and 1 treats the target as a ScreenRecordModule.
            default:
                VideoUploadJobService.finishModuleUpload((ScreenRecordModule) obj);
                return;
        }
    }
}
