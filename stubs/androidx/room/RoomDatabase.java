// Stand-in for Room's runtime (not served on Maven Central): the base of the generated *_Impl
// databases. It opens the real SQLite file through the generated open helper, runs transactions
// and queries, and keeps the callbacks and migrations the builder was given.
// Kotlin callers name it androidx.room.d0_2 and its Callback androidx.room.y_2.
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class RoomDatabase {
    protected volatile SupportSQLiteDatabase mDatabase;
    protected List<Callback> mCallbacks;

    private SupportSQLiteOpenHelper mOpenHelper;
    private final InvalidationTracker mInvalidationTracker;
    private boolean mAllowMainThreadQueries;
    private final ReentrantReadWriteLock mCloseLock = new ReentrantReadWriteLock();

    public RoomDatabase() {
        mInvalidationTracker = createInvalidationTracker();
    }

    public void init(DatabaseConfiguration configuration) {
        mOpenHelper = createOpenHelper(configuration);
        Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs = new HashMap<>();
        // Any spec in the configuration that no required class claims is ignored here, whereas
        // Room throws for such an unexpected auto migration spec.
        for (Class<? extends AutoMigrationSpec> specClass : getRequiredAutoMigrationSpecs()) {
            AutoMigrationSpec found = null;
            if (configuration.autoMigrationSpecs != null) {
                for (AutoMigrationSpec spec : configuration.autoMigrationSpecs) {
                    if (specClass.isInstance(spec)) {
                        found = spec;
                    }
                }
            }
            if (found == null) {
                throw new IllegalArgumentException("A required auto migration spec (" + specClass.getCanonicalName()
                        + ") is missing in the database configuration.");
            }
            specs.put(specClass, found);
        }
        for (Migration migration : getAutoMigrations(specs)) {
            if (!configuration.migrationContainer.contains(migration.startVersion, migration.endVersion)) {
                configuration.migrationContainer.addMigrations(migration);
            }
        }
        // As Room does: every provided type converter that a DAO needs must be in the configuration.
        for (Map.Entry<Class<?>, List<Class<?>>> entry : getRequiredTypeConverters().entrySet()) {
            for (Class<?> converterClass : entry.getValue()) {
                boolean provided = false;
                // A provided converter that no DAO needs passes silently here, whereas Room throws
                // for an unexpected type converter.
                for (Object converter : configuration.typeConverters) {
                    if (converterClass.isInstance(converter)) {
                        provided = true;
                    }
                }
                if (!provided) {
                    throw new IllegalArgumentException("A required type converter (" + converterClass
                            + ") for " + entry.getKey().getCanonicalName()
                            + " is missing in the database configuration.");
                }
            }
        }
        mCallbacks = configuration.callbacks;
        mAllowMainThreadQueries = configuration.allowMainThreadQueries;
    }

    public SupportSQLiteOpenHelper getOpenHelper() {
        return mOpenHelper;
    }

    protected abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

    protected abstract InvalidationTracker createInvalidationTracker();

    public abstract void clearAllTables();

    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return Collections.emptyMap();
    }

    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return Collections.emptySet();
    }

    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Collections.emptyList();
    }

    public InvalidationTracker getInvalidationTracker() {
        return mInvalidationTracker;
    }

    protected void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        mInvalidationTracker.internalInit(db);
    }

    public boolean isOpen() {
        SupportSQLiteDatabase db = mDatabase;
        return db != null && db.isOpen();
    }

    public void close() {
        if (isOpen()) {
            mCloseLock.writeLock().lock();
            try {
                mOpenHelper.close();
            } finally {
                mCloseLock.writeLock().unlock();
            }
        }
    }

    /** Room refuses to touch the database on the main thread unless the builder allowed it. */
    public void assertNotMainThread() {
        if (mAllowMainThreadQueries) {
            return;
        }
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since"
                    + " it may potentially lock the UI for a long period of time.");
        }
    }

    /** This runtime has no suspending transactions, so a blocking call is always allowed. */
    public void assertNotSuspendingTransaction() {
    }

    public Cursor query(String query, Object[] args) {
        return query(new SimpleSQLiteQuery(query, args));
    }

    public Cursor query(SupportSQLiteQuery query) {
        return query(query, null);
    }

    public Cursor query(SupportSQLiteQuery query, CancellationSignal signal) {
        assertNotMainThread();
        if (signal != null) {
            return mOpenHelper.getWritableDatabase().query(query, signal);
        }
        return mOpenHelper.getWritableDatabase().query(query);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        assertNotMainThread();
        return mOpenHelper.getWritableDatabase().compileStatement(sql);
    }

    /**
     * Always calls beginTransaction on the SQLite database, whereas Room first syncs the
     * invalidation tracker's triggers and opens a non-exclusive transaction when write-ahead
     * logging is on.
     */
    public void beginTransaction() {
        assertNotMainThread();
        mOpenHelper.getWritableDatabase().beginTransaction();
    }

    public void endTransaction() {
        SupportSQLiteDatabase db = mOpenHelper.getWritableDatabase();
        db.endTransaction();
        if (!db.inTransaction()) {
            mInvalidationTracker.refreshVersionsAsync();
        }
    }

    public void setTransactionSuccessful() {
        mOpenHelper.getWritableDatabase().setTransactionSuccessful();
    }

    public boolean inTransaction() {
        return mOpenHelper.getWritableDatabase().inTransaction();
    }

    public void runInTransaction(Runnable body) {
        beginTransaction();
        try {
            body.run();
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    public <V> V runInTransaction(Callable<V> body) {
        beginTransaction();
        try {
            V result = body.call();
            setTransactionSuccessful();
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException("Exception in transaction", e);
        } finally {
            endTransaction();
        }
    }

    /** Called on create, open and destructive migration of the database. */
    public abstract static class Callback {
        public Callback() {
        }

        /** The shrunk form the callers construct; the argument carries nothing. */
        public Callback(int unused) {
        }

        public void onCreate(SupportSQLiteDatabase db) {
        }

        public void onOpen(SupportSQLiteDatabase db) {
        }

        public void onDestructiveMigration(SupportSQLiteDatabase db) {
        }
    }

    /** Migrations by start version, then end version. */
    public static class MigrationContainer {
        private final Map<Integer, TreeMap<Integer, Migration>> migrations = new HashMap<>();

        public void addMigrations(Migration... added) {
            for (Migration migration : added) {
                addMigration(migration);
            }
        }

        public void addMigrations(List<Migration> added) {
            for (Migration migration : added) {
                addMigration(migration);
            }
        }

        private void addMigration(Migration migration) {
            TreeMap<Integer, Migration> targets = migrations.get(migration.startVersion);
            if (targets == null) {
                targets = new TreeMap<>();
                migrations.put(migration.startVersion, targets);
            }
            targets.put(migration.endVersion, migration);
        }

        public boolean contains(int startVersion, int endVersion) {
            TreeMap<Integer, Migration> targets = migrations.get(startVersion);
            return targets != null && targets.containsKey(endVersion);
        }

        /** The chain of migrations from start to end, or null when there is none. */
        public List<Migration> findMigrationPath(int start, int end) {
            if (start == end) {
                return Collections.emptyList();
            }
            boolean migrateUp = end > start;
            List<Migration> result = new ArrayList<>();
            int current = start;
            while (migrateUp ? current < end : current > end) {
                TreeMap<Integer, Migration> targets = migrations.get(current);
                if (targets == null) {
                    return null;
                }
                Migration next = null;
                for (Integer target : migrateUp ? targets.descendingKeySet() : targets.navigableKeySet()) {
                    boolean fits = migrateUp ? target <= end && target > current : target >= end && target < current;
                    if (fits) {
                        next = targets.get(target);
                        current = target;
                        break;
                    }
                }
                if (next == null) {
                    return null;
                }
                result.add(next);
            }
            return result;
        }
    }

    /**
     * Builds a database from its generated implementation (the class named after it with the
     * suffix _Impl). Shrunk fields as the callers use them: l = requireMigration,
     * m = allowDestructiveMigrationOnDowngrade; b() = build().
     */
    public static class Builder<T extends RoomDatabase> {
        private final Class<T> databaseClass;
        private final String name;
        private final Context context;
        private final List<Callback> callbacks = new ArrayList<>();
        private final List<AutoMigrationSpec> autoMigrationSpecs = new ArrayList<>();
        private final List<Object> typeConverters = new ArrayList<>();
        private final MigrationContainer migrationContainer = new MigrationContainer();
        private final Set<Integer> migrationStartAndEndVersions = new HashSet<>();
        private final Set<Integer> migrationsNotRequiredFrom = new HashSet<>();
        private SupportSQLiteOpenHelper.Factory factory;
        private boolean allowMainThreadQueries;
        public boolean l = true;
        public boolean m;

        public Builder(Context context, Class<T> databaseClass, String name) {
            this.context = context;
            this.databaseClass = databaseClass;
            this.name = name;
        }

        public Builder<T> addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder<T> addMigrations(Migration... migrations) {
            for (Migration migration : migrations) {
                migrationStartAndEndVersions.add(migration.startVersion);
                migrationStartAndEndVersions.add(migration.endVersion);
            }
            migrationContainer.addMigrations(migrations);
            return this;
        }

        public Builder<T> addAutoMigrationSpec(AutoMigrationSpec spec) {
            autoMigrationSpecs.add(spec);
            return this;
        }

        public Builder<T> addTypeConverter(Object typeConverter) {
            typeConverters.add(typeConverter);
            return this;
        }

        public Builder<T> allowMainThreadQueries() {
            allowMainThreadQueries = true;
            return this;
        }

        public Builder<T> openHelperFactory(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
            return this;
        }

        public Builder<T> fallbackToDestructiveMigration() {
            l = false;
            m = true;
            return this;
        }

        public Builder<T> fallbackToDestructiveMigrationOnDowngrade() {
            l = true;
            m = true;
            return this;
        }

        public Builder<T> fallbackToDestructiveMigrationFrom(int... startVersions) {
            for (int version : startVersions) {
                migrationsNotRequiredFrom.add(version);
            }
            return this;
        }

        public T build() {
            if (context == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            if (databaseClass == null) {
                throw new IllegalArgumentException("Must provide an abstract class that extends RoomDatabase");
            }
            for (Integer version : migrationsNotRequiredFrom) {
                if (migrationStartAndEndVersions.contains(version)) {
                    throw new IllegalArgumentException("Inconsistency detected. A Migration was supplied to "
                            + "addMigration(Migration... migrations) that has a start or end version equal to a "
                            + "start version supplied to fallbackToDestructiveMigrationFrom(int... startVersions). "
                            + "Start version: " + version);
                }
            }
            SupportSQLiteOpenHelper.Factory helperFactory =
                    factory != null ? factory : new FrameworkSQLiteOpenHelperFactory();
            DatabaseConfiguration configuration = new DatabaseConfiguration(context, name, helperFactory,
                    migrationContainer, callbacks, allowMainThreadQueries, l, m, migrationsNotRequiredFrom,
                    autoMigrationSpecs);
            configuration.typeConverters.addAll(typeConverters);
            T database = Room.getGeneratedImplementation(databaseClass, "_Impl");
            database.init(configuration);
            return database;
        }

        public T b() {
            return build();
        }
    }
}
