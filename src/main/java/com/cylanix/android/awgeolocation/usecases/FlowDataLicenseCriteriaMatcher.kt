/*
 * Bundles one flow's license, region, session, product area and geolocation start event into a
 * single immutable value; data-class equality compares all five.
 */
package com.cylanix.android.awgeolocation.usecases

import com.cylanix.android.awgeolocation.config.ProductArea
import com.cylanix.android.awgeolocation.events.LicenseAvailable
import com.cylanix.android.awgeolocation.events.SessionAvailable
import com.cylanix.android.awgeolocation.events.StartVelveTecGeolocation

internal data class FlowDataLicenseCriteriaMatcher(
    val license: LicenseAvailable,
    val region: String,
    val session: SessionAvailable,
    val productArea: ProductArea,
    val geolocation: StartVelveTecGeolocation
)
