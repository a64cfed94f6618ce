/*
 * Drops each log call below minLogPriority or turned down by the sampler, builds the event with
 * logGenerator, and writes it through writer as one JSON string.
 */
package of

import be.d_2
import com.google.gson.Gson
import java.util.HashSet
import java.util.LinkedHashMap
import persistence.DataWriter
import reporting.ErrorReporter
import sampling.Sampler

/**
 * The log handler that writes each sampled log, at or above minLogPriority, as an event of the
 * logs feature.
 */
class e_2(
    val loggerName: String?,
    val logGenerator: mf.a_2,
    val sdkCore: d_2,
    val writer: DataWriter,
    val bundleWithTraces: Boolean,
    val attachNetworkInfo: Boolean,
    val bundleWithRum: Boolean,
    val sampler: Sampler,
    val minLogPriority: Int
) : ErrorReporter {

    override fun report(
        level: Int,
        message: String,
        throwable: Throwable?,
        meta: LinkedHashMap<*, *>?,
        fingerprint: HashSet<*>?,
        timestamp: Long?
    ) {
        // The level test runs first, so the sampler is only asked about logs at or above
        // minLogPriority.
        if (level < minLogPriority || !sampler.shouldSample()) {
            return
        }
        // A null timestamp falls back to the current wall-clock time in ms.
        val event = logGenerator.generate(
            level, message, throwable, meta, fingerprint,
            timestamp ?: System.currentTimeMillis(), loggerName
        )
        writer.write(Gson().toJson(event))
    }
}
