/*
 * Combines log storage and log file parsing into one type, adding no members of its own.
 */
package app.logfile;

import app.storage3.LogStorage;

public interface LogFileSource extends LogStorage, LogFileParser {
}
