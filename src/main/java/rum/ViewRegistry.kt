package rum

import java.util.concurrent.ConcurrentHashMap
import logging.InternalLogger

internal class ViewRegistry(
    val internalLogger: InternalLogger,
) {
    /**
     * A concurrent map, so threads can update active views without external locking.
     */
    val activeViews = ConcurrentHashMap<String, Long>()
}
