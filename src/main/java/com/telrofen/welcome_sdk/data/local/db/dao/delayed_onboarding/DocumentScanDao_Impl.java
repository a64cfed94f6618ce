/*
 * Maps DocumentScanEntity rows in the document_scan table to and from SQLite through Room's
 * adapters, and wraps each call in an RxJava source, so no SQL runs until the returned Single,
 * Maybe or Completable is subscribed to. Both write adapters share one binding layout. bindValues
 * fills the five value columns from a start position the caller picks: the insert puts the id
 * before them, and the update puts it after them for its WHERE clause. Reads go through queryList,
 * which maps every cursor row with readEntity and then frees the cursor and the pooled query. The
 * insert and the delete-all commit only if their statement returns.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

/**
 * The document_scan table's DAO, in the form Room generates: each call runs its statement when
 * the returned source is subscribed to. The columns are the entity's fields; the document type is
 * stored by name. (Two anonymous adapters and the delete-all statement: DocumentScanDao_Impl$4 is
 * the update task.)
 */
public final class DocumentScanDao_Impl implements DocumentScanDao {
    final RoomDatabase database;
    private final EntityInsertionAdapter<DocumentScanEntity> insertionAdapter;
    final EntityDeletionOrUpdateAdapter<DocumentScanEntity> deletionOrUpdateAdapter;
    private final SharedSQLiteStatement deleteAllStatement;

    public DocumentScanDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DocumentScanEntity>(database) {
            @Override
            protected String createQuery() {
                // When the id is 0, nullif binds NULL and SQLite assigns a new rowid as the key.
                // For example, an empty DocumentScanEntity() gets the next free id, which
                // insertAndReturnId hands back. A nonzero id is inserted as given, and OR ABORT
                // makes a clash with an existing id throw.
                return "INSERT OR ABORT INTO `document_scan` (`id`,`imagePath`,`documentType`,`name`,`isCompleted`,"
                        + "`isSynced`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DocumentScanEntity entity) {
                statement.bindLong(1, entity.getId());
                // The value columns land at positions 2 to 6: imagePath 2, documentType 3, name 4,
                // isCompleted 5 and isSynced 6, in the order of the column list.
                bindValues(statement, entity, 2);
            }
        };
        this.deletionOrUpdateAdapter = new EntityDeletionOrUpdateAdapter<DocumentScanEntity>(database) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `document_scan` SET `imagePath` = ?,`documentType` = ?,`name` = ?,"
                        + "`isCompleted` = ?,`isSynced` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DocumentScanEntity entity) {
                // bindValues takes positions 1 to 5 for the SET list and leaves 6 for the id in
                // WHERE. An id that matches no row updates nothing.
                bindValues(statement, entity, 1);
                statement.bindLong(6, entity.getId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                // This one compiled statement is reused across calls, so each deleteAll must
                // release it after acquiring it.
                return "DELETE FROM document_scan";
            }
        };
    }

    // Binds the five value columns from position first on.
    private static void bindValues(SupportSQLiteStatement statement, DocumentScanEntity entity, int first) {
        bindNullable(statement, first, entity.getImagePath());
        // The type is stored as its enum constant's name, and a null type as SQL NULL. readEntity
        // reverses this with valueOf.
        bindNullable(statement, first + 1, entity.getDocumentType() == null ? null : entity.getDocumentType().name());
        bindNullable(statement, first + 2, entity.getName());
        // Booleans are stored as 1 or 0, and readEntity reads any nonzero value back as true.
        statement.bindLong(first + 3, entity.isCompleted() ? 1L : 0L);
        statement.bindLong(first + 4, entity.isSynced() ? 1L : 0L);
    }

    /**
     * Used for the nullable text columns, so a null field is bound as SQL NULL instead of being
     * passed to bindString.
     */
    private static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    private static DocumentScanEntity readEntity(Cursor cursor) {
        // Columns are found by name, so the column order of SELECT * does not matter, and a
        // missing column throws IllegalArgumentException. A stored type name with no matching
        // DocumentType constant makes valueOf throw, which fails the whole read.
        int typeColumn = cursor.getColumnIndexOrThrow("documentType");
        return new DocumentScanEntity(
                cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                cursor.getString(cursor.getColumnIndexOrThrow("imagePath")),
                cursor.isNull(typeColumn) ? null : DocumentType.valueOf(cursor.getString(typeColumn)),
                cursor.getString(cursor.getColumnIndexOrThrow("name")),
                cursor.getInt(cursor.getColumnIndexOrThrow("isCompleted")) != 0,
                cursor.getInt(cursor.getColumnIndexOrThrow("isSynced")) != 0);
    }

    /**
     * Runs the query on the calling thread and maps every row; a query with no rows gives an empty
     * list. The finally block closes the cursor and returns the query to Room's pool even if a row
     * fails to map, so the query must not be used after this returns.
     */
    private List<DocumentScanEntity> queryList(RoomSQLiteQuery query) {
        Cursor cursor = database.query(query);
        try {
            List<DocumentScanEntity> result = new ArrayList<>(cursor.getCount());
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
    public Single<Long> insertDocumentScan(DocumentScanEntity documentScanEntity) {
        return Single.fromCallable(() -> {
            // If insertAndReturnId throws, setTransactionSuccessful is skipped, endTransaction
            // rolls the insert back, and the Single errors.
            database.beginTransaction();
            try {
                long id = insertionAdapter.insertAndReturnId(documentScanEntity);
                database.setTransactionSuccessful();
                return id;
            } finally {
                database.endTransaction();
            }
        });
    }

    @Override
    public Completable update(DocumentScanEntity documentScanEntity) {
        // On each subscription the Completable calls DocumentScanDao_Impl$4, built with this DAO
        // and the entity, and ignores what it returns.
        return Completable.fromCallable(new DocumentScanDao_Impl$4(this, documentScanEntity));
    }

    @Override
    public Maybe<DocumentScanEntity> getDocumentScanById(long id) {
        return Maybe.fromCallable(() -> {
            // The id is the primary key, so the list holds one row or none. With none, the
            // callable returns null, and Maybe.fromCallable turns that into an empty completion.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM document_scan WHERE id = ?", 1);
            query.bindLong(1, id);
            List<DocumentScanEntity> rows = queryList(query);
            return rows.isEmpty() ? null : rows.get(0);
        });
    }

    @Override
    public Completable deleteAll() {
        return Completable.fromAction(() -> {
            // The statement is acquired before the transaction and released in finally after the
            // transaction ends, so it is free for the next call even when the delete fails.
            SupportSQLiteStatement statement = deleteAllStatement.acquire();
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
                deleteAllStatement.release(statement);
            }
        });
    }

    // The synced scans whose image file is still on disk.
    @Override
    public Single<List<DocumentScanEntity>> getFilesForDeletion() {
        // The query has no bound arguments, so it is acquired with size 0; queryList releases it
        // after reading.
        return Single.fromCallable(() -> queryList(RoomSQLiteQuery.acquire(
                "SELECT * FROM document_scan WHERE isSynced = 1 AND imagePath IS NOT NULL", 0)));
    }

    /**
     * Returns no converter classes, because this DAO converts its only enum column inline by name.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
