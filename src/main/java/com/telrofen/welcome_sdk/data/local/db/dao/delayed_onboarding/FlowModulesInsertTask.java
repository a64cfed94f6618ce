/*
 * Inserts one FlowModulesEntity through the owning DAO's insertion adapter inside one database
 * transaction when call runs. FlowModulesDao_Impl.createInsert builds one task per setFlowModules
 * call and wraps it in a Completable, so the work happens on subscription. It reaches the DAO's
 * database and insertionAdapter fields through package access.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity;

import java.util.concurrent.Callable;

class FlowModulesInsertTask implements Callable {
    /**
     * Static and shared by every task; the two are recomputed from each other modulo 128.
     */
    private static int cipherSeed;
    private static int cursorA = 1;
    private FlowModulesDao_Impl dao;
    private FlowModulesEntity entity;

    public FlowModulesInsertTask(FlowModulesDao_Impl dao, FlowModulesEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    /**
     * Begins a transaction, inserts, marks it successful and ends it. If insert or
     * setTransactionSuccessful throws, endTransaction runs without success, so the insert rolls
     * back, and the original exception is rethrown undeclared.
     */
    private Void insertEntity() throws Exception {
        try {
            int step = cursorA + 29;
            cipherSeed = step % 128;
            Throwable failure;
            if (step % 2 == 0) {
                dao.database.beginTransaction();
                try {
                    dao.insertionAdapter.insert(entity);
                    dao.database.setTransactionSuccessful();
                } catch (Throwable t) {
                    failure = t;
                    dao.database.endTransaction();
                    throw failure;
                }
                dao.database.endTransaction();
                cursorA = (cipherSeed + 43) % 128;
                return null;
            }
            dao.database.beginTransaction();
            try {
                dao.insertionAdapter.insert(entity);
                dao.database.setTransactionSuccessful();
            } catch (Throwable t) {
                failure = t;
                dao.database.endTransaction();
                throw failure;
            }
            dao.database.endTransaction();
            throw null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public Object call() throws Exception {
        int step = cursorA + 125;
        cipherSeed = step % 128;
        if (step % 2 != 0) {
            insertEntity();
            throw null;
        }
        return insertEntity();
    }

    /**
     * The unchecked cast to an erased type lets checked exceptions leave insertEntity without a
     * throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
