/*
 * Describes a store of items and error strings, filled by replace or append along with a
 * timestamp. It counts as outdated once the gap from its newest item reaches the allowed delay;
 * for example, a 5000 ms gap against 5 s is outdated.
 */
package tech.solnovia.sdk

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import tech.solnovia.dto.Item

internal interface Repository<T : Item> {

    val errors: Set<String>

    infix fun getItems(previousReadTimestamp: Long): Set<T>?

    fun isOutdated(currentTimestamp: Long, allowedDelay: Duration): Boolean =
        (currentTimestamp - newestItemTimestamp()).toDuration(DurationUnit.MILLISECONDS) >= allowedDelay

    fun newestItemTimestamp(): Long

    fun replace(items: Set<T>, timestamp: Long, error: String?)

    fun append(items: Set<T>, timestamp: Long, error: String?)

}
