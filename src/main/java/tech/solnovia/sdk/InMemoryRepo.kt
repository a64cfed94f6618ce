/*
 * Keeps timestamped batches of items, with an optional error each, as a list swapped whole through
 * an atomic reference. append prunes old or empty batches relative to the new batch's timestamp
 * before adding it, while replace discards every earlier batch. Readers get the union of batches
 * at or after a given timestamp, the distinct error strings, and a cached newest timestamp.
 */
package tech.solnovia.sdk

import app.logging2.LoggingBase
import tech.solnovia.AtomicReference
import tech.solnovia.dto.Item
import tech.solnovia.freeze
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class InMemoryRepo<T : Item> : Repository<T> {
    companion object : LoggingBase() {
        val storingTimeout = 5.toDuration(DurationUnit.MINUTES).inWholeMilliseconds
    }

    private val reference = AtomicReference<List<DataWithTimestamp<T>>>(listOf())

    private val newestItemTimestampRef = AtomicReference(0L)

    override fun append(
        items: Set<T>,
        timestamp: Long,
        error: String?,
    ) {
        val newItem = DataWithTimestamp(timestamp, items, error)
        val value = reference.value
        // With storingTimeout 300000, appending at 400000 drops a batch stamped 50000 (400000 <
        // 350000 is false) but keeps one at 150000. Empty batches are dropped even when recent,
        // yet the new batch is added even if it is empty.
        val newValue = value.filter { (t, data) -> timestamp < t + storingTimeout && data.isNotEmpty() } + newItem
        reference.value = newValue.freeze()
        // Uses batch timestamps, whereas replace uses the items' own timestamps.
        newestItemTimestampRef.value = if (newValue.isEmpty()) 0L else newValue.maxOf { it.timestamp }
    }

    override val errors: Set<String> get() {
        val value = reference.value
        val mapNotNull = value.mapNotNull { it.error }
        return mapNotNull.toSet()
    }

    override fun getItems(previousReadTimestamp: Long): Set<T>? {
        val filter = reference.value.filter { it.timestamp >= previousReadTimestamp }
        val mapNotNull = filter.fold(setOf<T>()) { current, dataWithTimestamp -> current + dataWithTimestamp.data }
        // Returns null rather than an empty set when no batch qualifies. Items repeated across
        // batches collapse by set equality.
        return mapNotNull.takeIf { filter.isNotEmpty() }
    }

    override fun newestItemTimestamp(): Long = newestItemTimestampRef.value

    override fun replace(
        items: Set<T>,
        timestamp: Long,
        error: String?,
    ) {
        reference.value = listOf(DataWithTimestamp(timestamp, items, error)).freeze()
        // The newest timestamp is the largest item timestamp, or 0 when the set is empty; the
        // batch timestamp passed in is not used here.
        newestItemTimestampRef.value = if (items.isEmpty()) 0L else items.maxOf { it.timestamp }
    }

    data class DataWithTimestamp<T : Item>(val timestamp: Long, val data: Set<T>, val error: String? = null)
}
