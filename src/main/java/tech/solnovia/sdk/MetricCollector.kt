/*
 * Accumulates metric items in a list held by an atomic reference. The adding methods and retrieve
 * are @Synchronized, so the read-append-write of += does not interleave among them. measureTime
 * and measureTimeA time a block against the injected clock and record the result, and retrieve
 * hands back the collected items and starts a new empty list.
 */
package tech.solnovia.sdk

import tech.solnovia.AtomicReference
import tech.solnovia.dto.MetricItem
import tech.solnovia.dto.MetricType
import kotlin.jvm.Synchronized

class MetricCollector(private val currentTimeMillis: () -> Long) {
    private val items = AtomicReference<List<MetricItem>>(listOf())

    @Synchronized
    fun addMeasurement(
        metricType: MetricType,
        milliseconds: Long,
    ) {
        items.value += MetricItem(metricType, milliseconds)
    }

    @Synchronized
    fun measureDurationTillNow(
        metricType: MetricType,
        start: Long,
    ) {
        items.value += MetricItem(metricType, currentTimeMillis() - start)
    }

    suspend fun <T> measureTime(
        metricType: MetricType,
        doSomething: suspend () -> T,
    ): T {
        val start = currentTimeMillis.invoke()
        // If the block throws, the measurement after it is skipped, so failed runs leave no item.
        val result = doSomething.invoke()
        measureDurationTillNow(metricType, start)
        return result
    }

    fun <T> measureTimeA(
        metricType: MetricType,
        doSomething: () -> T,
    ): T {
        val start = currentTimeMillis.invoke()
        val result = doSomething.invoke()
        measureDurationTillNow(metricType, start)
        return result
    }

    @Synchronized
    fun retrieve(): List<MetricItem> = items.value.also { items.value = listOf() }
}
