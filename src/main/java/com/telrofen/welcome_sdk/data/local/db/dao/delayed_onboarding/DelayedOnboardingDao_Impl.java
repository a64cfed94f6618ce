/*
 * Keeps delayed onboardings in a Room table and hands back RxJava sources that touch the database
 * only when subscribed, again on each subscription. Insert, update, delete and deleteAll each run
 * inside a transaction that is marked successful only if the statement returns without throwing,
 * so a failure rolls back and reaches the subscriber as an error. getAll, getDelayedOnboardingById
 * and getCompletedUnsyncedOnboardings share queryList or queryOne, which map rows through
 * readEntity. Insert and update bind the same template_id and timestamp pair through bindValues,
 * only at different positions.
 */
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
 * the returned source is subscribed to. The table's columns are session_token (its key), template_id
 * and timestamp; an entity's id is the row's rowid. The entity's other fields have no column.
 */
public final class DelayedOnboardingDao_Impl implements DelayedOnboardingDao {
    /**
     * Shared by every adapter, statement and query below.
     */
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
                // OR ABORT: inserting a session_token that already has a row fails with a
                // constraint error instead of replacing it, and insert's transaction then rolls
                // back.
                return "INSERT OR ABORT INTO `delayed_onboarding` (`session_token`,`template_id`,`timestamp`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DelayedOnboardingEntity entity) {
                // Unlike template_id, the key has no null branch, so an entity must carry a
                // session token.
                statement.bindString(1, entity.getSessionToken());
                bindValues(statement, entity, 2);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DelayedOnboardingEntity>(database) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `delayed_onboarding` SET `template_id` = ?,`timestamp` = ? WHERE `session_token` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DelayedOnboardingEntity entity) {
                // The SET values come first here (template_id at 1, timestamp at 2) and the key
                // goes last at 3 to match the WHERE clause; the insert does the reverse, key at 1
                // and the pair at 2 and 3.
                bindValues(statement, entity, 1);
                statement.bindString(3, entity.getSessionToken());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DelayedOnboardingEntity>(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `delayed_onboarding` WHERE `session_token` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DelayedOnboardingEntity entity) {
                // Only the key is bound, so the entity's other fields play no part in which row is
                // removed.
                statement.bindString(1, entity.getSessionToken());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM delayed_onboarding";
            }
        };
    }

    // Binds template_id and timestamp from position first on.
    private static void bindValues(SupportSQLiteStatement statement, DelayedOnboardingEntity entity, int first) {
        // A null template id is stored as SQL NULL, and readEntity checks isNull on the same
        // column, so it comes back as null.
        if (entity.getTemplateId() == null) {
            statement.bindNull(first);
        } else {
            statement.bindString(first, entity.getTemplateId());
        }
        statement.bindLong(first + 1, entity.getTimestamp());
    }

    // Reads a row that its query selected as "rowid AS id, *".
    private static DelayedOnboardingEntity readEntity(Cursor cursor) {
        // Looked up once because it is used twice, for isNull and for getString.
        int templateId = cursor.getColumnIndexOrThrow("template_id");
        return new DelayedOnboardingEntity(cursor.getLong(cursor.getColumnIndexOrThrow("id")), 0L, 0L, false, false, "",
                cursor.getString(cursor.getColumnIndexOrThrow("session_token")),
                cursor.isNull(templateId) ? null : cursor.getString(templateId),
                cursor.getLong(cursor.getColumnIndexOrThrow("timestamp")));
    }

    private List<DelayedOnboardingEntity> queryList(RoomSQLiteQuery query) {
        Cursor cursor = database.query(query);
        try {
            // The row count is used as the list's starting capacity.
            List<DelayedOnboardingEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(readEntity(cursor));
            }
            return result;
        } finally {
            // Runs even when readEntity throws (getColumnIndexOrThrow on a missing column), so the
            // cursor is closed and the query goes back to Room's pool.
            cursor.close();
            query.release();
        }
    }

    private DelayedOnboardingEntity queryOne(RoomSQLiteQuery query) {
        Cursor cursor = database.query(query);
        try {
            // Only the first row is read; with no row the result is null, which Maybe.fromCallable
            // turns into completion without a value.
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
                // Reached only if work returned normally; endTransaction then commits, and
                // otherwise it rolls back.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        });
    }

    @Override
    public Maybe<List<DelayedOnboardingEntity>> getAll() {
        // The rowid alias supplies the id column readEntity needs; an empty table yields an empty
        // list as the Maybe's value, not an empty Maybe.
        return Maybe.fromCallable(() -> queryList(RoomSQLiteQuery.acquire("SELECT rowid AS id, * FROM delayed_onboarding", 0)));
    }

    @Override
    public Completable deleteAll() {
        return inTransaction(() -> {
            // Taken from the shared statement and handed back in finally so later calls can reuse
            // it.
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
                // The new row's rowid, the same number getDelayedOnboardingById looks up and
                // readEntity reads as id.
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
            // Looked up by rowid, not by session_token.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT rowid AS id, * FROM delayed_onboarding WHERE rowid = ?", 1);
            query.bindLong(1, id);
            return queryOne(query);
        });
    }

    /** The table keeps no flow config id (see the class comment): there is none to read. */
    @Override
    public Single<Long> getFlowConfigId(long delayedOnboardingId) {
        return Single.error(new EmptyResultSetException("delayed_onboarding has no flow config id column"));
    }

    @Override
    public Completable updateDelayedOnboarding(DelayedOnboardingEntity delayedOnboardingEntity) {
        // The count of changed rows is dropped, so updating an entity whose session_token has no
        // row still completes without error.
        return inTransaction(() -> updateAdapter.handle(delayedOnboardingEntity));
    }

    /**
     * The table keeps no completed or synced flag: every stored onboarding is pending until its sync
     * deletes it (SyncDelayedOnboardingHandler.finishOnboarding).
     */
    @Override
    public Single<List<DelayedOnboardingEntity>> getCompletedUnsyncedOnboardings() {
        return Single.fromCallable(() -> queryList(RoomSQLiteQuery.acquire("SELECT rowid AS id, * FROM delayed_onboarding", 0)));
    }

    @Override
    public Completable delete(DelayedOnboardingEntity delayedOnboardingEntity) {
        // As with update, deleting a row that does not exist completes normally.
        return inTransaction(() -> deletionAdapter.handle(delayedOnboardingEntity));
    }

    /**
     * Every column is a string or a long, so no type converter is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
