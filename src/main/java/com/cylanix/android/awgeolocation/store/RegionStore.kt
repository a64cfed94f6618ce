/*
 * Holds the region in memory and posts RegionAvailable on every assignment, even when unchanged.
 */
package com.cylanix.android.awgeolocation.store

import com.cylanix.android.awgeolocation.events.RegionAvailable

import app.eventbus2.EventBusBase

import kotlin.properties.Delegates

class RegionStore(val bus: EventBusBase) : IRegionStore {
    /**
     * The flag compares old and new with a null old value treated as equal, so null to a region
     * gives false and a region to another gives true.
     */
    override var region: String? by Delegates.observable<String?>(null) { property, oldValue, newValue ->
        bus.post(RegionAvailable(newValue ?: "", (oldValue ?: newValue) != newValue))
    }
}
