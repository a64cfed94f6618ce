package app.logfile;

import java.io.File;
import java.util.List;

/** Parses a file into a list of entries. */
public interface LogFileParser {

    /**
     * Returns a raw List, so callers must cast each entry themselves.
     */
    List parse(File logFile);
}
