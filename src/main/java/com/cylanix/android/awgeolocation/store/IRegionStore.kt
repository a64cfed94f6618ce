package com.cylanix.android.awgeolocation.store

/**
 * The region of the last geolocation; setting it announces the region on the bus.
 */
interface IRegionStore {
    var region: String?
}
