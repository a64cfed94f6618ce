/*
 * A Callable that inserts one IdScanEntity through the DAO's insertAdapter within a database
 * transaction. It returns the id from insertAndReturnId, boxed as a Long. call forwards to
 * insertAndGetId, and the constructor only stores the DAO and entity.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity;

import java.util.concurrent.Callable;

class IdScanDao_Impl$4 implements Callable {
    private static int hintB;
    private static int hintA = 1;
    private IdScanEntity entity;
    private IdScanDao_Impl dao;

    private Long insertAndGetId() throws Exception {
        hintB = (hintA + 15) % 128;
        this.dao.db.beginTransaction();
        Long l;
        try {
            // The id is captured before the commit is marked. If the insert throws, finally ends
            // the transaction uncommitted and the exception propagates without a value.
            l = Long.valueOf(this.dao.insertAdapter.insertAndReturnId(this.entity));
            this.dao.db.setTransactionSuccessful();
        } finally {
            this.dao.db.endTransaction();
        }
        int i = hintA + 57;
        hintB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return l;
    }

    @Override
    public Object call() throws Exception {
        hintB = (hintA + 121) % 128;
        Long insertAndGetId = insertAndGetId();
        hintA = (hintB + 87) % 128;
        return insertAndGetId;
    }

    public IdScanDao_Impl$4(IdScanDao_Impl idScanDao_Impl, IdScanEntity idScanEntity) {
        this.dao = idScanDao_Impl;
        this.entity = idScanEntity;
    }
}
