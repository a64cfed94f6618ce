/*
 * Holds a synchronizer and the ResponseAddFace from an add-face call. On call() it passes both to
 * the static addFaceBridge helper, so that work is put off until the Callable is run.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;

import java.util.concurrent.Callable;

public final class SelfieScanSyncTask implements Callable {
    public final int index;
    public final SelfieScanSynchronizer synchronizer;
    public final ResponseAddFace response;

    public SelfieScanSyncTask(SelfieScanSynchronizer selfieScanSynchronizer, ResponseAddFace responseAddFace, int i) {
        this.index = i;
        this.synchronizer = selfieScanSynchronizer;
        this.response = responseAddFace;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.index;
        ResponseAddFace responseAddFace = this.response;
        // The index plays no part here; the response captured at construction is the only input
        // that varies between instances.
        return SelfieScanSynchronizer.addFaceBridge(this.synchronizer, responseAddFace);
    }
}
