/*
 * Holds one license name, with a check for whether it is set.
 */
package com.cylanix.android.awgeolocation.store

interface ILicenseNameStore {
    fun hasLicenseName(): Boolean

    var licenseName: String
}
