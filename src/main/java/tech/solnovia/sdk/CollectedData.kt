/*
 * Holds the latest signals in five in-memory repositories and reports whether location data is
 * recent. update takes one clock reading and hands each non-null set to store with that time, the
 * broadcast flag and the error. A null set leaves that kind as it was. isCollectedDuring asks only
 * the GPS and Wi-Fi repositories whether their data is outdated.
 */
package tech.solnovia.sdk

import kotlin.time.Duration
import tech.solnovia.dto.AppItem
import tech.solnovia.dto.CellItem
import tech.solnovia.dto.DeviceItem
import tech.solnovia.dto.GpsItem
import tech.solnovia.dto.WiFiItem

/**
 * The device signals collected so far, one repository per kind. Items from a broadcast are added
 * to what is kept; a scan's items replace it.
 */
class CollectedData(private val currentTimeMillis: () -> Long) {
    /**
     * These are internal so that Sender can read their items and errors directly.
     */
    internal val gpsItemsRepo = InMemoryRepo<GpsItem>()
    internal val wiFiItemsRepo = InMemoryRepo<WiFiItem>()
    internal val cellItemsRepo = InMemoryRepo<CellItem>()
    internal val appItemsRepo = InMemoryRepo<AppItem>()
    internal val deviceItemsRepo = InMemoryRepo<DeviceItem>()

    fun update(
        gpsItems: Set<GpsItem>? = null,
        wifiItems: Set<WiFiItem>? = null,
        cellItems: Set<CellItem>? = null,
        appItems: Set<AppItem>? = null,
        deviceItem: Set<DeviceItem>? = null,
        fromBroadcast: Boolean = false,
        error: String? = null,
    ) {
        // One reading is shared by every kind, so all items stored in one call get the same
        // timestamp.
        val now = currentTimeMillis()
        // An empty set is not null, so it still reaches store, and on a scan it replaces that
        // kind's kept items with nothing.
        gpsItems?.let { store(gpsItemsRepo, it, now, fromBroadcast, error) }
        wifiItems?.let { store(wiFiItemsRepo, it, now, fromBroadcast, error) }
        cellItems?.let { store(cellItemsRepo, it, now, fromBroadcast, error) }
        appItems?.let { store(appItemsRepo, it, now, fromBroadcast, error) }
        deviceItem?.let { store(deviceItemsRepo, it, now, fromBroadcast, error) }
    }

    /**
     * True when GPS or Wi-Fi data newer than the period is kept.
     */
    fun isCollectedDuring(period: Duration): Boolean {
        val now = currentTimeMillis()
        // Recent data of either kind is enough. Cell, app and device data never count here.
        return !gpsItemsRepo.isOutdated(now, period) || !wiFiItemsRepo.isOutdated(now, period)
    }

    private fun <T : tech.solnovia.dto.Item> store(
        repo: InMemoryRepo<T>,
        items: Set<T>,
        timestamp: Long,
        fromBroadcast: Boolean,
        error: String?,
    ) {
        // The error goes to the repository on both paths.
        if (fromBroadcast) repo.append(items, timestamp, error) else repo.replace(items, timestamp, error)
    }
}
