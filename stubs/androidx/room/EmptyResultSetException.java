// Stand-in for Room's RxJava support (not served on Maven Central): a single-row query found no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
