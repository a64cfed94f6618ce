/*
 * Keeps license docs in memory, one per region and product pair, for lookup of the license and its
 * expiry.
 */
package com.cylanix.android.awgeolocation.store

import com.cylanix.android.awgeolocation.config.ProductArea
import com.cylanix.android.awgeolocation.docs.VelveTecLicenseDoc
import com.cylanix.android.awgeolocation.utils.RemoteDate

internal open class LicenseStore : ILicenseStore {
    // Licenses are keyed from (region + productArea) to license doc.
    private var licenses = mutableMapOf<Pair<String, String>, VelveTecLicenseDoc>()

    override fun forgetAllLicenseData() {
        licenses.clear()
    }

    override fun forgetLicenseData(region: String, productArea: ProductArea) {
        licenses.remove(region to productArea.code)
    }

    override fun getLicense(region: String, productArea: ProductArea): String? {
        // Null when no doc is stored for the pair.
        return licenses[region to productArea.code]?.license
    }

    override fun getLicenseExpiry(region: String, productArea: ProductArea): RemoteDate? {
        return licenses[region to productArea.code]?.expires
    }

    override fun storeLicenseData(licenseDoc: VelveTecLicenseDoc) {
        // Keyed by the doc's product string, while reads use productArea.code, so a doc is found
        // only when those two strings match. A later doc for the same pair replaces the earlier
        // one.
        licenses[licenseDoc.region to licenseDoc.product] = licenseDoc
    }
}
