/*
 * Wraps a DocumentScanSynchronizer as a Callable whose call() defers to the static
 * forwardBuildChain helper. The stored index is read but does not change which helper runs.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan;

import java.util.concurrent.Callable;

public final class DocumentScanSyncTask implements Callable {
    public final int index;
    public final DocumentScanSynchronizer synchronizer;

    public DocumentScanSyncTask(DocumentScanSynchronizer synchronizer, int i) {
        this.index = i;
        this.synchronizer = synchronizer;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.index;
        return DocumentScanSynchronizer.forwardBuildChain(this.synchronizer);
    }
}
