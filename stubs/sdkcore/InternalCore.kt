// Stand-in for the monitoring SDK's internal core and feature scope under shrunk names (the SDK is an AAR
// that needs AndroidX), plain: the last view event it keeps, its features by name and its internal logger.
package sdkcore

import logging.LoggerProvider
import persistence.DataWriter

/** A registered feature: runs a write with the current context and the feature's event writer. */
interface FeatureScope {
    fun withWriteContext(block: (context: Any?, writer: DataWriter) -> Unit)
}

interface InternalCore {
    /** The last view event written, as stored; null when no view was tracked yet. */
    fun lastViewEvent(): Any?

    fun getFeature(name: String): FeatureScope?

    fun logger(): LoggerProvider
}
