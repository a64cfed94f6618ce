package m2

import logging.LogEvent2

/**
 * Merged message lambda (shrunk host): kind 22 is RumFeatureRegistry's warning that the core has no
 * RUM monitor registered. Only the kind called from this package's callers is written.
 */
class ViewModelInitializer(val owner: Any?, val kind: Int) : Function0<String> {

    override fun invoke(): String = when (kind) {
        22 -> "No RUM monitor is registered for the SDK core \"${(owner as? LogEvent2)?.name}\"; a no-op monitor is used."
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
