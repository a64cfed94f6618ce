/*
 * One-method sink taking a level, message, throwable, metadata map, fingerprint set and timestamp.
 */
package reporting;

import java.util.HashSet;
import java.util.LinkedHashMap;

public interface ErrorReporter {
    void report(int level, String message, Throwable throwable, LinkedHashMap meta,
        HashSet fingerprint, Long timestamp);
}
