/*
 * Keeps the license name in memory; hasLicenseName guards reads before assignment.
 */
package com.cylanix.android.awgeolocation.store

internal class LicenseNameStore : ILicenseNameStore {
    override fun hasLicenseName() = ::licenseName.isInitialized
    override lateinit var licenseName: String
}
