/*
 * Stores license data per region and product area. Docs are stored whole, license strings and
 * expiry are read back per pair, and entries can be dropped singly or all at once.
 */
package com.cylanix.android.awgeolocation.store

import com.cylanix.android.awgeolocation.config.ProductArea
import com.cylanix.android.awgeolocation.docs.VelveTecLicenseDoc
import com.cylanix.android.awgeolocation.utils.RemoteDate

interface ILicenseStore {
    fun forgetAllLicenseData()

    fun forgetLicenseData(region: String, productArea: ProductArea)

    /**
     * Null when nothing is stored for that pair.
     */
    fun getLicense(region: String, productArea: ProductArea): String?

    fun getLicenseExpiry(region: String, productArea: ProductArea): RemoteDate?

    fun storeLicenseData(licenseDoc: VelveTecLicenseDoc)
}
