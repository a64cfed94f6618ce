/*
 * Runs the owning DAO's shared delete-all statement as a Callable, so an RxJava Completable can
 * run it on each subscription; call runs doDeleteAll, which acquires the statement, executes it
 * inside a database transaction, then ends the transaction and releases the statement.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class TemplateModelDao_Impl$4 implements Callable {
    private static int deleteFlowCounter;
    private static int deleteFlowStep = 1;
    private TemplateModelDao_Impl dao;

    public TemplateModelDao_Impl$4(TemplateModelDao_Impl templateModelDao_Impl) {
        this.dao = templateModelDao_Impl;
    }

    private Void doDeleteAll() throws Exception {
        deleteFlowCounter = ((deleteFlowStep + 15) % 128);
        SupportSQLiteStatement acquire = this.dao.deleteAllQuery.acquire();
        // The finally block ends the transaction and releases the statement even when execute
        // throws, so a failed delete is not committed and the shared statement can be acquired
        // again.
        this.dao.database.beginTransaction();
        try {
            acquire.execute();
            this.dao.database.setTransactionSuccessful();
        } finally {
            this.dao.database.endTransaction();
            this.dao.deleteAllQuery.release(acquire);
        }
        deleteFlowCounter = ((deleteFlowStep + 121) % 128);
        return null;
    }

    @Override
    public Object call() throws Exception {
        deleteFlowStep = ((deleteFlowCounter + 95) % 128);
        Void doDeleteAll = doDeleteAll();
        int i = deleteFlowStep + 17;
        deleteFlowCounter = (i % 128);
        if (i % 2 != 0) {
            int fault = 49 / 0;
        }
        return doDeleteAll;
    }
}
