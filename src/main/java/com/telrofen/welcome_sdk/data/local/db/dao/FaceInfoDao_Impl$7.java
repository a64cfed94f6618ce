/*
 * A Callable that runs k on the statement held in the DAO's deleteAllStatement inside one database
 * transaction and yields null. call delegates to executeStatement, which does the work.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class FaceInfoDao_Impl$7 implements Callable {
    private static int hintA = 1;
    private static int hintB = 0;
    private FaceInfoDao_Impl dao;

    /**
     * Once the transaction has begun, the finally block ends it and then releases the statement,
     * even when k throws. A failure skips setTransactionSuccessful, so the work is rolled back
     * instead of committed.
     */
    private Void executeStatement() throws Exception {
        hintA = (hintB + 119) % 128;
        SupportSQLiteStatement acquire = this.dao.deleteAllStatement.acquire();
        this.dao.database.beginTransaction();
        try {
            acquire.k();
            this.dao.database.setTransactionSuccessful();
        } finally {
            this.dao.database.endTransaction();
            this.dao.deleteAllStatement.release(acquire);
        }
        hintB = (hintA + 125) % 128;
        return null;
    }

    @Override
    public Object call() throws Exception {
        int i = hintA + 67;
        hintB = i % 128;
        int i1 = i % 2;
        Void call = executeStatement();
        if (i1 != 0) {
            int i4 = 60 / 0;
        }
        return call;
    }

    /**
     * Only keeps the DAO. Its database and statement are read when call runs.
     */
    public FaceInfoDao_Impl$7(FaceInfoDao_Impl faceInfoDao_Impl) {
        this.dao = faceInfoDao_Impl;
    }
}
