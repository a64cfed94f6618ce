/*
 * Reads and writes SelfieScanEntity rows in the selfie_scan table with Room's adapters, and wraps
 * each call in an RxJava source that runs its SQL only when subscribed to. Both write adapters
 * bind the same five value columns through bindValues: the insert puts the id before them, and the
 * update puts it after them for its WHERE clause. MapStringFloatTypeConverter.encode turns the
 * face-value map into text on write, and decode turns it back on read, so a stored value it cannot
 * parse errors the source with a JSONException. Queries share queryList, which maps rows with
 * readEntity and then frees the cursor and the pooled query.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringFloatTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

/**
 * The selfie_scan table's DAO, in the form Room generates: each call runs its statement when the
 * returned source is subscribed to. The columns are the entity's fields; the face values (header)
 * go through MapStringFloatTypeConverter and the capture type is stored by name.
 * (SelfieScanDao_Impl$6 is the delete-all task over sharedStatement.)
 */
public final class SelfieScanDao_Impl implements SelfieScanDao {
    final RoomDatabase database;
    private final EntityInsertionAdapter<SelfieScanEntity> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<SelfieScanEntity> updateAdapter;
    final SharedSQLiteStatement sharedStatement;

    public SelfieScanDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SelfieScanEntity>(database) {
            @Override
            protected String createQuery() {
                // When the id is 0, nullif binds NULL and SQLite assigns a new rowid, which
                // insertAndReturnId returns. A nonzero id is inserted as given, and OR ABORT makes
                // a clash with an existing id throw.
                return "INSERT OR ABORT INTO `selfie_scan` (`id`,`imagePath`,`header`,`captureType`,`isCompleted`,"
                        + "`isSynced`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SelfieScanEntity entity) {
                statement.bindLong(1, entity.getId());
                // The value columns take positions 2 to 6: imagePath 2, header 3, captureType 4,
                // isCompleted 5 and isSynced 6.
                bindValues(statement, entity, 2);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<SelfieScanEntity>(database) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `selfie_scan` SET `imagePath` = ?,`header` = ?,`captureType` = ?,"
                        + "`isCompleted` = ?,`isSynced` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SelfieScanEntity entity) {
                // Positions 1 to 5 fill the SET list and 6 holds the id for WHERE. An id that
                // matches no row changes nothing.
                bindValues(statement, entity, 1);
                statement.bindLong(6, entity.getId());
            }
        };
        this.sharedStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                // This single compiled statement is shared across deleteAll calls, so each call
                // must acquire it and release it.
                return "DELETE FROM selfie_scan";
            }
        };
    }

    // Binds the five value columns from position first on.
    private static void bindValues(SupportSQLiteStatement statement, SelfieScanEntity entity, int first) {
        bindNullable(statement, first, entity.getImagePath());
        // The header map is encoded to text before binding, and a null encoding is bound as SQL
        // NULL through bindNullable.
        bindNullable(statement, first + 1, MapStringFloatTypeConverter.encode(entity.getHeader()));
        // captureType is bound with bindString directly, so the column gets the constant name of
        // the entity's non-null value, for example AUTO for a default entity.
        statement.bindString(first + 2, entity.getCaptureType().name());
        // Booleans are stored as 1 or 0 and read back as true for any nonzero value.
        statement.bindLong(first + 3, entity.isCompleted() ? 1L : 0L);
        statement.bindLong(first + 4, entity.isSynced() ? 1L : 0L);
    }

    private static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Throws JSONException when the stored header cannot be decoded. It throws
     * IllegalArgumentException when a column is missing or the stored capture type names no
     * CaptureType constant. Either one fails the whole read.
     */
    private static SelfieScanEntity readEntity(Cursor cursor) throws JSONException {
        return new SelfieScanEntity(
                cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                cursor.getString(cursor.getColumnIndexOrThrow("imagePath")),
                MapStringFloatTypeConverter.decode(cursor.getString(cursor.getColumnIndexOrThrow("header"))),
                CaptureType.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("captureType"))),
                cursor.getInt(cursor.getColumnIndexOrThrow("isCompleted")) != 0,
                cursor.getInt(cursor.getColumnIndexOrThrow("isSynced")) != 0);
    }

    /**
     * Maps every row on the calling thread; a query with no rows gives an empty list. The finally
     * block closes the cursor and returns the query to Room's pool even when decoding throws, so
     * the query is unusable afterwards.
     */
    private List<SelfieScanEntity> queryList(RoomSQLiteQuery query) throws JSONException {
        Cursor cursor = database.query(query);
        try {
            List<SelfieScanEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(readEntity(cursor));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public Single<Long> insertSelfieScan(SelfieScanEntity selfieScanEntity) {
        return Single.fromCallable(() -> {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the insert back before the Single errors.
            database.beginTransaction();
            try {
                long id = insertionAdapter.insertAndReturnId(selfieScanEntity);
                database.setTransactionSuccessful();
                return id;
            } finally {
                database.endTransaction();
            }
        });
    }

    @Override
    public Maybe<SelfieScanEntity> getSelfieScanById(long id) {
        return Maybe.fromCallable(() -> {
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM selfie_scan WHERE id = ?", 1);
            query.bindLong(1, id);
            List<SelfieScanEntity> rows = queryList(query);
            // The key lookup yields at most one row. With none, the callable returns null, which
            // the Maybe reports as empty.
            return rows.isEmpty() ? null : rows.get(0);
        });
    }

    @Override
    public Completable deleteAll() {
        // On each subscription the Completable calls SelfieScanDao_Impl$6, constructed with this
        // DAO, and discards its return value.
        return Completable.fromCallable(new SelfieScanDao_Impl$6(this));
    }

    @Override
    public Completable update(SelfieScanEntity selfieScanEntity) {
        return Completable.fromAction(() -> {
            database.beginTransaction();
            try {
                // The affected-row count from handle is dropped, so an id with no row completes
                // normally with nothing changed.
                updateAdapter.handle(selfieScanEntity);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        });
    }

    // The synced scans whose image file is still on disk.
    @Override
    public Single<List<SelfieScanEntity>> getFilesForDeletion() {
        // Selects only rows that are flagged synced and have a non-null path. Whether the file
        // exists is not checked here.
        return Single.fromCallable(() -> queryList(RoomSQLiteQuery.acquire(
                "SELECT * FROM selfie_scan WHERE isSynced = 1 AND imagePath IS NOT NULL", 0)));
    }

    /**
     * Returns no converter classes, because the header and capture type are converted inline by
     * static calls and enum names.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
