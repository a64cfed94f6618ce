/*
 * A Callable that runs k on a statement taken from the DAO's sharedStatement, inside one database
 * transaction, and returns null. call forwards to executeSkipUpdate, and the constructor only
 * keeps the DAO.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class SelfieScanDao_Impl$6 implements Callable {
    private static int hintA = 1;
    private static int hintB = 0;
    private SelfieScanDao_Impl dao;

    /**
     * The statement is acquired before the transaction begins. Once the transaction has begun,
     * finally ends it and then releases the statement, so an exception from k rolls back the work
     * and still returns the statement to the DAO.
     */
    private Void executeSkipUpdate() throws Exception {
        hintA = (hintB + 113) % 128;
        SupportSQLiteStatement acquire = this.dao.sharedStatement.acquire();
        this.dao.database.beginTransaction();
        try {
            acquire.k();
            this.dao.database.setTransactionSuccessful();
        } finally {
            this.dao.database.endTransaction();
            this.dao.sharedStatement.release(acquire);
        }
        hintA = (hintB + 61) % 128;
        return null;
    }

    @Override
    public Object call() throws Exception {
        hintB = (hintA + 3) % 128;
        Void call = executeSkipUpdate();
        int i = hintA + 25;
        hintB = i % 128;
        if (i % 2 != 0) {
            int i2 = 62 / 0;
        }
        return call;
    }

    public SelfieScanDao_Impl$6(SelfieScanDao_Impl selfieScanDao_Impl) {
        this.dao = selfieScanDao_Impl;
    }
}
