/*
 * Closeable sink that accepts a raw ArrayList of records on each writeRecords call.
 */
package app.storage;

import java.io.Closeable;
import java.util.ArrayList;

public interface RecordWriter extends Closeable {
    void writeRecords(ArrayList records);
}
