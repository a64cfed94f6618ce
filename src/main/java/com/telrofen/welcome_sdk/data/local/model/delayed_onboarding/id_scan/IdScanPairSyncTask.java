/*
 * Defers saving one Pair through IdScanSynchronizer: call() hands the stored pair and synchronizer
 * to the static saveCompletableFor helper and returns whatever that helper builds.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan;

import java.util.concurrent.Callable;

import kotlin.Pair;

public final class IdScanPairSyncTask implements Callable {
    public final int index;
    public final Pair pair;
    public final IdScanSynchronizer synchronizer;

    public IdScanPairSyncTask(Pair pair, IdScanSynchronizer idScanSynchronizer, int i) {
        this.index = i;
        this.pair = pair;
        this.synchronizer = idScanSynchronizer;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.index;
        IdScanSynchronizer idScanSynchronizer = this.synchronizer;
        // The index is read above but never consulted, so every instance takes this one path
        // whatever value was passed in.
        return IdScanSynchronizer.saveCompletableFor(this.pair, idScanSynchronizer);
    }
}
