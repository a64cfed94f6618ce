// Stand-in for androidx.sqlite (not served on Maven Central): opens a database and calls back on
// create, upgrade, downgrade and open. Shrunk names as the callers use them: Factory.v = create;
// Configuration.Builder(context) with fields b (name) and c (callback), a() = build.
package androidx.sqlite.db;

import android.content.Context;

import java.io.Closeable;

public interface SupportSQLiteOpenHelper extends Closeable {
    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    SupportSQLiteDatabase getWritableDatabase();

    SupportSQLiteDatabase getReadableDatabase();

    @Override
    void close();

    /**
     * Unlike the androidx Callback, this one has no onCorruption method.
     */
    abstract class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public void onConfigure(SupportSQLiteDatabase db) {
        }

        public abstract void onCreate(SupportSQLiteDatabase db);

        public abstract void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion);

        public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            throw new android.database.sqlite.SQLiteException(
                    "Can't downgrade database from version " + oldVersion + " to " + newVersion);
        }

        public void onOpen(SupportSQLiteDatabase db) {
        }
    }

    final class Configuration {
        public final Context context;
        public final String name;
        public final Callback callback;
        public final boolean useNoBackupDirectory;
        public final boolean allowDataLossOnRecovery;

        public Configuration(Context context, String name, Callback callback, boolean useNoBackupDirectory,
                boolean allowDataLossOnRecovery) {
            this.context = context;
            this.name = name;
            this.callback = callback;
            this.useNoBackupDirectory = useNoBackupDirectory;
            this.allowDataLossOnRecovery = allowDataLossOnRecovery;
        }

        public static Builder builder(Context context) {
            return new Builder(context);
        }

        public static class Builder {
            private final Context context;
            /** The database name; null for an in-memory database. */
            public String b;
            public Callback c;
            private boolean useNoBackupDirectory;
            private boolean allowDataLossOnRecovery;

            public Builder(Context context) {
                this.context = context;
            }

            public Builder name(String name) {
                this.b = name;
                return this;
            }

            public Builder callback(Callback callback) {
                this.c = callback;
                return this;
            }

            public Builder noBackupDirectory(boolean useNoBackupDirectory) {
                this.useNoBackupDirectory = useNoBackupDirectory;
                return this;
            }

            public Builder allowDataLossOnRecovery(boolean allowDataLossOnRecovery) {
                this.allowDataLossOnRecovery = allowDataLossOnRecovery;
                return this;
            }

            public Configuration build() {
                // Only a missing callback is rejected here; androidx also rejects asking for the
                // no-backup directory without a database name.
                if (c == null) {
                    throw new IllegalArgumentException("Must set a callback to create the configuration.");
                }
                return new Configuration(context, b, c, useNoBackupDirectory, allowDataLossOnRecovery);
            }

            public Configuration a() {
                return build();
            }
        }
    }

    interface Factory {
        SupportSQLiteOpenHelper create(Configuration configuration);

        default SupportSQLiteOpenHelper v(Configuration configuration) {
            return create(configuration);
        }
    }
}
