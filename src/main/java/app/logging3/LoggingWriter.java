/*
 * Implements RecordWriter with close and writeRecords doing nothing. kind affects only toString.
 */
package app.logging3;

import java.util.ArrayList;

import app.storage.RecordWriter;

/**
 * A RecordWriter that discards all records.
 */
public final class LoggingWriter implements RecordWriter {
    public final int kind;

    public LoggingWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void writeRecords(ArrayList records) {
    }

    @Override
    public final String toString() {
        // Kind 1 gives a fixed label. Any other kind falls back to Object's identity-based
        // toString.
        switch (kind) {
            case 1:
                return "LoggingWriter { }";
            default:
                return super.toString();
        }
    }
}
