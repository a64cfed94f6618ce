// Stand-in for Room's runtime (not served on Maven Central): keeps the tables of a database and
// tells observers when a write transaction has ended. It does not track which table changed:
// every observer hears of every finished write.
// Kotlin callers name it androidx.room.o_2.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class InvalidationTracker {
    private final RoomDatabase database;
    private final Map<String, String> shadowTablesMap;
    private final Map<String, Set<String>> viewTables;
    private final String[] tableNames;
    private final CopyOnWriteArrayList<Observer> observers = new CopyOnWriteArrayList<>();
    private volatile boolean initialized;

    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap,
            Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.shadowTablesMap = shadowTablesMap;
        this.viewTables = viewTables;
        this.tableNames = tableNames;
    }

    public void internalInit(SupportSQLiteDatabase database) {
        initialized = true;
    }

    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    public void refreshVersionsAsync() {
        if (!initialized) {
            return;
        }
        for (Observer observer : observers) {
            observer.onInvalidated(observer.tables);
        }
    }

    public abstract static class Observer {
        final Set<String> tables;

        protected Observer(String firstTable, String... rest) {
            Set<String> all = new HashSet<>(Arrays.asList(rest));
            all.add(firstTable);
            tables = Collections.unmodifiableSet(all);
        }

        public Observer(String[] tables) {
            this.tables = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(tables)));
        }

        public abstract void onInvalidated(Set<String> tables);
    }
}
