// Stand-in for androidx.sqlite (not served on Maven Central): a compiled statement.
// Shrunk name as the callers use it: k = executeUpdateDelete.
package androidx.sqlite.db;

public interface SupportSQLiteStatement extends SupportSQLiteProgram {
    void execute();

    int executeUpdateDelete();

    long executeInsert();

    long simpleQueryForLong();

    String simpleQueryForString();

    default int k() {
        return executeUpdateDelete();
    }
}
