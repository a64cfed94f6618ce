/*
 * Defers one of the IdScanSynchronizer sync steps until call() runs. The index chosen at
 * construction selects the back-ID sync, the front-ID sync, or the full sync-flow builder.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan;

import java.util.concurrent.Callable;

public final class IdScanSyncTask implements Callable {
    public final int index;
    public final IdScanSynchronizer synchronizer;

    public IdScanSyncTask(IdScanSynchronizer synchronizer, int i) {
        this.index = i;
        this.synchronizer = synchronizer;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.index;
        IdScanSynchronizer idScanSynchronizer = this.synchronizer;
        // Index 0 maps to the back side and index 1 to the front side; the order matters to anyone
        // creating these tasks.
        switch (i) {
            case 0:
                return IdScanSynchronizer.syncBackId(idScanSynchronizer);
            case 1:
                return IdScanSynchronizer.syncFrontId(idScanSynchronizer);
            case 2:
                return IdScanSynchronizer.buildSyncFlowStatic(idScanSynchronizer);
            // Any other index, including negative values, builds the same flow as index 2.
            default:
                return IdScanSynchronizer.buildSyncFlowStatic(idScanSynchronizer);
        }
    }
}
