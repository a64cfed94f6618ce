package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

/**
 * The delayed_onboarding table's DAO, in the form Room generates: each call runs its statement when
 * the returned source is subscribed to. The columns are the entity's fields.
 */
public final class DelayedOnboardingDao_Impl implements DelayedOnboardingDao {
    final RoomDatabase database;
    private final EntityInsertionAdapter<DelayedOnboardingEntity> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<DelayedOnboardingEntity> updateAdapter;
    private final EntityDeletionOrUpdateAdapter<DelayedOnboardingEntity> deletionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;

    public DelayedOnboardingDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DelayedOnboardingEntity>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `delayed_onboarding` (`id`,`sessionConfigId`,`flowConfigId`,`isCompleted`,"
                        + "`isSynced`,`status`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DelayedOnboardingEntity entity) {
                statement.bindLong(1, entity.getId());
                bindValues(statement, entity, 2);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DelayedOnboardingEntity>(database) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `delayed_onboarding` SET `sessionConfigId` = ?,`flowConfigId` = ?,"
                        + "`isCompleted` = ?,`isSynced` = ?,`status` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DelayedOnboardingEntity entity) {
                bindValues(statement, entity, 1);
                statement.bindLong(6, entity.getId());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DelayedOnboardingEntity>(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `delayed_onboarding` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DelayedOnboardingEntity entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM delayed_onboarding";
            }
        };
    }

    // Binds the five value columns from position first on.
    private static void bindValues(SupportSQLiteStatement statement, DelayedOnboardingEntity entity, int first) {
        statement.bindLong(first, entity.getSessionConfigId());
        statement.bindLong(first + 1, entity.getFlowConfigId());
        statement.bindLong(first + 2, entity.isCompleted() ? 1L : 0L);
        statement.bindLong(first + 3, entity.isSynced() ? 1L : 0L);
        statement.bindString(first + 4, entity.getStatus());
    }

    private static DelayedOnboardingEntity readEntity(Cursor cursor) {
        return new DelayedOnboardingEntity(
                cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                cursor.getLong(cursor.getColumnIndexOrThrow("sessionConfigId")),
                cursor.getLong(cursor.getColumnIndexOrThrow("flowConfigId")),
                cursor.getInt(cursor.getColumnIndexOrThrow("isCompleted")) != 0,
                cursor.getInt(cursor.getColumnIndexOrThrow("isSynced")) != 0,
                cursor.getString(cursor.getColumnIndexOrThrow("status")));
    }

    private List<DelayedOnboardingEntity> queryList(RoomSQLiteQuery query) {
        Cursor cursor = database.query(query);
        try {
            List<DelayedOnboardingEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(readEntity(cursor));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    private DelayedOnboardingEntity queryOne(RoomSQLiteQuery query) {
        Cursor cursor = database.query(query);
        try {
            return cursor.moveToFirst() ? readEntity(cursor) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    private Completable inTransaction(Runnable work) {
        return Completable.fromAction(() -> {
            database.beginTransaction();
            try {
                work.run();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        });
    }

    @Override
    public Maybe<List<DelayedOnboardingEntity>> getAll() {
        return Maybe.fromCallable(() -> queryList(RoomSQLiteQuery.acquire("SELECT * FROM delayed_onboarding", 0)));
    }

    @Override
    public Completable deleteAll() {
        return inTransaction(() -> {
            SupportSQLiteStatement statement = deleteAllStatement.acquire();
            try {
                statement.executeUpdateDelete();
            } finally {
                deleteAllStatement.release(statement);
            }
        });
    }

    @Override
    public Single<Long> insert(DelayedOnboardingEntity data) {
        return Single.fromCallable(() -> {
            database.beginTransaction();
            try {
                long id = insertionAdapter.insertAndReturnId(data);
                database.setTransactionSuccessful();
                return id;
            } finally {
                database.endTransaction();
            }
        });
    }

    @Override
    public Maybe<DelayedOnboardingEntity> getDelayedOnboardingById(long id) {
        return Maybe.fromCallable(() -> {
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM delayed_onboarding WHERE id = ?", 1);
            query.bindLong(1, id);
            return queryOne(query);
        });
    }

    @Override
    public Single<Long> getFlowConfigId(long delayedOnboardingId) {
        return Single.fromCallable(() -> {
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                    "SELECT flowConfigId FROM delayed_onboarding WHERE id = ?", 1);
            query.bindLong(1, delayedOnboardingId);
            Cursor cursor = database.query(query);
            try {
                if (!cursor.moveToFirst() || cursor.isNull(0)) {
                    throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                }
                return cursor.getLong(0);
            } finally {
                cursor.close();
                query.release();
            }
        });
    }

    @Override
    public Completable updateDelayedOnboarding(DelayedOnboardingEntity delayedOnboardingEntity) {
        return inTransaction(() -> updateAdapter.handle(delayedOnboardingEntity));
    }

    @Override
    public Single<List<DelayedOnboardingEntity>> getCompletedUnsyncedOnboardings() {
        return Single.fromCallable(() -> queryList(RoomSQLiteQuery.acquire(
                "SELECT * FROM delayed_onboarding WHERE isCompleted = 1 AND isSynced = 0", 0)));
    }

    @Override
    public Completable delete(DelayedOnboardingEntity delayedOnboardingEntity) {
        return inTransaction(() -> deletionAdapter.handle(delayedOnboardingEntity));
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
