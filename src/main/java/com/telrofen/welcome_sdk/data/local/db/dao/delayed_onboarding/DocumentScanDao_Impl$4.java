/*
 * A Callable that hands one DocumentScanEntity to the DAO's deletionOrUpdateAdapter inside a
 * database transaction. The constructor captures the DAO and the entity, and call forwards to
 * handleEntity. Both branches of handleEntity run the same sequence: begin, handle, mark
 * successful, then end in finally so the transaction closes even when handle throws.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity;

import java.util.concurrent.Callable;

class DocumentScanDao_Impl$4 implements Callable {
    private static int hintA = 1;
    private static int hintB = 0;
    private DocumentScanEntity entity;
    private DocumentScanDao_Impl dao;

    private Void handleEntity() throws Exception {
        // The branch depends on the parity of i. With hintB at 0, i is 115, which is odd, so the
        // first branch runs.
        int i = hintB + 115;
        hintA = i % 128;
        if (i % 2 != 0) {
            this.dao.database.beginTransaction();
            try {
                this.dao.deletionOrUpdateAdapter.handle(this.entity);
                this.dao.database.setTransactionSuccessful();
            } finally {
                this.dao.database.endTransaction();
            }
            int i1 = hintA + 41;
            hintB = i1 % 128;
            if (i1 % 2 != 0) {
                int i2 = 27 / 0;
            }
            return null;
        }
        this.dao.database.beginTransaction();
        try {
            this.dao.deletionOrUpdateAdapter.handle(this.entity);
            this.dao.database.setTransactionSuccessful();
        } finally {
            this.dao.database.endTransaction();
        }
        throw null;
    }

    @Override
    public Object call() throws Exception {
        hintA = (hintB + 75) % 128;
        Void r0 = handleEntity();
        hintA = (hintB + 33) % 128;
        return r0;
    }

    /**
     * The entity is held by reference, not copied, so what gets handled is its state at the time
     * call runs.
     */
    public DocumentScanDao_Impl$4(DocumentScanDao_Impl documentScanDao_Impl, DocumentScanEntity documentScanEntity) {
        this.dao = documentScanDao_Impl;
        this.entity = documentScanEntity;
    }
}
