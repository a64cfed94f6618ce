/*
 * Marker subtype of ExecutorService that adds no methods of its own.
 */
package executor;

import java.util.concurrent.ExecutorService;

public interface TaskExecutor extends ExecutorService {
}
