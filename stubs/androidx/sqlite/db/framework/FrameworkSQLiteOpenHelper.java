// Stand-in for androidx.sqlite's framework open helper (not served on Maven Central): an Android
// SQLiteOpenHelper that hands its callbacks on to the SupportSQLiteOpenHelper.Callback.
// Shrunk name as the callers use it (g7.h_2): a = getWritableDatabase.
package androidx.sqlite.db.framework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class FrameworkSQLiteOpenHelper implements SupportSQLiteOpenHelper {
    private final String name;
    private final OpenHelper openHelper;

    /**
     * The no-backup-directory and data-loss-on-recovery options never reach this constructor, so
     * the database opens in the default location; androidx uses both.
     */
    public FrameworkSQLiteOpenHelper(Context context, String name, Callback callback) {
        this.name = name;
        this.openHelper = new OpenHelper(context, name, callback);
    }

    @Override
    public String getDatabaseName() {
        return name;
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        openHelper.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return openHelper.wrap(openHelper.getWritableDatabase());
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return openHelper.wrap(openHelper.getReadableDatabase());
    }

    public SupportSQLiteDatabase a() {
        return getWritableDatabase();
    }

    @Override
    public void close() {
        openHelper.close();
    }

    static final class OpenHelper extends SQLiteOpenHelper {
        private final Callback callback;
        private FrameworkSQLiteDatabase wrapped;

        OpenHelper(Context context, String name, Callback callback) {
            // No DatabaseErrorHandler is passed, so corruption goes to Android's default handler;
            // androidx passes one that calls the callback's onCorruption.
            super(context, name, null, callback.version);
            this.callback = callback;
        }

        synchronized FrameworkSQLiteDatabase wrap(SQLiteDatabase database) {
            if (wrapped == null || !wrapped.isDelegate(database)) {
                wrapped = new FrameworkSQLiteDatabase(database);
            }
            return wrapped;
        }

        @Override
        public void onConfigure(SQLiteDatabase db) {
            callback.onConfigure(wrap(db));
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            callback.onCreate(wrap(db));
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            callback.onUpgrade(wrap(db), oldVersion, newVersion);
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            callback.onDowngrade(wrap(db), oldVersion, newVersion);
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            callback.onOpen(wrap(db));
        }

        @Override
        public synchronized void close() {
            super.close();
            wrapped = null;
        }
    }
}
