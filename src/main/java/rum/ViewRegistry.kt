/*
 * Maps active view keys to Long values in a ConcurrentHashMap beside its logger provider.
 */
package rum

import java.util.concurrent.ConcurrentHashMap
import logging.LoggerProvider

internal class ViewRegistry(
    val internalLogger: LoggerProvider,
) {
    val activeViews = ConcurrentHashMap<String, Long>()
}
